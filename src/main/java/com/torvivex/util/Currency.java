package com.torvivex.util;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A currency amount backed by a double value.
 *
 * Implements Comparable
 */
public class Currency extends Number implements Serializable, Comparable, Cloneable {
	private double _amount;

	/**
	 * This constructor takes no parameters
	 */
	public Currency() {
		_amount = 0.0;
	}


	/**
	 * This constructor takes a double
	 */
	public Currency(double doubleAmount_) {
		_amount = doubleAmount_;
	}


	/**
	 * This constructor takes another Currency
	 */
	public Currency(Currency currency_) {
		_amount = currency_.getAmount();
	}


	/**
	 * This constructor takes a String and sets the amount based
	 * on a parsed attempt at the String. If no parsing can
	 * be done set the value to zero.
	 */
	public Currency(String stringAmount_) {
		// Null and unparseable input both end up as 0.0.
		try {
			_amount = Double.parseDouble(stringAmount_);
		}
		catch (Exception e) {
			_amount = 0.0;
		}

	}

	public Currency add(Currency currency_) {
		return new Currency(getAmount() + currency_.getAmount());
	}

	/**
	 * Clones this instance
	 *
	 * @return an instance of this class
	 *
	 *
	 */
	public Object clone() {
		return new Currency(getAmount());
	}

	/**
	 * Compares the amounts of both currencies.
	 */
	public int compareTo(Currency currency_) {
		double amount = currency_.getAmount();
		// NaN is neither greater nor less, so it compares as 0 against any amount.
		return _amount > amount ? 1 : (_amount < amount ? -1 : 0);
	}

	/**
	 * Comparable implementation; the object must be a Currency.
	 */
	public int compareTo(Object object_) {
		Currency currency = (Currency) object_;
		return (this.compareTo(currency));
	}

	public Currency divide(double factor_) {
		// Dividing by zero gives infinity or NaN rather than throwing.
		return new Currency(getAmount() / factor_);
	}

	public double doubleValue() {
		return _amount;
	}


	public boolean equals(Object object_) {
		if (this == object_) {
			return true;
		}
		if ((object_ == null) || getClass() != object_.getClass()) {
			return false;
		}
		Currency currency = (Currency) object_;
		// Exact double comparison with no rounding, so 0.1 + 0.2 is not equal to 0.3.
		return getAmount() == currency.getAmount();
	}

	public float floatValue() {
		return (float) _amount;
	}


	public double getAmount() {
		return _amount;
	}


	public int hashCode() {
		return toString().hashCode();
	}

	public int intValue() {
		// Truncates toward zero: 2.99 gives 2 and -2.99 gives -2.
		return (int) _amount;
	}


	public long longValue() {
		return (long) _amount;
	}


	public Currency multiply(double factor_) {
		return new Currency(getAmount() * factor_);
	}


	public Currency subtract(Currency currency_) {
		return new Currency(getAmount() - currency_.getAmount());
	}

	/**
	 * The string representation as a representative of the hashcode
	 */
	public String toString() {
	     // Locale.US fixes '.' as the decimal mark whatever the default locale, so hashCode and
	     // the indexOf check below do not vary by machine. 1234.5 formats as "1234.50".
	     DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
	     String retStr = df.format(getAmount());
	     // The pattern always yields a '.' for finite values. NaN and infinity format without one,
	     // so ".00" is appended to them.
	     if(retStr!=null && retStr.indexOf(".")<0){	
		return new StringBuffer().append(retStr).append(".00").toString();
	     }else{
		return retStr;	     
	     }
	}


}
