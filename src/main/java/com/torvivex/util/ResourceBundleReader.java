package com.torvivex.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Singleton class to hold resource bundle properties file(s) (i.e. reading properties),
  * reload them and return values (strings) from properties
 */

class ResourceBundleReader {

    /** static class instance of ResourceBundleReader singleton */
    private static ResourceBundleReader instance;
    
    /** Name of the resource file */
    private static String resourceName;
    
    /** contains data from resource file **/
    private ResourceBundle properties;
    
    /**
     * Refresh the data in the receiver from the data from the resources file
     **/
    public static void refresh()
        throws FileNotFoundException, IOException
    {
        // A bundle given directly through init(ResourceBundle) leaves resourceName null, so
        // refresh keeps that bundle rather than replacing it.
        if (resourceName != null) {
            init(resourceName);
        }
    }
    
    /**
     * Sets the name of the resource file and instantiates ResourceBundle from it
     **/ 
    public static void init(String theResourceName)
        throws FileNotFoundException, IOException
    {
        // The name is stored before loading, so if getBundle fails, the old instance stays and
        // later refreshes retry this name.
        resourceName = theResourceName;
        // getBundle caches loaded bundles. Without clearing the cache, a reload returns the cached
        // copy and edits to the properties file are never seen.
        ResourceBundle.clearCache();
        // A missing bundle raises the unchecked MissingResourceException, not the declared
        // IOException.
        ResourceBundle properties =
            ResourceBundle.getBundle(resourceName, Locale.getDefault());

        // Replaces the singleton. Callers still holding the old instance keep reading the old
        // data.
        instance = new ResourceBundleReader(properties);
    }
    
    /**
     * Instantiate this class with ResourceBundle 'properties'. 
     * Primary for testing purposes
     * 
     * @param properties_
     */
    public static void init(ResourceBundle properties_)
    {
        instance = new ResourceBundleReader(properties_);
        // Clears the name so refresh() cannot discard the injected bundle.
        resourceName = null;
    }
    
    /**
     * gets static class instance of ResourceBundleReader object,
     * reloading the resources file data first
     **/
    public static ResourceBundleReader getInstance()
        throws FileNotFoundException, IOException
    {
        // Every call clears the bundle cache and reloads from the resource file.
        return(getInstance(true));
    }


    /**
     * gets static class instance of ResourceBundleReader object
     * 
     * @param refresh_ true to reload the resources file data first; false
     *         returns the current instance, which may be uninitialized
     **/
    public static ResourceBundleReader getInstance(boolean refresh_)
        throws FileNotFoundException, IOException
    {
        if (refresh_) {
            refresh();
        }
        // Null if neither init method has been called.
        return instance;
    }
    
    /**
     * private constructor for class
     **/ 
    private ResourceBundleReader(ResourceBundle properties_)
    {
        this.properties = properties_;
    }
    
    /**
     * gets a property key value from the resource bundle, 
     * based on the supplied propertyKey (key)
     **/ 
    public String getMessage(String key)
    {
       // Throws MissingResourceException when the key is absent.
       String msg =  properties.getString(key);
       return msg;
    }

    /**
     * generates a message based on the parameter passes in, and the value
     * held by 'properties'. A  token "%1" is used as a temp varaible in the message
     * to indicate where to swap in the replacement result. 
     * 
     * WARNINGS: If the message has no '%1' replacement token, the message is returned as is and
     * val1 is just wasted 
     * 
     * If the message has one or more %X replacement tokens, and val1 is null, then the token %1 is 
     * replaced with 'null' string 
     * 
     * @param key key of the message template
     * @param val1 value to replace the %1 token in result
     * @return message based on constructed messages
     * @throws MissingResourceException if the key is not found in resource
     */
    public String getMessage(String key, Object val1)
    {
       String msg = getMessage(key);
       msg = StringUtil.swap(msg, "%1", val1);
       return msg;
    }
    
    /**
     * generates a message based value in the file, and the value
     * held by 'properties'. Two character token '%1" and '%2' are used 
     * as a temp varaible in the message to indicate where to swap in the 
     * replacement result. 
     * 
     * WARNINGS: If the message has no '%1' or '%2' replacement token, the message is returned as is and
     * the value is just wasted 
     * 
     * If the message has one or more %X replacement tokens, and val1 is null, then the token %1 is 
     * replaced with 'null' string 
     * 
     * @param key key of the message template
     * @param val1 value to replace the %1 token in result
     * @param val2 value to replace the %2 token in result
     * @return message based on constructed messages
     * @throws MissingResourceException if the key is not found in resource
     */
    public String getMessage(String key, Object val1, Object val2)
    {
       String msg = getMessage(key);
       // Each swap runs on the text produced by the previous one, so the tokens are handled in
       // number order.
       msg = StringUtil.swap(msg, "%1", val1);
       msg = StringUtil.swap(msg, "%2", val2);
       return msg;
    }
    
