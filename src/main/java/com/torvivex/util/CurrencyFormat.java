package com.torvivex.util;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * A DecimalFormat that formats Currency values and parses text
 * into Currency values.
 */
public class CurrencyFormat extends DecimalFormat {


	/**
	 * This constructor does nothing
	 */
	public CurrencyFormat() {

		super();
	}

	/**
	 * This constructor does also doesn't do anything
	 */
	public CurrencyFormat(String pattern_) {
		super(pattern_);
	}




	/**
	 * This method does little more than to do what the super class
	 * does, formatting the amount of the given <code>Currency</code>.
	 */
	public String format(Currency currency_) {
		return super.format(currency_.getAmount());
	}

	/**
	 * This method does little more than to do what the super class
	 * does but parses a whole <code>Currency</code> amount from
	 * the object source passed in as a parameter.
	 */

	public Number parse(String currencyStr_) throws ParseException {
		Number number = super.parse(currencyStr_);
		return new Currency(number.doubleValue());
	}


}
