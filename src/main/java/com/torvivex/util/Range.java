package com.torvivex.util;

import java.io.Serializable;

/**
 * An object that models a range of values, especially sequential values
 * such as numbers. For example, a range can be created that identifies
 * all hours from 1 - 5 on a clock,
 * a range can be created that has all date from 1/1/02 to 3/5/03,
 */
public class Range implements Serializable{

    /** the starting value of the range */
    private Comparable _start;
    /** the ending value of the range */
    private Comparable _end;
    /** for serialization, stores the Class of the receiver */
    private Class _type;

   /**
    * Construct a new Range.
    * @param start_ the starting value
    * @param end_ the ending value
    * @throws IllegalArgumentException if start_ is greater than end_
    */
    public Range(final Comparable start_, final Comparable end_)
      throws ClassNotFoundException {
      // The recorded type is Range.class, so equals matches only objects whose runtime class is
      // exactly Range. Subclasses pass their own class through the protected constructor or
      // setType.
      this(start_, end_, Range.class);
    }

    /**
     * Leaves start, end and type null. A subclass must set all three before equals, hashCode,
     * isEmpty or the range checks are used, or those calls throw NullPointerException.
     */
    protected Range() { } // for subclasses

    protected Range(Comparable start_, Comparable end_, Class type_) {
        // Start equal to end is allowed and gives a single-value range. A null start throws
        // NullPointerException, and values that cannot compare to each other throw
        // ClassCastException.
        if(start_.compareTo(end_) > 0) {
            throw new IllegalArgumentException(
                "Start["+ start_+ "] can NOT be greater than End["
                + end_ + "]");
        }
        _start = start_;
        _end = end_;
        _type = type_;
    }
    /**
     * Compare for equality. Two ranges are equal iff they are of the same type
     * and their start and end points are equivalent
     * @param object_
     * @return true, iff object_ is equivalent.
     */
    public boolean equals(final Object object_) {
        if(this == object_) {
            return true;
        }
        // Matches against the recorded _type, not the receiver's getClass(), so two ranges are
        // equal only if the argument's runtime class is that stored type.
        if(object_ != null && _type == object_.getClass()) {
            Range other = (Range)object_;
            // Uses equals, not compareTo, so bounds that compare as 0 but are not equal
            // (BigDecimal 1.0 and 1.00) make the ranges unequal.
            return other.getStart().equals(getStart())
                && other.getEnd().equals(getEnd());
        }
        return false;
    }

    /**
     * Return the ending value of the range
     * @return Comparable object that is the ending value
     */
    public Comparable getEnd() {
        return _end;
    }

    /**
     * Return the starting value of the range
     * @return Comparable object that is the starting value
     */
    public Comparable getStart() {
        return _start;
    }

    /**
     * Return the hash code for the receiver.
     * @return the hash code
     */
    public int hashCode() {
        // Built from the same two fields equals checks, so equal ranges always share a hash code.
        return _start.hashCode() + _end.hashCode();
    }
    /**
     * Return whether the desired range is equivalent
     * to a single value.
     * @return true iff the start and end points are equal
     *         false otherwise
     */
    public boolean isEmpty() {
        boolean result = false;
        // Both bounds are inclusive, so (3, 3) still holds the value 3.
        if(_start.compareTo(_end) == 0) {
            result = true;
        }
        return result;
    }
    /**
     * Return whether a range is in the receiver.
     * @param arg_ the range to compare
     * @return true iff the start and end of arg_ are both in
     *         the receiver,
     *         false otherwise
     */
    public boolean isInRange(final Range arg_) {
        boolean result = false;
        // For an ordered type, holding both ends of arg_ means holding all of it, because every
        // range keeps start <= end.
        if(isInRange(arg_.getStart()) && isInRange(arg_.getEnd())) {
                result = true;
        }
        return result;
    }
    /**
     * Return whether a value is in the range.
     * @param arg_ the value to compare
     * @return true iff arg_ is in the bounds of the
     *         receiver,
     *         false otherwise
     */
    public boolean isInRange(final Comparable arg_) {
        boolean result = false;
        // Inclusive at both ends: (1, 5) contains 1 and 5.
        if(arg_.compareTo(_start) >= 0 && arg_.compareTo(_end) <= 0) {
            result = true;
        }
        return result;
    }

    /**
     * Return whether any portion of the receiver overlaps
     * with another Range of values.
     * Note: if the receiver and arg_ just barely touch, that is
     *    they only share the same value, this returns true.
     * @param arg_ the Range to check for overlap
     * @return true iff any portion of the receiver overlaps
     *         arg_, false otherwise
     *
     */
    public boolean overlaps(final Range arg_) {
        boolean result = false;
        // The third test covers arg_ lying wholly inside the receiver. For (1, 10) against (3, 4),
        // neither 1 nor 10 is in arg_. Touching ranges such as (1, 5) and (5, 9) count as
        // overlapping.
        if(arg_.isInRange(_start) || arg_.isInRange(_end) || isInRange(arg_)) {
            result = true;
        }
        return result;
    }

    /**
     * Set the type field of the receiver.
     * Used by subclasses to set the type slot.
     */
    protected void setType(Class type_) {
        // Changing the type changes which classes equals will accept.
        _type = type_;
    }

    /**
     * Return a String representation of the value.
     * @return the String
     */
    public String toString() {
        StringBuffer lbuf = new StringBuffer("(");
        lbuf.append(_start).append(", ").append(_end).append(")");
        return lbuf.toString();
    }

    /**
     * Set the ending value of the range.
     * @param end_ the ending value of the range
     */
    protected void setEnd(final Comparable end_) {
        // Skips the start <= end check the constructor makes; the caller must keep that order.
        _end = end_;
    }

    /**
     * Set the starting value of the range.
     * @param start_ the starting value of the range
     */
    protected void setStart(final Comparable start_) {
        // Skips the start <= end check the constructor makes; the caller must keep that order.
        _start=start_;
    }

} // end of class
