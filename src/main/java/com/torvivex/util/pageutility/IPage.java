package com.torvivex.util.pageutility;

/**
 * This is the Interface of all the Pages.
 */

public interface IPage {

  /**
   * Returns the current list of rows.
   * @return Object[] - array of requested rows
   */
  public Object[] getCurrent ();


  /**
   * Returns the next set of rows (probably from the cache)
   * @return Object[] - array of requested rows
   */
   public Object[] getNext ();


  /**
   * Returns the page index of the current page.
   * @return int - page index of current page.
   */
  public int getPageIndex ();


  /**
   * Returns the previous set of rows.
   * @return Object[] - attay of requested rows.
   */
  public Object[] getPrevious ();

}
