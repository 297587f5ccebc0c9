package com.torvivex.util;

import java.io.Serializable;

/**
 * This class provides an Address VO.
 *
 *
 * @see com.torvivex.util.ZipCode, com.torvivex.util.State
 *
 */
public class Address implements IAddress, Serializable {
	private String street;
	private String streetExt;
	private String city;
	private State state;
	private ZipCode zipCode;
	private String county;

	/**
	 * Constructor for Address
	 */
	public Address() {
		super();
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if ((object == null) || (this.getClass() != object.getClass())) {
			return false;
		}

		Address address = (Address) object;
		if (ObjectUtil.checkEqual(address.getCity(), this.getCity()) &&
			ObjectUtil.checkEqual(address.getCounty(), this.getCounty()) &&
			ObjectUtil.checkEqual(address.getState(), this.getState()) &&
			ObjectUtil.checkEqual(address.getStreet(), this.getStreet()) &&
			ObjectUtil.checkEqual(address.getStreetExt(), this.getStreetExt()) &&
			ObjectUtil.checkEqual(address.getZipCode(), this.getZipCode())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the city.
	 * @return String
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Returns the county
	 * @return String
	 */
	public String getCounty() {
		return county;
	}

	/**
	 * Returns the state.
	 * @return State
	 */
	public State getState() {
		return state;
	}

	/**
	 * Returns the street.
	 * @return String
	 */
	public String getStreet() {
		return street;
	}

	/**
	 * Returns the streetExt.
	 * @return String
	 */
	public String getStreetExt() {
		return streetExt;
	}

	/**
	 * Returns the zipCode.
	 * @return ZipCode
	 */
	public ZipCode getZipCode() {
		return zipCode;
	}

	public int hashCode() {
		return ObjectUtil.getHashCode(city)
			+ ObjectUtil.getHashCode(county)
			+ ObjectUtil.getHashCode(state)
			+ ObjectUtil.getHashCode(street)
			+ ObjectUtil.getHashCode(streetExt)
			+ ObjectUtil.getHashCode(zipCode);
	}

	/**
	 * Sets the city.
	 * @param aCity The city to set
	 */
	public void setCity(String aCity) {
		city = aCity;
	}

	/**
	 * Sets the county
	 * @param newCounty
	 */
	public void setCounty(String newCounty) {
		county = newCounty;
	}

	/**
	 * Sets the state.
	 * @param aState The state to set
	 */
	public void setState(State aState) {
		state = aState;
	}

	/**
	 * Sets the street.
	 * @param aStreet The street to set
	 */
	public void setStreet(String aStreet) {
		street = aStreet;
	}

	/**
	 * Sets the streetExt.
	 * @param newStreetExt
	 */
	public void setStreetExt(String newStreetExt) {
		streetExt = newStreetExt;
	}

	/**
	 * Sets the zipCode.
	 * @param zipCode The zipCode to set
	 */
	public void setZipCode(ZipCode zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * toString
	 */
	public String toString() {
		StringBuffer toString = new StringBuffer("[Address] {");
		toString
			.append("state = ")
			.append(state)
			.append(", county = ")
			.append(county)
			.append(", city = ")
			.append(city)
			.append(", street = ")
			.append(street)
			.append(", streetExt = ")
			.append(streetExt)
			.append(", zip = ")
			.append(zipCode)
			.append("}");

		return toString.toString();
	}

}
