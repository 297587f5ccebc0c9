package com.torvivex.util;

import java.io.Serializable;

/**
 * TIGException is the base exception class of the framework components. 
 * 
 * Exceptions have an associated severities that are defined as static variables
 * of this class. The default is Error.
 * 
 * Exceptions also contain an String array of exception details.  A detail is 
 * simply a string message.  The getDetails method returns this details array.   
 */

public class TIGException extends Exception implements Serializable {

	/**
	 * This exception and its details are severe and sufficient to abort 
	 * the caller.
	 */
	public static final String SEVERITY_ABORT = "Abort";

	/**
	 * This exception and its details describe an error.
	 */
	public static final String SEVERITY_ERROR = "Error";

	/**
	 * This exception and its details are only a warning.
	 */
	public static final String SEVERITY_WARNING = "Warning";

	protected String severity = SEVERITY_ERROR;

	protected String from = null;
	protected String text = null;
	protected String[] details = null;


	/**
	 * Constructs an exception without details.
	 * @param from_
	 * @param text_
	 */
	public TIGException(Object from_, String text_)
	{
		this(from_, text_, (String[]) null);
	}
    
    /**
	 * Constructs an exception with a text explanation for the
	 * exception that wraps the given exception
	 */
	public TIGException(Object from_, String text_, Exception origException_)
							
	{
			
		this(from_, text_, getNewDetails(origException_));
	}
	/**
	 * Constructs a exception with the indicated text as an explanation for the
	 * exception further explained by the given exception details.  
	 * @param from_ thrower, or its name as a String
	 * @param text_ string containing the exception text.
	 * @param details_ Array of strings exception details.
	 */
	public TIGException(Object from_, String text_, String[] details_)
	{

		// Construct the exception superclass.
		super(text_);

		//do assignments
		setFrom(from_);
		this.text = text_;
		this.details = details_;
	}
	/**
	 * Returns an array of the details associated with the exception
	 * @return exception details
	 */
	public String[] getDetails()
	{
		return details;
	}
	
	  
	/**
	 * Returns the name of the thrower of the exception
	 * @return thrower name
	 */
	public String getFrom()
	{
		return from;
	}

	/**
	 * Returns the severity of this Exception.
	 */
	public String getSeverity()
	{
		return severity;
	}
	/**
	 * Sets the severity of this Exception. Expected to be one of the
	 * static SEVERITY_xxx values
	 */
	public void setSeverity(String severity_)
	{
		severity = severity_;
	}
	/**
	 * Returns the short form of the thrower name.  
	 */
	protected String getShortFrom()
	{
		return getShortFrom(getFrom());
	}
	
	/**
	 * Returns the short form of a fully-qualified class name. 	
	 * This assumes that the class name is not an inner class.
	 */
	public static String getShortFrom(String from_)
	{
		if (from_ == null) return null;
		int index = from_.lastIndexOf(".");
		if (index >= 0)
		{
			from_ = from_.substring(index + 1);
		}
		return from_;
	}

	/**
	 * Indicates that the severity of this Exception is <code>SEVERITY_ABORT</code>
	 */ 
	public boolean isAbort()
	{
		return SEVERITY_ABORT.equals(getSeverity());
	}
	
	/**
	 * Indicates that the severity of this Exception is <code>SEVERITY_ERROR</code>
	 */ 
	public boolean isError()
	{
		return SEVERITY_ERROR.equals(getSeverity());
	}
	
	/**
	 * Indicates that the severity of this Exception is <code>SEVERITY_WARNING</code>
	 */ 
	public boolean isWarning()
	{
		return SEVERITY_WARNING.equals(getSeverity());
	}
	
	/**
	 * Sets the thrower name: a String is used as is, otherwise the
	 * class name of the given object.
	 */
	protected void setFrom(Object from_)
	{
		if (from_ instanceof String) this.from = (String)from_;
		else this.from = from_.getClass().getName();
	}
	
	/**
	 * Creates an array of strings containing the details of the given
	 * exception (if it is a TIGException) followed by a detail describing
	 * the given exception itself.
	 * If no exception is given, a null array is returned.
	 * @param exOrig_ exception being wrapped
	 * @return new exception details array
	 */
	public static String[] getNewDetails(Exception exOrig_)
	{
		String[] newDetails = null;
		String[] oldDetails = null;
		int countNew = 1;
		
		if (exOrig_ == null) {
			// no old exception, so no details
			return newDetails;
		}
		
		if (exOrig_ instanceof TIGException)
		{
	        TIGException exOld = (TIGException) exOrig_;
	        oldDetails = exOld.getDetails();
			
	    	//calculate how many previous details there are
	        if (oldDetails != null)
	        {
		    	countNew += oldDetails.length;
	        }
		}	    	

    	//create a new "details" List
    	newDetails = new String[countNew];
    	
    	//copy all previous details to updated details
    	if (oldDetails != null)
    	{
        	for (int i=0; i < oldDetails.length; i++)
        	{
        		newDetails[i] = oldDetails[i];
        	}
    	}

    	//add the detail describing the wrapped exception last
    	newDetails[countNew-1] = getMessageForDetail(exOrig_);

		return newDetails;
	}
	
	
	public static String getMessageForDetail(Exception ex)
	{
		String message = "";
		if (ex instanceof TIGException)
		{
			TIGException tex = (TIGException) ex;
			String shortFrom = tex.getShortFrom();
			if (shortFrom != null && shortFrom.length() > 0)
			{
				message += "[" + shortFrom + "] ";
			}
			message += tex.text;
		}
		else
			message = ex.getMessage();
		return message;
	}
	
	
	/**
	 * Returns the string representation of this exception
	 *
	 * @return exception string representation
	 */
	public String toString()
	{
		String string = super.toString() + " from " + getFrom() + ":\n";
		
		if (details != null)
		{
			for (int i = 0; i < details.length; i++)
			{
				string += details[i] + "\n";
			}
		}
		return string;
	}
	

}  // end of class
