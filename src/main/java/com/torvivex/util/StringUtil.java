package com.torvivex.util;

/**
 * The StringUtil class provides 
 * swap function that converts the string passed in to a new string
 * based on variable swap string 
 */
public class StringUtil {

    /**
     * This swap function converts the string passed in to a new string
     * based on variable swap string 
     * @param original containing a list of substring(s) to swap
     */
    static String swap(String original, String existing, Object replacement)
    {
        StringBuffer newString = new StringBuffer();
        int lastPos = 0;
        int existingLen = existing.length();
        int pos = original.indexOf(existing, lastPos);

        while (pos >= 0)
        {
            newString.append(original.substring(lastPos, pos));
            lastPos = pos + existingLen;
            pos = original.indexOf(existing, lastPos);
            newString.append(replacement);
        }
        newString.append(original.substring(lastPos));
        return (newString.toString());
    }
}
