package com.torvivex.util.pageutility;

/**
 * This interface provides a method to retrieve a list of rows from a container like ordered collection.
 */

public interface IPageData {

  /**
   * This method is responsible to retrieve requested rows.
   * @param  start      - start index (inclusive)
   * @param  end        - end index (inclusive).
   * @return Object[] - array of requested rows.
   */
  public Object[] retrieve (int start, int end) throws InvalidRangeException;

}
