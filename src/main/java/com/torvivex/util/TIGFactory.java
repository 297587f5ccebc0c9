package com.torvivex.util;

import java.lang.reflect.Constructor;

/**
 * Builds objects by class name through reflection, picking a public constructor whose parameter
 * types accept the given arguments. Every failure surfaces as TIGException.
 */
public class TIGFactory {

    public static final String ERROR_CREATE_CLASS =
        "Unable to create class ";
    public static final String ERROR_FINDING_MATCHING_CONSTRUCTOR =
	    "Unable to find matching constructor ";
	    

	/**
	 * Creates an instance using the indicated class and parameters. The
	 * "params_" parameter is treated as an unordered list (i.e., does not
	 * need to match the order of the Constructor arguments of the class). 
	 * @param className_
	 * @param params_ Optional parameter object for instantiating the class
	 * @return <code>Object</code>
	 * @throws TIGException
	 */
	public Object createWithUnorderedParams(String className_, Object[] params_) 
		throws TIGException
	{
		// Only a null array selects the no-argument path. An empty array goes through matching and
		// needs a zero-parameter constructor.
		if (params_ == null) return create(className_);
		return create(className_, params_, false);
	}
	/**
	 * Creates an instance using the indicated class and parameters. The
	 * "params_" list must match the order of the Constructor arguments 
	 * of the class. 
	 * @param className_
	 * @param params_ Optional object array for instantiating the class
	 * @return <code>Object</code>
	 * @throws TIGException
	 */
	public Object createWithOrderedParams(String className_, Object[] params_) 
		throws TIGException
	{
		if (params_ == null) return create(className_);
		return create(className_, params_, true);
	}
	/**
	 * Creates and instantiates a new <code>Object</code> using the 
	 * className_ parameter as a way to locate the class to instantiate.
	 * @param className_
	 * @param params_
	 * @param ordered_ Determines whether "params_" represents an ordered list.
	 * @return <code>Object</code>
	 * @throws TIGException 
	 */
	protected Object create(String className_, Object[] params_, boolean ordered_) 
		throws TIGException
	{
		Object createdObject = null;
		
		Constructor[] constructors = getConstructors(className_);
		Constructor constructorMatched = null;
		
		// Unordered mode fills a fresh array in the matched constructor's parameter order. Ordered
		// mode passes params_ through unchanged.
		Object[] paramsOrdered = (ordered_ ? params_ : new Object[params_.length]);

		//find matching constructor
		for (int i = 0 ; i < constructors.length && constructorMatched == null; i++) {
			
			// The first constructor that matches wins. getConstructors returns them in no fixed
			// order, so when several fit, the one chosen is not predictable.
			Class[] constructorParams = constructors[i].getParameterTypes();

			boolean constructorMatches = (constructorParams.length == params_.length);
			if (constructorMatches)
			{
				// Reset for each constructor so that each argument fills at most one parameter
				// slot.
				boolean[] isUsed = new boolean[params_.length];

				//step through parms to see if they match the constructor's
				for (int iParam = 0; iParam < constructorParams.length && constructorMatches; iParam++)
				{
					if (ordered_)
					{
                        // null must be checked separately because
                        // isInstance returns false for it; null only
                        // matches non-primitive parameter types
                        if (params_[iParam] == null && (!constructorParams[iParam].isPrimitive())) {
                            constructorMatches = true;
                        } else {
                            // isInstance is always false for a primitive type, so constructors
                            // taking int, boolean and the like never match, even when given a
                            // wrapper.
                            constructorMatches = constructorParams[iParam].isInstance(params_[iParam]);
                        }    
					}
					else
					{
						// Greedy choice: each slot takes the first unused argument that fits. For
						// (Object, String) with {"a", 5}, "a" goes to Object and String finds
						// nothing, so the match fails. Null arguments never match here.
						int index = findMatchingInstanceIndex(constructorParams[iParam], params_, isUsed);
						constructorMatches = index >= 0;
						if (constructorMatches)
						{
							paramsOrdered[iParam] = params_[index];
							isUsed[index] = true;
						}
					}
				}
				if (constructorMatches) constructorMatched = constructors[i];
			}
		}

		//try to create instance after found
		if (constructorMatched != null)
		{
			try
			{
				// Any failure, including an exception thrown inside the constructor, is wrapped as
				// TIGException.
				createdObject = constructorMatched.newInstance(paramsOrdered);
			}
			catch (Exception ex)
			{
				throwException(ERROR_CREATE_CLASS, className_, ex);
			}
		}
		else
		{
			throwException(ERROR_FINDING_MATCHING_CONSTRUCTOR, className_, null);
		}

		// Reached only after a successful newInstance, because throwException always throws.
		return createdObject;
	}
	/**
	 * Returns the public constructors of the named class.
	 * @param className_
	 * @return java.lang.reflect.Constructor[]
	 * @throws TIGException if the class can not be loaded.
	 */
	protected Constructor[] getConstructors(String className_) 
		throws TIGException
	{
		Constructor[] constructors = null;
		try 
		{
			//use reflection to get the class
			Class cls = Class.forName(className_);

			//get the constructors
			constructors = cls.getConstructors();
		}
		catch (Exception ex)
		{
	        throwException(ERROR_CREATE_CLASS, className_, ex);
		}
		// Never null when returned, since throwException always throws.
		return constructors ;
	}
	/**
	 * Returns the index of the first unused object that is an instance
	 * of the given class, or -1 if there is none.
	 * @param cls_
	 * @param objs_
	 * @param isUsed_
	 * @return int
	 */
	protected int findMatchingInstanceIndex(Class cls_, Object[] objs_, boolean[] isUsed_) 
	{
		int index = -1;
		
		for (int i=0; i<objs_.length && index == -1; i++)
		{
			// Skips arguments already assigned to an earlier slot.
			if (!isUsed_[i] && cls_.isInstance(objs_[i])) index = i;
		}
		return index;
	}
	
