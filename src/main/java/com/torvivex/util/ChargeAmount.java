package com.torvivex.util;

import java.io.Serializable;

/**
 * Holds both the "Onset Amount" and the "Offset Amount".  These two values must travel together for some valuation
 * purposes
 */
public class ChargeAmount implements Serializable, Cloneable {
    private Currency _onsetAmount;
    private Currency _offsetAmount;


	/**
	  * Default constructor, both amounts are zero
	  */
	public ChargeAmount(){
	  _offsetAmount = new Currency(0.00);
	  _onsetAmount = new Currency(0.00);
	}

	/**
	  * Constructor that takes chargeAmount object
	  */
	public ChargeAmount(ChargeAmount chargeAmount_){
	  _onsetAmount  = (Currency)chargeAmount_.getOnsetAmount().clone();
	  _offsetAmount = (Currency)chargeAmount_.getOffsetAmount().clone();
	}

	/**
	  * Constructor that takes only onsetAmount
	  */
	public ChargeAmount(Currency onsetAmount_){
	  _onsetAmount = onsetAmount_;
	  _offsetAmount = new Currency(0.00);
	}

	/**
	  * Constructor that takes both onsetAmount and offsetAmount
	  */
	public ChargeAmount(Currency onsetAmount_, Currency offsetAmount_){
	  _onsetAmount = onsetAmount_;
	  _offsetAmount = offsetAmount_;
	}

    public ChargeAmount add(ChargeAmount chargeAmount_) {
      return new ChargeAmount(_onsetAmount.add(chargeAmount_.getOnsetAmount()),
                              _offsetAmount.add(chargeAmount_.getOffsetAmount()));
    }

    /**
     * Clones this instance
     *
     * @return an instance of this class
     *
     *
     */
    public Object clone() {
      return new ChargeAmount(getOnsetAmount(), getOffsetAmount());
    }

    public boolean equals(Object object_) {
        if (this == object_) {
            return true;
        }
        if ((object_ == null) || getClass() != object_.getClass()) {
            return false;
        }
        ChargeAmount chargeAmount = (ChargeAmount) object_;
        if (chargeAmount.getOnsetAmount().equals(getOnsetAmount()) && 
	    chargeAmount.getOffsetAmount().equals(getOffsetAmount())) {
          return true;
        }
        return false;
    }

    /**
     * This is a convenience method for onset amount - offset amount.
     */
    public Currency getNetAmount() {
        return _onsetAmount.subtract(_offsetAmount);
    }

    public Currency getOffsetAmount() {
        return _offsetAmount;
    }

    public Currency getOnsetAmount() {
        return _onsetAmount;
    }

    public int hashCode() {
        return _onsetAmount.hashCode() + _offsetAmount.hashCode();
    }

    public ChargeAmount subtract(ChargeAmount chargeAmount_) {
      return new ChargeAmount(_onsetAmount.subtract(chargeAmount_.getOnsetAmount()),
                              _offsetAmount.subtract(chargeAmount_.getOffsetAmount()));
    }

    /**
     * toString
     */
    public String toString(){
      return new StringBuffer("Onset ").append(_onsetAmount).append("/Offset ").append(_offsetAmount).toString();
    }

}
