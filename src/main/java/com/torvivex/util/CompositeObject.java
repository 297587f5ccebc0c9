package com.torvivex.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * This class represents the composite objects in a flat separator-delimited String with formatting
 */
public class CompositeObject implements Serializable, Cloneable {

    // The default level seperator.
	public static final String DEFAULT_SEPERATOR = ".";
	// object name
	private ArrayList _objectList = new ArrayList();
	// separator
	private String _separator;

	/**
	* Creates an empty CompositeObject without a separator
	*/
	public CompositeObject() {
	}
	/**
	* Initializes this CompositeObject from the given objects
	* and the default separator
	* @param Object[], value_    The value to initialize this composit Object
	*/
	public CompositeObject(Object[] objects_) {
		this(objects_,DEFAULT_SEPERATOR);
	}
	/**
	* Initializes this CompositeObject from the given objects
	* @param Object[], value_    The value to initialize this composit Object
	* @param String, separator_  The value to initialize this composit Object
	*/
	public CompositeObject(Object[] objects_, String separator_) {
	  // A null array throws NullPointerException. Elements are stored by reference, not copied.
	  for(int i=0; i<objects_.length; i++){
	    _objectList.add(objects_[i]);
	  }
		_separator   = separator_;

	}
	/**
	* Initializes this CompositeObject from the name given in the String parameter and the
	  default separator
	* @param String name_    The value to initialize this composit name
	*/
	public CompositeObject(String compositName_) {
		this(compositName_,DEFAULT_SEPERATOR);
	}
	/**
	* Initializes this CompositeObject from the name given in the String parameter
	* @param String name_    The value to initialize this composit name
	* @param String separator_ The value to initialize this composit separator
	*/
	public CompositeObject(String compositObjects_, String separator_) {
		// StringTokenizer treats each character of the separator as its own delimiter and drops
		// empty tokens, so "a..b" gives two elements and an empty string gives none. Parsed
		// elements are always Strings.
		StringTokenizer objectTokenizer = new StringTokenizer(compositObjects_, separator_);
		while(objectTokenizer.hasMoreTokens()){
			_objectList.add(objectTokenizer.nextToken());
		}
		_separator = separator_;

	}

	/**
	* Appends the objects to this composite
	* @param Object[] objects_  The Objects to append
	*/
	public void add(Object[] objects_) {
	  for(int i=0; i<objects_.length; i++){
	    _objectList.add(objects_[i]);
	  }
	}

  /**
  * Appends the object to this composite
  * @param Object objects_  The Objects to append
  */
  public void add(Object objects_) {
	  _objectList.add(objects_);
  }

  /**
  * Appends the enumeration of names into this compsitname
  * @param Enumeration names_  The names to append
  */
  public void add(Enumeration names_) {
		while(names_.hasMoreElements())
			_objectList.add(names_.nextElement());
  }



	/**
	 *  Create and return a copy of this object.
	 * @return Object
	 */
	public Object clone(){

		Object[] objects = getAll();
		Object[] newObjects = new Object[objects.length];
		// The copy holds the same element references, so the clone is shallow: mutable elements
		// are shared with this instance.
		System.arraycopy(objects, 0, newObjects, 0, objects.length);

		return new CompositeObject(newObjects,getSeparator());
	}

	/**
	 *  Compares the string forms of both composites.
	 */
    public boolean equals(Object object_) {
      if (this == object_) {
        return true;
      }

	  if ((object_ == null) || (this.getClass() != object_.getClass())) {
		return false;
	  }
	  CompositeObject compositeObject =
		(CompositeObject) object_;
	  // Equality rests only on the joined string, so a composite built from objects equals a
	  // parsed one when their text matches, and "a.b" with "." equals "a" + "b" with "" only if
	  // both join to the same text. hashCode must stay on the same string to keep the
	  // equals/hashCode contract.
	  return this.toString().equals(compositeObject.toString());
	}


	/**
	 *  Return an array of Objects
	 * @return Object[]
	 */
	public Object[] getAll(){
		return _objectList.toArray();	}

    public String getSeparator(){
      return _separator;
	}

    public int hashCode() {
      return toString().hashCode();
    }


    /**
     * Check to see if the composite has been initialized.
     * @return boolean whether the composite is empty
     */
    public boolean isEmpty(){
        return _objectList.isEmpty();
    }

    /**
     * Set the separator for this compositeobject
     */
    public void setSeperator(String separator_) {
  	  _separator = separator_;
    }

	/**
	 *  Utility method to derive this composit name as a format String
	 * @return String - formatted information about this composit name
	 */
	public String toString(){
		String compositeString = "";
		Iterator namesIterator = _objectList.iterator();
		while(namesIterator.hasNext()){
			// No trailing separator: ["a","b","c"] with "." gives "a.b.c". A null element throws
			// NullPointerException, and a null separator (no-arg constructor) is written as "null"
			// between elements.
			compositeString = compositeString + namesIterator.next().toString() +
				               (namesIterator.hasNext()? _separator : "");
		}
		return compositeString;
	}
}
