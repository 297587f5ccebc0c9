/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.torvivex.util;

public class InputException extends Exception{
	public InputException(String msg){
		super(msg);
	}

}