	/**
	 * Throws an exception, include the given text and the thrower of this exception.
	 * @param text_
	 * @param className_
	 * @param throwingEx
     * @throws TIGException always
	 */
	protected void throwException(String text_, 
								String className_, 
								Exception throwingEx)
        throws TIGException                    
	{
		//pre-pend blob to denote this is the factory that was unable to create the indicated class
		String exceptionText = text_ + "(" + className_ + ")";
		
		//stuff the creating Exception before throwing the TIGException
		throw new TIGException(this, exceptionText, throwingEx);
	}

	/**
	 * Creates an instance of the named class with its default constructor.
	 */
	protected Object create(String str_)
			throws TIGException
	{
		Object createdObject = null;
		
		//use reflection to get the class
		try
		{
			// A null argument array counts as no arguments for Constructor.newInstance.
			createdObject = getDefaultConstructor(str_).newInstance(null);
		}
		catch (Exception ex)
		{
	        throwException(ERROR_CREATE_CLASS, str_, ex);
		}
		return createdObject;
	}
	


	/**
	 * Creates an instance of the named class with its default constructor.
	 */
	public  Object createWithoutParam(String classNameKey_)
		throws TIGException
	{
		return create(classNameKey_);
	}

	/**
	 * Returns the public no-argument constructor of the named class.
	 * @param classNameKey_
	 * @return java.lang.reflect.Constructor
	 * @throws TIGException if the class or constructor can not be found.
	 */
	protected Constructor getDefaultConstructor(String classNameKey_) 
		throws TIGException
	{
		// getConstructor finds public constructors only. A class whose no-argument constructor is
		// not public fails with NoSuchMethodException, wrapped as TIGException.
		Constructor constructor = null;
		try 
		{
			//use reflection to get the class
			Class cls = Class.forName(classNameKey_);

			//get the default constructor
			constructor = cls.getConstructor(null);
		}
		catch (Exception ex)
		{
	        throwException(ERROR_CREATE_CLASS, classNameKey_, ex);
		}
		return constructor ;
	}
}
