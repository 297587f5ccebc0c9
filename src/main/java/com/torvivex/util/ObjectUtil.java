package com.torvivex.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public class ObjectUtil implements Serializable {

	/**
	 * So utility class can not be created
	 */
	private ObjectUtil() {
	}
	/**
	 * Checks if both arrays are equal element by element and it does handle
	 * null cases: if array1_ is null then array2_ must be null as well
	 * (and return true), if only one of them is null return false
	 * otherwise call on equals for each element
	 * @param array1_
	 * @param array2_
	 * @return true if arrays are equal taking care of null values
	 */
	static public boolean checkEqual(final Object[] array1_, final Object[] array2_) {

		// both arrays are null
		if (array1_ == null && array2_ == null)
			return true;

		if (!checkNull(array1_, array2_))
			return false;

		// Make sure number of elements are same
		if (array1_.length != array2_.length)
			return false;
		else {

			// Compare each element
			for (int iIndex = 0; iIndex < array1_.length; iIndex++) {

				if (!checkNull(array1_[iIndex],array2_[iIndex]))
					return false;

				// if two elements are not equal then two arrays would NOT be
				// equal
				if (!checkEqual(array1_[iIndex], array2_[iIndex]))
					return false;
			}
		}

		return true;
	}

	/**
	 * Checks if both objects are equal and it does handle null cases
	 * if param1 is null then param2 must be null as well (and return true),
	 * if param2 is null and param1 is not null return false
	 * otherwise call on equals
	 * @param param1
	 * @param param2
	 * @return true if objects are equal taking care of null values
	 */
	static public boolean checkEqual(final Object param1, final Object param2) {
		// both objects are null
		if (param1 == null && param2 == null)
			return true;

		if (!checkNull(param1,param2))
			return false;

		// neither param1 nor param2 are null at this point
		return param1.equals(param2);
	}

	/**
	 * Checks if both collection has same elements and it does handle null cases
	 * if param1 is null then param2 must be null as well (and return true),
	 * if param2 is null and param1 is not null return false
	 * @param param1
	 * @param param2
	 * @return true if both collections has same elements in the same
	 * iteration order.
	 */
	static public boolean checkEqual(final Collection param1,
			final Collection param2) {
		// both collection is null
		if (param1 == null && param2 == null)
			return true;

		if (!checkNull(param1,param2))
			return false;

		// Make sure number of elements are same
		if (param1.size() != param2.size())
			return false;
		else {

			Iterator iter1 = param1.iterator();
			Iterator iter2 = param2.iterator();
			
			// stop if either ends up with different items
			while (iter1.hasNext()) {
				Object obj1 = iter1.next();
				Object obj2 = iter2.next();
				
				if (!checkNull(obj1, obj2))
					return false;
				
				if (!checkEqual(obj1, obj2))
					return false;
			}
		}
		
		// both collections are now same
		return true;
	}
	
	/**
	 * Return true if object exist in given array.
	 * @param array_
	 * @param item_
	 * @return true if item_ exists (or is null) otherwise false
	 */
	static public boolean checkHas(final Object[] array_, final Object item_) {
		
		// a null item is always treated as present
		if (item_ == null)
			return true;
		
		for (int iCount = 0; iCount < array_.length; ++iCount) {
			if (array_[iCount] != null && array_[iCount].equals(item_))
				return true;
		}
	
		return false;
	
	}

	/**
	 * Return true if object exist in given collection.
	 * @param array_
	 * @param item_
	 * @return true if item_ exists (or is null) otherwise false
	 */
	static public boolean checkHas(final Collection array_, final Object item_) {
		
		// a null item is always treated as present
		if (item_ == null)
			return true;
		
		// check if object has an element
		Iterator iter = array_.iterator();
		while (iter.hasNext()) {
			Object value = iter.next();
			if (value != null && value.equals(item_))
				return true;
		}
	
		return false;
	
	}
	

	/**
	 * Check for given two objects (one or both of them) are NOT null
	 * @param param1
	 * @param param2
	 * @return true if objects are either BOTH null or NOT null
	 */
	static private boolean checkNull(final Object param1, final Object param2) 
	{
		// both null or both not null
		if ((param1 == null && param2 == null) ||
				(param1 != null && param2 != null))
			return true;

		return false;
	}
	
	/**
	 * Compare two objects
	 * The util will check for null before comparing.
	 * @param param1
	 * @param param2
	 * @return 0 - if both objects are same (including nulls)
	 * Integer.MIN_VALUE - if param1 is NOT null but param2 is null
	 * Integer.MAX_VALUE - if param1 is null but param2 is NOT null
	 * Integer between  Integer.MIN_VALUE and Integer.MAX_VALUE if both are
	 * NOT null
	 */
	static public int compare(final Comparable param1, final Comparable param2) {
		
		// both objects are null? then they are same (return 0)
		if (param1 == null && param2 == null)
			return 0;
		else 
			// param1 is NOT null but param2 is NULL?
			if (param1 != null && param2 == null)
				return Integer.MIN_VALUE;
			else
				// param1 is null and param2 is NOT null?
				if (param1 == null && param2 != null)
					return Integer.MAX_VALUE;

		return param1.compareTo(param2);
	}

	/**
	 * Calculates hashcode of given array (assuming all elements can provide
	 * valid hashcode)
	 * @param array_
	 * @return hashcode
	 */
	public static int getHashCode(final Object[] array_) {

		int iHashCode = 0;

		for (int iCount = 0; iCount < array_.length; ++iCount) {
			if (array_[iCount] != null)
				iHashCode += array_[iCount].hashCode();
		}

		return iHashCode;

	}

	/**
	 * Gets hashcode of given object
	 * @param obj_
	 * @return hashcode of given object. If it is null then zero is returned
	 */
	public static int getHashCode(final Object obj_) {
		return obj_ == null ? 0 : obj_.hashCode();
	}

	/**
	 * Gets hashcode of given collection (assuming all elements can provide
	 * valid hashcode)
	 * @param array
	 * @return hashcode
	 */
	public static int getHashCode(final Collection array) {

		int iHashCode = 0;

		// loop for all objects to generate hascode
		Iterator iter = array.iterator();
		while (iter.hasNext()) {

			Object value = iter.next();
			if (value != null)
				iHashCode += value.hashCode();
		}
		return iHashCode;

	}

	/**
	 * Gets String representation of the given array_ object.
	 * @param array_ - object to get its string representation
	 * @return string representation of given object, or null
	 * if given array is null.
	 * Note  - null elements are skipped.
	 */
	public static String getString(final Object[] array_) {

		if (array_ == null)
			return null;
		
		String sResult = "";
		
		for (int iCount = 0; iCount < array_.length; ++iCount) {
			if (array_[iCount] != null)
				sResult += array_[iCount].toString() + "\n";
		}

		return sResult;

	}
	
	/**
	 * Gets string representation of given object. If object us null then empty
	 * string is returned otherwise it will call toString method.
	 * @param obj_
	 * @return string representation of given object. If it is null then it will
	 * return empty string ("")
	 */
	public static String getString(final Object obj_) {
		return obj_ == null ? "" : obj_.toString();
	}


	/**
	 * Gets string representation of the given collection object.
	 * @param array - object to get its string representation
	 * @return string representation of given object, or an empty string
	 * if given collection is null.
	 * Note  - null elements are skipped.
	 */
	public static String getString(final Collection array) {

		if (array == null)
			return "";
		
		String sResult = "";
		
		// loop for all elements
		Iterator iter = array.iterator();
		while (iter.hasNext()) {
			Object value = iter.next();
			if (value != null)
				sResult += (value + "\n");
		}

		return (sResult);

	}

}
