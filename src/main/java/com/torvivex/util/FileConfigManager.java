/*
 * Keeps settings in an in-memory Properties table that is filled from an input stream during
 * construction. Reads, writes and removals act only on that table until save writes it out. Only
 * the file-name constructor sets the fileName and header that save uses.
 */
package com.torvivex.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class is a definition for application configuration settings
 */

public class FileConfigManager implements IConfigManager {
	private Properties properties = new Properties();
	private String header, fileName;
	private InputStream inputStream;
	
	public FileConfigManager(InputStream inputStream) throws IOException {
		this.inputStream = inputStream;
		load();
	}
	
	public FileConfigManager(String fileName, String header) throws IOException {
		this.header = header;
		this.fileName = fileName;
		this.inputStream = new FileInputStream(fileName);
		load();
	}

	public Properties getProperties() {
		return properties;		
	}

	public String getProperty(String key) {
		String property = properties.getProperty(key);
		// Values come back with surrounding whitespace trimmed, and a key that is absent gives
		// null.
		if(property!= null) return property.trim();
		return null;
	}

    public void removeProperty(String propertyName) {
        properties.remove(propertyName);
    }

	public void load() throws IOException {		
		// Entries read from the stream are put into the existing table, so keys that are not in
		// the stream keep their current values.
		properties.load(inputStream);			
	}

	public Enumeration propertyNames(){
		return properties.propertyNames();
	}
	
	public void save() throws IOException {	
		// Overwrites the named file with the current table, and Properties.store writes the header
		// as a comment line.
		FileOutputStream fos = new FileOutputStream(fileName);
		properties.store(fos, header);
	}

	public void setProperty(String key, String value) {
		properties.put(key, value);		
	}

}
