/*
 * Checks how HtmlFormatHelper reads typed values from request parameters, how it rejects blank or
 * malformed input, and how it formats values and writes select and radio HTML. Requests are
 * dynamic proxies built by request(), so no servlet container is needed. Error cases go through
 * assertInputError, which compares the exact InputException message, so the label prefix and the
 * trailing space in "for field " are part of what is tested.
 */
package com.torvivex.util.ui;

import static org.junit.Assert.*;

import com.torvivex.util.InputException;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class HtmlFormatHelperTest {

	private final HtmlFormatHelper helper = new HtmlFormatHelper();

	/** A request holding the given name/value parameters. */
	private static HttpServletRequest request(String... namesAndValues) {
		Map<String, String[]> parameters = new HashMap<String, String[]>();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			parameters.put(namesAndValues[i], namesAndValues[i + 1].split("\\|"));
		}
		return (HttpServletRequest) Proxy.newProxyInstance(
			HttpServletRequest.class.getClassLoader(),
			new Class[] { HttpServletRequest.class },
			(proxy, method, args) -> {
				// The first argument is used as the parameter name. getParameterValues gets the
				// whole array, and every other call is answered with the first value, or null for
				// an unknown name.
				String[] values = parameters.get(args[0]);
				if (method.getName().equals("getParameterValues")) {
					return values;
				}
				return values == null ? null : values[0];
			});
	}

	/**
	 * Fails if read() returns normally; otherwise the message must match exactly.
	 */
	private static void assertInputError(String message, Input input) {
		try {
			input.read();
			fail("expected " + message);
		}
		catch (InputException e) {
			assertEquals(message, e.getMessage());
		}
	}

	/**
	 * Runnable cannot throw the checked InputException, so this interface lets the lambdas below
	 * do so.
	 */
	private interface Input {
		void read() throws InputException;
	}

	@Test
	public void readsTypedValues() throws Exception {
		// The values have padding and thousands separators, so the assertions show trimming and
		// comma removal. " a | b " splits into " a " and " b ", which getArray is expected to
		// trim.
		HttpServletRequest req = request("name", "  Ann ", "amount", "1,234.5", "count", "1,200",
			"flag", "1", "day", "2024-03-05", "tags", " a | b ");
		assertEquals("Ann", helper.getString(req, "name", true));
		assertEquals(Double.valueOf(1234.5), helper.getDouble(req, "amount", true));
		assertEquals("1234.5", helper.getAmount(req, "amount", true));
		assertEquals(new BigDecimal("1234.5"), helper.getBigDecimal(req, "amount", true));
		// BigDecimal.equals also compares scale, so "12.34" must come back with scale 2.
		assertEquals(new BigDecimal("12.34"), helper.getBigDecimal(request("cents", "12.34"), "cents", true));
		assertEquals(Float.valueOf(1234.5f), helper.getFloat(req, "amount", true, "Amount"));
		assertEquals(Integer.valueOf(1200), helper.getInteger(req, "count", true));
		assertEquals(Boolean.TRUE, helper.getBoolean(req, "flag", true));
		// A value other than "1", here "Ann", yields FALSE rather than an error.
		assertEquals(Boolean.FALSE, helper.getBoolean(req, "name", true, "Name"));
		Calendar day = helper.getCalendar(req, "day", "yyyy-MM-dd", true);
		// The instants are compared because Calendar.equals also weighs settings beyond the time.
		assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTime(), day.getTime());
		assertArrayEquals(new String[] { "a", "b" }, helper.getArray(req, "tags", true));
	}

	@Test
	public void blankFieldIsMissing() throws Exception {
		// A value that is only spaces counts as missing: null when optional and an error when
		// required. An absent name such as "absent" or "tags" is handled the same way.
		HttpServletRequest req = request("name", "   ");
		assertNull(helper.getString(req, "name", false));
		assertNull(helper.getDate(req, "name", "yyyy-MM-dd", false));
		assertNull(helper.getDouble(req, "absent", false));
		assertInputError("name: Input is required for field ",
			() -> helper.getString(req, "name", true));
		assertInputError("Customer name: Input is required for field ",
			() -> helper.getString(req, "name", true, "Customer name"));
		assertInputError("tags: Input is required for field ",
			() -> helper.getArray(req, "tags", true));
	}

	@Test
	public void badInputIsRefused() {
		// Besides plain nonsense, a rolled-over day such as 30 February and a valid date followed
		// by extra text must both be refused. This shows that parsing is strict and must consume
		// the whole string.
		HttpServletRequest req = request("day", "5th of May", "amount", "12a",
			"rolled", "2024-02-30", "tail", "2024-03-05 later");
		assertInputError("day: Invalid date entered for field ",
			() -> helper.getDate(req, "day", "yyyy-MM-dd", true));
		assertInputError("rolled: Invalid date entered for field ",
			() -> helper.getDate(req, "rolled", "yyyy-MM-dd", true));
		assertInputError("tail: Invalid date entered for field ",
			() -> helper.getDate(req, "tail", "yyyy-MM-dd", true));
		assertInputError("Start date: Invalid date entered for field ",
			() -> helper.getDate(req, "day", "yyyy-MM-dd", true, "Start date"));
		assertInputError("Start date: Invalid date entered for field ",
			() -> helper.getDate(req, "tail", "yyyy-MM-dd", true, "Start date"));
		assertInputError("amount: Invalid number entered for field ",
			() -> helper.getInteger(req, "amount", true));
		assertInputError("Price: Invalid number entered for field ",
			() -> helper.getAmount(req, "amount", true, "Price"));
	}

	@Test
	public void modMustBeOfFormXDotXX() throws Exception {
		// Mod needs one digit, a point and two digits. "12.5" and "1.255" fail the format check,
		// while "x.25" fails earlier as a number and gets the general message.
		assertEquals(Float.valueOf(1.25f), helper.getMod(request("mod", "1.25"), "mod", true, "Mod"));
		assertInputError("Mod should be of x.xx format",
			() -> helper.getMod(request("mod", "12.5"), "mod", true, "Mod"));
		assertInputError("Mod should be of x.xx format",
			() -> helper.getMod(request("mod", "1.255"), "mod", true, "Mod"));
		assertInputError("Mod: Invalid number entered for field ",
			() -> helper.getMod(request("mod", "x.25"), "mod", true, "Mod"));
	}

	@Test
	public void formatsValues() {
		// Dates and Calendars use the given pattern, and a null number gives an empty string. Ten
		// phone digits become the 3-3-4 layout, and a ten-digit policy number is grouped 4-2-4.
		assertEquals("05/03/2024", helper.format(new GregorianCalendar(2024, Calendar.MARCH, 5).getTime(), "dd/MM/yyyy"));
		assertEquals("2024-03", helper.format(new GregorianCalendar(2024, Calendar.MARCH, 5), "yyyy-MM"));
		assertEquals("1,234.50", helper.format(Double.valueOf(1234.5), "#,##0.00"));
		assertEquals("007", helper.format(Integer.valueOf(7), "000"));
		assertEquals("", helper.format((BigDecimal) null, "0"));
		assertEquals("(555) 123-4567", helper.formatPhone("5551234567"));
		assertEquals("2024-01-0042", helper.formatPolicy("2024010042"));
	}

	@Test
	public void writesSelectAndRadioHtml() {
		// The prompt "Pick" becomes the first option, the option equal to the chosen value is
		// marked selected, and values and labels are HTML-escaped. The exact spacing, such as the
		// double space before value, is pinned by this assertion.
		assertEquals("<select name=\"size\" size=\"1\">"
			+ "<option  value=\"Pick\">Pick</option>\n"
			+ "<option  selected  value=\"S&amp;M\">S&amp;M</option>\n"
			+ "<option  value=\"&lt;L&gt;\">&lt;L&gt;</option>\n"
			+ "</select>",
			helper.getSelectHTML("size", "Pick", new String[] { "S&M", "<L>" }, "S&M"));
		// The first button has value 1 and the second value 0. Boolean.FALSE checks the value-0
		// button, and quotes in a label become &quot;.
		assertEquals("<input type=\"radio\" name=\"ok\" value=\"1\">Yes\n"
			+ "<input type=\"radio\" name=\"ok\" value=\"0\"CHECKED>&quot;No&quot;\n",
			helper.getRadioButtons("ok", "Yes", "\"No\"", Boolean.FALSE));
	}
}
