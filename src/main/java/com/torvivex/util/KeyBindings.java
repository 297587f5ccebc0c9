package com.torvivex.util;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Object collection of generic column value bindings
 *
 * This object provides a map of Strings to Objects.  The object is
 * in the form [key]=[value].  Bindings are then separated by the
 * binding separator
 */
public class KeyBindings implements Serializable {
    
    // constants 
    public static final String KEY_VALUE_SEPARATOR = "=";
    public static final String BINDING_SEPARATOR = ";";
    
    // internal attributes
    private Hashtable bindings = new Hashtable();
    
    
	public KeyBindings() {
	}
	
	/**
	 * Parse the binding string into an array of bindings
	 *
	 * @param bindingString formatted [key]=[value];[key]=[value]
	 */
	public KeyBindings(String bindingString){
		
		bindingString = bindingString.trim();
		// begins with separator - strip off
		if(bindingString.startsWith(BINDING_SEPARATOR))
			bindingString = bindingString.substring(1);
		
		// ends with separator - strip off
		if(bindingString.endsWith(BINDING_SEPARATOR))
			bindingString = bindingString.substring(0,bindingString.length()-1);
		
		StringTokenizer st = new StringTokenizer(bindingString,BINDING_SEPARATOR);
		while(st.hasMoreTokens()){
			String binding = st.nextToken().trim();
			int valueIndex = binding.indexOf(KEY_VALUE_SEPARATOR);
			String key = binding.substring(0,valueIndex).trim();
			String value = binding.substring(valueIndex+1).trim();
			
			bindings.put(key,value);		
		}
	}
	
	
	/**
	 * Add a column with the name to the array of bindings
	 * 
	 * @param columnName the name of the column
	 * @param columnValue the int value
	 */
	public void addBinding(String columnName, int columnValue){
	    bindings.put(columnName.trim(), columnValue + "");
	}
	
	/**
	 * Add a column with the name to the array of bindings
	 * 
	 * @param columnName the name of the column
	 * @param columnValue the long value
	 */
	public void addBinding(String columnName, long columnValue){
	    bindings.put(columnName.trim(), columnValue + "");
	}
	
	/**
	 * Add a column with the name to the array of bindings.  
	 * 
	 * @param columnName the name of the column
	 * @param columnValue the String value
	 */
	public void addBinding(String columnName, String columnValue){
	    bindings.put(columnName.trim(), columnValue.trim());
	}
	public boolean equals(Object object){
		if(object == this) return true;
		if(object == null || object.getClass() != this.getClass()) return false;
			
		KeyBindings keyBindings = (KeyBindings) object;
		if(keyBindings.getBindings().entrySet().containsAll(bindings.entrySet()) &&
				bindings.entrySet().containsAll(keyBindings.getBindings().entrySet()) ) return true;
		return false;
	}
	
	public Hashtable getBindings(){
		return bindings;	
	}
	
	public String toString(){
		String string = "";
		Set keys = bindings.keySet();
		boolean isFirst = true;
		for(Iterator iterator = keys.iterator(); iterator.hasNext();){
			String key = (String) iterator.next();
			String value = (String) bindings.get(key);
			if(isFirst) isFirst = false;
			else string = string + BINDING_SEPARATOR;
			string = string + key + KEY_VALUE_SEPARATOR + value;
		}
		return string;
	}
}
