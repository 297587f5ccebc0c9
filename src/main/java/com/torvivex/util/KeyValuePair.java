/*
 * Serializable pair of one key and one value with no setters; it equals another pair of exactly
 * the same class whose key and value both match through ObjectUtil.checkEqual.
 */
package com.torvivex.util;

import java.io.Serializable;

/**
 * A key and one of its values.
 *
 * @see com.torvivex.util.MapSet
 */
public class KeyValuePair implements Serializable {

	private Object key;
	private Object value;

	public KeyValuePair(Object key_, Object value_) {
		key = key_;
		value = value_;
	}

	public boolean equals(Object object_) {
		if (this == object_) {
			return true;
		}
		// Exact class comparison means an instance of a subclass never equals a plain
		// KeyValuePair.
		if ((object_ == null) || (getClass() != object_.getClass())) {
			return false;
		}
		KeyValuePair pair = (KeyValuePair) object_;
		return ObjectUtil.checkEqual(pair.getKey(), getKey())
			&& ObjectUtil.checkEqual(pair.getValue(), getValue());
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	public int hashCode() {
		// Adding the two hashes gives a pair and its swapped pair the same code.
		return ObjectUtil.getHashCode(key) + ObjectUtil.getHashCode(value);
	}
}
