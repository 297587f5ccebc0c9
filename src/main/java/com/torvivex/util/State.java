package com.torvivex.util;

import java.io.Serializable;

/**
 * A state value class that represents a state 
 * abbreviation, state description name, and state code.
 */
public class State implements Serializable, Comparable {

    private String abbrv;
    private String description;
    private String code;

    /**
     * Constructs an State value object with given state abbreviation.
     * this value object is used to build list.
     * @param String representing the state abbreviation.
     */
    public State(String abbrv_)
    {
        // Description and code stay null, so toString returns null for this object.
        abbrv = abbrv_;
    } // end of constructor

    /**
     * Constructs an State value object with given state 
     * abbreviation and state description name.
     * @param String representing the state abbreviation.
     * @param String representing the state description abbreviation.
     */
    public State(String abbrv_, String description_)
    {
        abbrv = abbrv_;
        description = description_;
    } // end of constructor

    /**
     * Constructs an State value object with given state 
     * abbreviation, description, and code.
     * @param String representing the state abbreviation.
     * @param String representing the state description abbreviation.
     * @param String representing the state code.
     */
    public State(String abbrv_, String description_, String code_)
    {
        abbrv = abbrv_;
        description = description_;
        code = code_;
    } // end of constructor

    /**
     * Compares States by abbreviation.
     * @param state_
     */
    public int compareTo(State state_)
    {
        // Orders by abbreviation only. A null abbreviation on either side throws
        // NullPointerException.
        return abbrv.compareTo(state_.getAbbrv());
    } // end of method compareTo

    /**
     * Compares States by abbreviation.
     * @param object_
     */
    public int compareTo(Object object_)
    {
        // A non-State argument throws ClassCastException.
        State oState = (State) object_;
        return compareTo(oState);
    } // end of method compareTo

    /**
     * Test for Equality of State(s).
     * @param object_
     */
    public boolean equals(final Object object_)
    {
        if (this == object_)
        {
            return true;
        }

        // Exact class match: an instance of a subclass is never equal to a plain State.
        if ((object_ == null) || (getClass() != object_.getClass()))
        {
            return false;
        }

        State state = (State)object_;
        
        // Only the abbreviation counts; description and code are ignored. This keeps equals in
        // line with compareTo and hashCode.
        if (state.getAbbrv().equals(this.getAbbrv())) {
            return true;
        }

        return false;
    } // end of method equals

    /**
     * Gets the abbreviation associated with this State object.
     * @returns String representing this abbreviation
     */
    public String getAbbrv() {
        return abbrv;
    } // end of method getAbbrv

    /**
     * Gets the code associated with this State object.
     * @returns String representing this state code  value
     */
    public String getCode() {
        return code;
    } // end of method getCode

    /**
     * Gets the description associated with this State object.
     * @returns String representing this state description
     */
    public String getDescription()
    {
        return description;
    } // end of method getDescription

    /**
     * Gets the hashCode for the state object.
     * @return int representing this state
     */
    public int hashCode()
    {
        // Hashes only the abbreviation, matching what equals compares.
        return abbrv.hashCode();
    } // end of method hashCode

    public String toString()
    {
        // Returns the description, not the abbreviation, and it is null when built with the
        // one-argument constructor.
        return description;
    } // end of method toString

} // end of class
