package com.torvivex.util;

/**
 * <code>DuplicateEntryException</code> is thrown when a duplicate entry is detected
 */
public class DuplicateEntryException extends Exception {
	/** Creates new <code>DuplicateEntryException</code>. 
	 */
	public DuplicateEntryException() {
		super("Duplicate Entry detected");
	}

	/** Creates new <code>DuplicateEntryException</code>. This constructor displays
	 * the error message specific to the entry being searched
	 *
	 * @param s is the specific type of Entry
	 */

	public DuplicateEntryException(String s) {
		super(new StringBuffer("Duplicate Entry detected for: ").append(s).toString());

	}
}
