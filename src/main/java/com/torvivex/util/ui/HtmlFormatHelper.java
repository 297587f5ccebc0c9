/*
 * Reads HTTP request parameters into typed values and renders values and form controls back as
 * HTML text. Every reader starts from getString, which trims the parameter, treats a blank value
 * as absent and throws InputException when a required field is absent. The typed readers then
 * strip commas, parse, and turn a parse failure into an InputException naming the field. Overloads
 * with a trailing fieldName put that name in messages instead of the parameter name. The format
 * methods turn null into an empty string, and the HTML builders escape names, values and labels;
 * the "1" and "0" constants tie the radio buttons to getBoolean.
 */
package com.torvivex.util.ui;

import com.torvivex.util.InputException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class HtmlFormatHelper {
  /**
   * Messages are built as the field name, a colon, then one of these prefixes, so a missing "qty"
   * reads "qty: Input is required for field ".
   */
  public static final String ERROR_INPUT_REQUIRED = "Input is required for field ";
  public static final String ERROR_INVALID_DATE = "Invalid date entered for field ";
  public static final String ERROR_INVALID_NUMBER = "Invalid number entered for field ";

  /**
   * getBoolean reads only the exact value "1" as true, and the radio buttons emit these two
   * values, so a form round trip keeps the choice.
   */
  public static final String HTML_BOOLEAN_TRUE = "1";
  public static final String HTML_BOOLEAN_FALSE = "0";

  /**
   * A new formatter is made on each call, so no instance is shared between threads; non-lenient
   * parsing rejects out-of-range parts such as month 13 instead of rolling them into the next
   * year.
   */
  private DateFormat getDateFormat(String pattern) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    simpleDateFormat.applyPattern(pattern);
    simpleDateFormat.setLenient(false);
    return simpleDateFormat;
  }

  private Date parseDate(String str, String pattern) throws ParseException {
    ParsePosition position = new ParsePosition(0);
    Date dt = getDateFormat(pattern).parse(str, position);
    // parse stops where the text no longer matches the pattern. If any characters remain, or
    // nothing matched and the index stayed at 0, the input is rejected, so trailing text such as
    // an extra "x" after a valid date fails.
    if (position.getIndex() < str.length()) {
      throw new ParseException(str, position.getIndex());
    }
    return dt;
  }

  public String getString(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    String input = req.getParameter(propertyName);
    if (input != null) {
      // Whitespace-only input becomes null, so "   " counts as missing and trips the required
      // check.
      input = input.trim();
      if (input.length() == 0) {
        input = null;
      }
    }
    if (isRequired && input == null) {
      throw new InputException(propertyName + ": " + ERROR_INPUT_REQUIRED);
    }
    return input;
  }

  public Date getDate(HttpServletRequest req, String propertyName, String pattern, boolean isRequired) throws InputException {
    Date dt = null;
    String str = getString(req, propertyName, isRequired);

    if (str != null && str.length() > 0) {
      try {
        dt = parseDate(str, pattern);
      }
      catch (Exception e) {
        throw new InputException(propertyName + ": " + ERROR_INVALID_DATE);
      }
    }
    return dt;
  }

  public Calendar getCalendar(HttpServletRequest req, String propertyName, String pattern, boolean isRequired) throws InputException {
    Calendar cal = null;
    Date dt = getDate(req, propertyName, pattern, isRequired);
    if (dt != null) {
      // The Calendar uses the default time zone and locale.
      cal = Calendar.getInstance();
      cal.setTime(dt);
    }
    return cal;
  }

  public Boolean getBoolean(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    Boolean bln = null;
    String str = getString(req, propertyName, isRequired);
    if (str != null) {
      // Any text other than "1", including "true", gives FALSE, while an absent parameter gives
      // null rather than FALSE.
      bln = new Boolean(str.equals(HTML_BOOLEAN_TRUE));
    }
    return bln;
  }

  public Double getDouble(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    String str = getString(req, propertyName, isRequired);
    Double dbl = null;
    // Commas are removed wherever they appear, so "1,234.5" parses as 1234.5; removeComma passes
    // null through, and the length check then skips it.
    String amount = UIUtil.removeComma(str);
    if (amount != null && amount.length() > 0) {
      try {
        dbl = new Double(amount);
      }
      catch (Exception e) {
        throw new InputException(propertyName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return dbl;
  }

  public Integer getInteger(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    String str = getString(req, propertyName, isRequired);
    Integer intValue = null;
    String amount = UIUtil.removeComma(str);
    if (amount != null && amount.length() > 0) {
      try {
        // Integer parsing accepts no decimal point, so "12.0" fails while "1,200" becomes 1200.
        intValue = new Integer(amount);
      }
      catch (Exception e) {
        throw new InputException(propertyName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return intValue;
  }

  public BigDecimal getBigDecimal(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    Double dbl = getDouble(req, propertyName, isRequired);
    BigDecimal bigD = null;
    if (dbl != null) {
      // The value goes through double, so it carries double rounding; valueOf uses the double's
      // shortest decimal string, so 1234.5 gives 1234.5 and not a long binary expansion.
      bigD = BigDecimal.valueOf(dbl.doubleValue());
    }
    return bigD;
  }

  public String[] getArray(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    String input[] = req.getParameterValues(propertyName);
    if (input != null) {
      for (int i = 0; i < input.length; i++) {
        // Values are trimmed in place, but a blank entry stays as an empty string and is not
        // dropped or nulled the way getString does it.
        input[i] = input[i].trim();
      }
      if (input.length == 0) {
        input = null;
      }
    }
    if (isRequired && input == null) {
      throw new InputException(propertyName + ": " + ERROR_INPUT_REQUIRED);
    }
    return input;
  }

  public String format(Date dt, String pattern) {
    // A null date yields the empty string, so the result can go straight into a page.
    String str = "";
    if (dt != null) {
      str = getDateFormat(pattern).format(dt);
    }
    return str;
  }

  public String format(Calendar cal, String pattern) {
    String str = "";
    if (cal != null) {
      SimpleDateFormat fmt = new SimpleDateFormat();
      // Setting the calendar first makes the output follow that calendar's time zone instead of
      // the default.
      fmt.setCalendar(cal);
      fmt.applyPattern(pattern);
      str = fmt.format(cal.getTime());
    }
    return str;
  }

  public String format(Double dbl, String mask) {
    return dbl == null ? "" : format(dbl.doubleValue(), mask);
  }

  public String format(double dbl, String mask) {
    DecimalFormat df;
    // A null mask falls back to the default locale's number pattern.
    if (mask != null) {
      df = new DecimalFormat(mask);
    }
    else {
      df = new DecimalFormat();
    }
    return df.format(dbl);
  }

  public String format(BigDecimal bigd, String mask) {
    return bigd == null ? "" : format(bigd.doubleValue(), mask);
  }

  public String format(Integer intValue, String strMask) {
    // Java picks format(double, String) here by widening the int, so an Integer is formatted with
    // the same DecimalFormat rules as a double.
    return intValue == null ? "" : format(intValue.intValue(), strMask);
  }



  public String format(String sValue) {
    return sValue == null ? "" : sValue.trim();
  }

  public String formatPhone(String sValue) {
    String phone = "";
    if (sValue != null) {
      // Expects at least six characters: "5551234567" becomes "(555) 123-4567", and everything
      // after the sixth character goes into the last group.
      phone = "(" + sValue.substring(0, 3) + ") " + sValue.substring(3, 6) + "-" + sValue.substring(6);
    }
    return phone;
  }

  public String formatPolicy(String sValue) {
    String policy = "";
    if (sValue != null) {
      // Expects at least six characters: "ABCD123456" becomes "ABCD-12-3456".
      policy = sValue.substring(0, 4) + "-" + sValue.substring(4, 6) + "-" + sValue.substring(6);
    }
    return policy;
  }

  private static String escapeHtml(String s) {
    // A null string is written out as the literal text "null".
    if (s == null) {
      return "null";
    }
    // The 16 extra slots leave room for a few entity expansions before the buffer grows.
    StringBuffer out = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        // Escaping both quote kinds lets the text sit inside an attribute quoted with either
        // character.
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  public String getOptionHTML(String strCode, String strDescription, String strSelected) {
    String strSelectedHTML = "";
    // The raw code is compared with the selected value before escaping; strCode must not be null,
    // because equals is called on it.
    if (strCode.equals(strSelected)) {
      strSelectedHTML = " selected ";
    }
    return "<option " + strSelectedHTML + " value=\"" + escapeHtml(strCode) + "\">" + escapeHtml(strDescription) + "</option>\n";
  }

  public String getSelectHTML(String name, String prompt, String[] items, String selected) {
    String str = "<select name=\"" + escapeHtml(name) + "\" size=\"1\">";
    if (prompt != null) {
      // The prompt becomes the first option, with the prompt text as both value and label, so
      // choosing it submits the prompt itself.
      str += getOptionHTML(prompt, prompt, selected);
    }
    for (int i = 0; i < items.length; i++) {
      String item = items[i];
      str += getOptionHTML(item, item, selected);
    }
    str += "</select>";
    return str;
  }

  public String getRadioButtons(String name, String truePrompt, String falsePrompt, Boolean bln) {
    String selectedValue = null;

    String[] values = {HTML_BOOLEAN_TRUE, HTML_BOOLEAN_FALSE};
    String[] prompts = {truePrompt, falsePrompt};

    if (bln != null) {
      // A null Boolean leaves no value selected, so no button is checked.
      selectedValue = (bln.booleanValue() ? HTML_BOOLEAN_TRUE : HTML_BOOLEAN_FALSE);
    }
    return getRadioButtons(name, values, prompts, selectedValue);
  }

  public String getRadioButtons(String name, String values[], String prompts[], String selectedValue) {
    StringBuffer buf = new StringBuffer(1000);
    for (int i = 0; i < values.length; i++) {
      // values and prompts are walked by the same index, so prompts needs at least as many entries
      // as values; a null selectedValue leaves every button unchecked.
      String checked = (selectedValue != null && selectedValue.equals(values[i])) ? "CHECKED" : "";
      String str = "<input type=\"radio\" name=\"" + escapeHtml(name) + "\" value=\"" + escapeHtml(values[i]) + "\"" + checked + ">" + escapeHtml(prompts[i]) + "\n";
      buf.append(str);
    }
    return buf.toString();
  }

  /**
   * @method:getAmount 
   * Pulls the field value from the HttpServletRequest req object using the
   * getParameter method.
   
   * @param 	req The HttpServletRequest object
   * 				propertyName The property name whose value is to be received
   * 					from the HttpServletRequest object
   * 				isRequired whether the field is a required field or not
   * @return 	The string after checking to be a valid number value and removing
   * 					any commas 
   */
  public String getAmount(HttpServletRequest req, String propertyName, boolean isRequired) throws InputException {
    String amountComma = getString(req, propertyName, isRequired);
    String amount = UIUtil.removeComma(amountComma);
    if (amount != null && amount.length() > 0) {
      try {
        // The parsed Double is thrown away; building it only checks that the comma-free text is a
        // number, and the method returns that text.
        new Double(amount);
      }
      catch (Exception e) {
        throw new InputException(propertyName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return amount;
  }

  /**
   * @method:getAmount 
   * 
   * @param 	req The HttpServletRequest object
   * 				propertyName The property name whose value is to be received
   * 					from the HttpServletRequest object
   * 				isRequired    whether the value is required
   * 				fieldName   The name to be used in error messages	
   * @return 	The string after checking to be a valid number value and removing
   * 					any commas 
   */
  public String getAmount(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {

    // Same steps as the three-argument version, but both the required error and the number error
    // name fieldName.
    String amountComma = getString(req, propertyName, isRequired, fieldName);
    String amount = UIUtil.removeComma(amountComma);
    if (amount != null && amount.length() > 0) {
      try {
        new Double(amount);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return amount;
  }

  /**
   * @method:getBoolean 
   * "fieldName" is used to identify the field in case of error.
   */
  public Boolean getBoolean(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    Boolean bln = null;
    String str = getString(req, propertyName, isRequired, fieldName);
    if (str != null) {
      bln = new Boolean(str.equals(HTML_BOOLEAN_TRUE));
    }
    return bln;
  }

  public Date getDate(HttpServletRequest req, String propertyName, String pattern, boolean isRequired, String fieldName) throws InputException {
    Date dt = null;
    String str = getString(req, propertyName, isRequired, fieldName);
    if (str != null && str.length() > 0) {
      try {
        dt = parseDate(str, pattern);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_DATE);
      }
    }
    return dt;
  }

  public Double getDouble(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    String str = getString(req, propertyName, isRequired, fieldName);
    Double dbl = null;
    String amount = UIUtil.removeComma(str);
    if (amount != null && amount.length() > 0) {
      try {
        dbl = new Double(amount);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return dbl;
  }

  public Float getFloat(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    String str = getString(req, propertyName, isRequired, fieldName);
    Float dbl = null;
    String amount = UIUtil.removeComma(str);
    if (amount != null && amount.length() > 0) {
      try {
        dbl = new Float(amount);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return dbl;
  }

  public Integer getInteger(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    String str = getString(req, propertyName, isRequired, fieldName);
    Integer intValue = null;
    String amount = UIUtil.removeComma(str);
    if (amount != null && amount.length() > 0) {
      try {
        intValue = new Integer(amount);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    return intValue;
  }

  public Float getMod(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    String str = getString(req, propertyName, isRequired, fieldName);
    Float dbl = null;

    // Unlike the other numeric readers, this one does not remove commas, so "1,25" fails.
    if (str != null && str.length() > 0) {
      try {
        dbl = new Float(str);
      }
      catch (Exception e) {
        throw new InputException(fieldName + ": " + ERROR_INVALID_NUMBER);
      }
    }
    // After parsing, the text must have its dot at the second position and be at most four
    // characters long: "1.25" and "1.5" pass, while "12.5", "1" and "1.255" fail.
    if (str != null && (str.length() > 4 || str.indexOf(".") != 1)) {
      throw new InputException(fieldName + " should be of x.xx format");
    }
    return dbl;
  }

  public String getString(HttpServletRequest req, String propertyName, boolean isRequired, String fieldName) throws InputException {
    String input = req.getParameter(propertyName);
    if (input != null) {
      input = input.trim();
      if (input.length() == 0) {
        input = null;
      }
    }
    if (isRequired && input == null) {
      // Identical to the three-argument getString except that the error text names fieldName
      // instead of propertyName.
      throw new InputException(fieldName + ": " + ERROR_INPUT_REQUIRED);
    }
    return input;
  }

}
