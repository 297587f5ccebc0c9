/*
 * Pairs two CompositeObject parts: one collects the string form of each added object and the other
 * collects that object's runtime class. Because add feeds both parts in one call, they grow in
 * step. Two instances are equal only when both their value parts and their class parts are equal,
 * and hashCode combines the same two parts.
 */
package com.torvivex.util;

import java.io.Serializable;

/**
 * Have a single value which is a concatenated string of objects together with a CompositeObject
 * of class names
 */



public class CompositeData implements Serializable {
 private CompositeObject _compositeClass;
 private CompositeObject _compositeValue;

  /**
   * Default constructor
   */
  public CompositeData() {
    _compositeClass = new CompositeObject();
    _compositeValue = new CompositeObject();
  }

  /**
   * Constructor
   */
  public CompositeData(CompositeObject compositeClass_, CompositeObject compositeValue_) {
    // The given objects are kept by reference, so later changes made through the caller's
    // references show up in this instance.
    _compositeClass = compositeClass_;
    _compositeValue  = compositeValue_;
  }

  /**
   * Constructor
   */
  public CompositeData(String compositeClass_, String compositeValue_) {
    _compositeClass = new CompositeObject(compositeClass_);
    _compositeValue  = new CompositeObject(compositeValue_);
  }

  /**
   * add to composite
   */
  public void add(Object id_){
    // id_ must not be null, because toString throws a NullPointerException before either part is
    // changed.
    _compositeValue.add(id_.toString());
    _compositeClass.add(id_.getClass());
  }

  /**
   * equals
   */
  public boolean equals(Object object_) {
    if (this == object_) {
      return true;
    }

    // Instances of subclasses also pass the instanceof test and are compared by their two parts.
    if ((object_ == null) || !(object_ instanceof  CompositeData)) {
      return false;
    }
    CompositeData compositeData = (CompositeData) object_;
    if (getCompositeValue().equals(compositeData.getCompositeValue()) &&
        getCompositeClass().equals(compositeData.getCompositeClass())) {
      return true;
    }
    return false;
  }

  public CompositeObject getCompositeClass() {
    return _compositeClass;
  }

  public CompositeObject getCompositeValue() {
    return _compositeValue;
  }


  /**
   * hashCode
   */
  public int hashCode(){
    // Adding the two part hashes fits equals, since equal instances have equal parts in both
    // positions; int overflow simply wraps.
    return _compositeValue.hashCode() + _compositeClass.hashCode();
  }
}
