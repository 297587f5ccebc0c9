package com.torvivex.util;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A utility class designed to support the same properties to be added and retrieved
 * by the same key.  The data structure contains a Map between the key a Set of values.
 *
 */
public class MapSet extends TProperties {
	public MapSet(){
		super();
	}

	public MapSet(String properties)
		throws IOException{
		super(properties);
	}

	/**
	 * Adds the value to the set of the key.
	 * Returns null if added, or the value if it was already present.
	 */
	public Object add(Object key, Object value){
		Set valueSet = (Set) get(key);

		if(valueSet != null){
			if(valueSet.add(value))	return null;
			else return value;
		}
		else{
			valueSet = new HashSet();
			valueSet.add(value);
			put(key, valueSet);
			return null;
		}
	}

	/**
	 * Deletes and returns the value
	 */
	public Object delete(Object key, Object value){
		Set valueSet = (Set) get(key);

		if(valueSet != null){
			if(valueSet.remove(value)){
				if(valueSet.size()==0)remove(key);
				return value;
			}
			else return null;
		}
		else return null;
	}

    /**
     * Returns all the values in a KeyValuePair[] array
     */
    public KeyValuePair[] getAll(){
        Set entrySet = new HashSet();
        Set keySet = keySet();
		Iterator keyIterator = keySet.iterator();
		while(keyIterator.hasNext()){
			Object key = keyIterator.next();
			Set valueSet = (Set)get(key);

			Iterator valueIterator = valueSet.iterator();
			while(valueIterator.hasNext()){
                Object value = valueIterator.next();
				entrySet.add(new KeyValuePair( key,value ));
            }
        }
        KeyValuePair[] kvPairs = new KeyValuePair[entrySet.size()];
        entrySet.toArray(kvPairs);
        return kvPairs;
    }

    public Iterator iterator(){
        Set entrySet = new HashSet();
        Set keySet = keySet();
		Iterator keyIterator = keySet.iterator();
		while(keyIterator.hasNext()){
			Object key = keyIterator.next();
			Set valueSet = (Set)get(key);

			Iterator valueIterator = valueSet.iterator();
			while(valueIterator.hasNext()){
                Object value = valueIterator.next();
                entrySet.add(new KeyValuePair( key,value ));
            }
        }
		return entrySet.iterator();
    }


	public String toString(){
		String string = "";
		Set keySet = keySet();
		Iterator iterator = keySet.iterator();
		while(iterator.hasNext()){
			Object key = iterator.next();	    // the property key
			Object value = get(key);   // the stored value
			if(value instanceof List){
				List listValue = (List) value;
				for(int i = 0; i < listValue.size(); i++){
					string = string + key + "=" + listValue.get(i);
					string = string + System.getProperty("line.separator");
				}
			}
			else{
				string = string + key + "=" + value;
				string = string + System.getProperty("line.separator");
			}
		}

		return string;
	}
}
