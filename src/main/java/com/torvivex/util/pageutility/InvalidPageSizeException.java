package com.torvivex.util.pageutility;

import java.io.Serializable;

/**
 * This Exception will be thrown whenever the size of the page is incorrect.
 */

public class InvalidPageSizeException extends Exception implements Serializable{

  /**
   * Constructs an InvalidPageSizeException with no detail message
   */
  public InvalidPageSizeException() { }

  /**
   * Constructs an InvalidPageSizeException with the specified detail message.
   *
   * @param s the detail message.
   */
  public InvalidPageSizeException(String s) { super(s); }

}