    /**
     * generates a message based parameter passed in, and the value
     * held by 'properties'. Three character token "%1", '%2' and '%3" are 
     * used as a temp variable in the message to indicate where to swap in the 
     * replacement result. 
     * 
     * WARNINGS: If the message has no '%1', '%2' or '%3' replacement token, the
     * message is returned as is
     * 
     * @param key key of the message template
     * @param val1 value to replace the %1 token in result
     * @param val2 value to replace the %2 token in result
     * @param val3 value to replace the %3 token in result
     * @return message based on constructed messages
     * @throws MissingResourceException if the key is not found in resource
     */
    public String getMessage(String key, Object val1, Object val2, Object val3)
    {        
       String msg = getMessage(key);
       msg = StringUtil.swap(msg, "%1", val1);
       msg = StringUtil.swap(msg, "%2", val2);
       msg = StringUtil.swap(msg, "%3", val3);
       return msg;
    }
    
    /**
     * generates a message based on the parameter passes in, and the value
     * held by 'properties'. Four character token "%1", '%2', '%3' and '%4" are used as 
     * a temp varaible in the message to indicate where to swap in the replacement result. 
     * 
     * WARNINGS: If the message has no '%1', '%2', '%3' or '%4' replacement token, the message is 
     * returned as is 
     * 
     * @param key key of the message template
     * @param val1 value to replace the %1 token in result
     * @param val2 value to replace the %2 token in result
     * @param val3 value to replace the %3 token in result
     * @param val4 value to replace the %4 token in result
     * @return message based on constructed messages
     * @throws MissingResourceException if the key is not found in resource
     */
    public String getMessage(String key, Object val1, Object val2, Object val3, Object val4)
    {
       String msg = getMessage(key);
       msg = StringUtil.swap(msg, "%1", val1);
       msg = StringUtil.swap(msg, "%2", val2);
       msg = StringUtil.swap(msg, "%3", val3);
       msg = StringUtil.swap(msg, "%4", val4);

       return msg;
    }
    
    /**
     * generates a message based on the parameter passes in, and the value
     * held by 'properties'. "%number" is used as a temp varaible in the message to indicate
     * where to swap in the replacement result. 
     * 
     * WARNINGS: If the message has no %X replacement token, the message is returned as
     * is and the value is wasted, if null it is replaced with 'null'
     * 
     * @param key key of the message template
     * @param args values to replace in result. Each item in the array is
     *        replaced with %<array position>, starting with 1.
     * @return message based on constructed messages
     * @throws MissingResourceException if the key is not found in resource
     */
    public String getMessage(String key, Object[] args)
    {
       String msg = getMessage(key);
       // A null args array throws NullPointerException, and an empty one returns the template
       // unchanged. With ten or more values, %1 is swapped before %10, so a plain substring match
       // of %1 would also hit the start of %10.
       for (int i = 1; i <= args.length; i++)
       {
          String interior = "%" + i;        
          msg = StringUtil.swap(msg, interior, args[i-1]);
       }
       return msg;
    }
    
    
    public String toString()
    {
       return properties.toString();
    }
   
    
   //Main class for testing the singleton
   public static void main(String[] args) {
    try {
        // args[0] is the bundle base name. Without it, the catch below reports
        // ArrayIndexOutOfBoundsException.
        ResourceBundleReader.init(args[0]);
        System.out.println(
            "Msg 1 = " + getInstance().getMessage("Msg1"));
        System.out.println(
            "Msg 1 = " + getInstance().getMessage("Msg1","Spain"));
        System.out.println(
            "Msg 2 = " + getInstance().getMessage("Msg2",
                "car","road","fast"));
         Object[] vals = new Object[3];
         vals[0] = "person";
         vals[1] = "crosswalk";
         vals[2] = "slow";
        System.out.println(
            "Msg 2 = " + getInstance().getMessage("Msg2", vals));
            
        System.out.println(getInstance());
            
        // getInstance() reloads on every call. Over 100 passes of 3 seconds (about 300 s), edits
        // to the properties file show up in the printed text.
        for (int i = 0;i<100 ;i++ )
        {   
            System.out.println(
                "Msg 1 = " + getInstance().getMessage("Msg1","Spain","Something"));
            Thread.sleep(3000);
        }
   }
   catch (Throwable t) {
       t.printStackTrace();
   }
   }

} // end of class
