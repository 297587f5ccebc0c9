package com.torvivex.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Properties read from a configuration file.
 *
 * @see com.torvivex.util.AppConfig, com.torvivex.util.MapSet
 */
public class TProperties extends Properties {

	/**
	 * Creates an empty TProperties
	 */
	public TProperties() {
		super();
	}

	/**
	 * Creates a TProperties holding the properties of the given file
	 * @param fileName name of the properties file to read
	 */
	public TProperties(String fileName) throws IOException {
		super();
		InputStream inputStream = new FileInputStream(fileName);
		try {
			load(inputStream);
		}
		finally {
			inputStream.close();
		}
	}
}
