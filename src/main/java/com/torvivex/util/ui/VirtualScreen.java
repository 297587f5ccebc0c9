/*
 * Stores a rectangle's size and offset and places AWT components at its center.
 */
package com.torvivex.util.ui;

import java.awt.Dimension;

/**
 * This class is to set the virtual screen instead of the actual ones.
 */

public class VirtualScreen {
  private int _width;
  private int _height;
  private int _xOffset;
  private int _yOffset;

  public VirtualScreen(int width_, int height_, int xOffset_, int yOffset_) {
      _width = width_;
      _height = height_;
      _xOffset = xOffset_;       
      _yOffset = yOffset_;               
  }
  
  public VirtualScreen(int width_, int height_) {
      this(width_, height_, 0, 0);
  }
  
  public VirtualScreen(Dimension dim_) {
      this(dim_.width, dim_.height, 0, 0);
  }

  /**
   * Uses the component's current size, so call this after sizing it; a zero-sized component gets
   * its top-left corner at the center.
   */
  public void centerComponent(java.awt.Component component_) {
      // For example, width 1000, offset 100 and a 200-wide component give x = (1000-200)/2+100 =
      // 500; integer division drops odd halves.
      int x = (_width - component_.getWidth()) / 2 + _xOffset;
      int y = (_height - component_.getHeight()) / 2 + _yOffset;
      component_.setLocation(x, y);
  }
}
