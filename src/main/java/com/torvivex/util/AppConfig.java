package com.torvivex.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *
 * Link class for application configuration properties
 */
public class AppConfig {

	static TProperties properties;

	/**
	 * Return the properties from the configuration file
	 *
	 * @return TProperties object parsed from config file.
	 */
	public static TProperties getProperties() {
		return properties;
	}

	/**
	 * This is the point of entry for this class.  The field must be initialized with
	 * this method before using this class
	 *
	 * @param configFileName Name of configuration file to read
	 *
	 */
	public static void init(String configFileName) throws IOException {
		properties = new TProperties(configFileName);
		InputStream inputStream = new FileInputStream(configFileName);
		properties.load(inputStream);		
	}
}
