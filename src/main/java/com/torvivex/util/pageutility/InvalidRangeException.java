package com.torvivex.util.pageutility;

import java.io.Serializable;

/**
 * This Exception will be thrown whenever the range of records is invalid.
 */

public class InvalidRangeException extends Exception implements Serializable{

  /**
   * Constructs an InvalidRangeException with no detail message
   */
  public InvalidRangeException() { }

  /**
   * Constructs an InvalidRangeException with the specified detail message.
   *
   * @param s the detail message.
   */
  public InvalidRangeException(String s) { super(s); }

}
