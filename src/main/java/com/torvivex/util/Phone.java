package com.torvivex.util;

import java.io.Serializable;

/**
 * A value class that represents a individual phone number. This holds the
 * area code, phone number and extension. There can also be an identifier
 * that states if this is an office, home, or other phone number.
 * All elements are populated with a String value.
 * Available types are:
 * <ul>
 * <li>OFFICE</li>
 * <li>HOME</li>
 * <li>CELL</li>
 * <li>FAX</li>
 * </ul>
 */
public class Phone implements Serializable{

	private String countryCode;
	private String areaCode;
	private String phoneNumber;
	private String extension;
    private Type type;
    private String toString;

    public static class Type implements Serializable {

        public final static Type OFFICE = new Type("Office");
        public final static Type HOME = new Type("Home");
        public final static Type CELL = new Type("Cell");
        public final static Type FAX = new Type("Fax");
        
        private String value;

        private Type(String value_) {
            this.value = value_;
        }
        
        static public Type forValue(String value_) {
        	if (value_.equals(OFFICE.getValue())) {
        		return OFFICE;
        	} else if (value_.equals(HOME.getValue())) {
        		return HOME;
        	} else if (value_.equals(CELL.getValue())) {
        		return CELL;
        	} else if (value_.equals(FAX.getValue())) {
        		return FAX;
        	}
        	
        	return null;
        }
        
        public String getValue() {
            return value;
        }

        public int hashCode() {
            return value.hashCode();
        }

        public boolean equals(Object object_) {
            if (this == object_)
                return true;

            if ((object_ == null) || (object_.getClass() != this.getClass()))
                return false;

            Type oType = (Type) object_;
            return oType.getValue().equals(getValue());
        }

        public String toString() {
            return value;
        }
    }

    


    /**
	 * Constructs phone.
	 * @param areaCode_
	 * @param phoneNumber_
	 * @param type_
	 */
	public Phone(final String areaCode_, final String phoneNumber_,
			final Type type_) {
		this.areaCode = areaCode_;
		this.phoneNumber = phoneNumber_;
		this.type = type_;
		this.toString = type + " (" + areaCode + ")" + phoneNumber;

	}
	/**
	 * Constructs an phone.
	 * @param countryCode_
	 * @param areaCode_
	 * @param phoneNumber_
	 * @param extension_
	 * @param type_
	 */
	public Phone(final String countryCode_, final String areaCode_, final String phoneNumber_,
			final String extension_, final Type type_) {

		this.countryCode = countryCode_;
		this.areaCode = areaCode_;
		this.phoneNumber = phoneNumber_;
		this.extension = extension_;
		this.type = type_;
		this.toString = type.toString();

		if (countryCode != null)
		{
			toString = toString + " (" + countryCode + ")-";
		}
		toString = toString + "(" + areaCode + ")" + phoneNumber;

		if (extension != null)
		{
			toString = toString + "-" + extension;
		}
	}

    /**
     * Test for equality to another object.
     * @param obj_
     */
    public boolean equals(final Object obj_)
    {
        if (this == obj_)
        {
            return true;
        }
    
        if ((obj_ == null) || (obj_.getClass() != this.getClass()))
        {
            return false;
        }
    
        Phone oValueToCompare = (Phone) obj_;
        if (!ObjectUtil.checkEqual(
                oValueToCompare.getAreaCode(),getAreaCode()) ||
            !ObjectUtil.checkEqual(
                    oValueToCompare.getCountryCode(),getCountryCode()) ||
            !ObjectUtil.checkEqual(
                oValueToCompare.getExtension(),getExtension()) ||
            !ObjectUtil.checkEqual(
                        oValueToCompare.getPhoneNumber(),getPhoneNumber()) ||
            !ObjectUtil.checkEqual(oValueToCompare.getType(),getType()))
        {
            return false;
        }
    
        return true;
    }

    /**
     * Gets the area code of the phone.
     * @return areaCode
     */
    public String getAreaCode()
    {
        return areaCode;
    }

	/**
	 * Gets the country  code of the phone.
	 * @return countryCode
	 */
	public String getCountryCode()
	{
		return countryCode;
	}

    /**
     * Gets the extension of the phone.
     * @return extension
     */
    public String getExtension()
    {
        return extension;
    }

    /**
     * Gets the phone number.
     * @return phonenumber
     */
    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    /**
     * Gets the type of phone, whether it is office, home, or another type.
     * @return type
     */
    public Type getType()
    {
        return type;
    }

    /**
	 * Gets the hashcode of the phone.
     * @return int for the given hashcode.
	 */
    public int hashCode()
    {
        return(ObjectUtil.getHashCode(countryCode) +
                ObjectUtil.getHashCode(areaCode) +
                ObjectUtil.getHashCode(phoneNumber) +
                ObjectUtil.getHashCode(extension) +
                ObjectUtil.getHashCode(type));
    }
    
    
    // Formatted as "<type> (<country code>)-(<areacode>)<phone number>-<extension>"
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
    	return toString;
    }

}  // end of class
