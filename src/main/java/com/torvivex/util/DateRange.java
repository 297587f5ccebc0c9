package com.torvivex.util;

import java.util.Date;

/**
 * Dates ranges are also quite common and our DateRange class is thus important to have.
 *
 * @see com.torvivex.util.Range
 *
 */
public class DateRange extends Range {

	static Class     dateRangeClass;

	public DateRange(Date startDate_, Date endDate_) throws ClassNotFoundException {
		super(startDate_, endDate_, rangeClass());
	}

  private static Class rangeClass(){
    Class rangeClass = dateRangeClass;

    if ( rangeClass == null )  {
      try {
      	rangeClass = dateRangeClass = Class.forName( "com.torvivex.util.DateRange" );
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError( e.getMessage() );
      }
    }
    return rangeClass;
  }


  /**
   * Return the end <code>Date</code> for this range
   *
   * @return Date
   *
   */
  public Date getEndDate() {
    return (Date)getEnd();

  }

  /**
   * Return the start <code>Date</code> for this range
   *
   * @return Date
   *
   */
  public Date getStartDate() {
    return (Date)getStart();
  }
}
