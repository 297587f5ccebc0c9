/*
 * Contract for a string key-value settings store whose entries can be read, changed or removed,
 * then loaded from or saved to backing storage.
 */
package com.torvivex.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

public interface IConfigManager {
	public String getProperty(String key);
	public Properties getProperties();
	public Enumeration propertyNames();
	public void setProperty(String key, String value);
	public void load() throws IOException;
	public void save() throws IOException;
    public void removeProperty(String key);
}
