package com.torvivex.util;

/**
 * <code>EntryNotFoundException</code> is thrown when an entry isn't found
 */
public class EntryNotFoundException extends Exception {
	/** Creates new <code>EntryNotFoundException</code>. 
	 */
	public EntryNotFoundException() {
		super("Entry was not found");
	}

	/** Creates new <code>EntryNotFoundException</code>. This constructor displays
	 * the error message specific to the entry being searched
	 *
	 * @param s is the specific type of Entry
	 */

	public EntryNotFoundException(String s) {
		super(new StringBuffer("Entry was not found for: ").append(s).toString());

	}
}
