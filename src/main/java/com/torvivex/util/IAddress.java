package com.torvivex.util;

import java.io.Serializable;

/**
 * This interface provides an Address interface.
 *
 *
 * @see com.torvivex.util.ZipCode, com.torvivex.util.State
 *
 */
public interface IAddress extends Serializable {
	public String getCity(); 
	public String getCounty(); 
	public State getState(); 
	public String getStreet(); 
	public String getStreetExt(); 
	public ZipCode getZipCode(); 
}
