package com.torvivex.util;

import java.io.Serializable;

/**
 * A zip code value class.
 *
 * @see com.torvivex.util.Address
 */
public class ZipCode implements Serializable {

	private String zipCode;

	/**
	 * Constructs a ZipCode value object with the given zip code.
	 * @param zipCode_ String representing the zip code
	 */
	public ZipCode(String zipCode_) {
		zipCode = zipCode_;
	}

	/**
	 * Test for Equality of ZipCode(s).
	 * @param object_
	 */
	public boolean equals(final Object object_) {
		if (this == object_) {
			return true;
		}
		if ((object_ == null) || (getClass() != object_.getClass())) {
			return false;
		}
		return ObjectUtil.checkEqual(((ZipCode) object_).zipCode, zipCode);
	}

	public int hashCode() {
		return ObjectUtil.getHashCode(zipCode);
	}

	public String toString() {
		return zipCode;
	}
}
