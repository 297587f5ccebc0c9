package com.torvivex.util;

import java.util.Date;

/**
 * Dates ranges are also quite common and our DateRange class is thus important to have.
 *
 * @see com.torvivex.util.Range
 *
 */
public class DateRange extends Range {

	public DateRange(Date startDate_, Date endDate_) throws ClassNotFoundException {
		super(startDate_, endDate_, DateRange.class);
	}

  /**
   * Return the end <code>Date</code> for this range
   *
   * @return Date
   *
   */
  public Date getEndDate() {
    // The cast holds while the stored end is the Date passed to the constructor.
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
