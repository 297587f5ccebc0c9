package com.torvivex.util.pageutility;

import java.io.Serializable;

/**
 * This class provides a Implementation of the IPageData Interface.
 * Iits retrieve method is used by the PageMgr
 */

public class PageData implements IPageData, Serializable{

  private Object[] list;

  /**
   * Constructs the object.
   * @param lst - List of objects. This list should always be ordered, because we will always consider the list in sequential order.
   */
  public PageData(Object[] lst){
    list = lst;
  }


  /**
   * Returns a range of objects from the list.
   * If the start index is > length of list then returns null.
   * If the end is greater than length of list, then sets end to length of list.
   * @param start - first index of the requested record (inclusive)
   * @param end - last index of the requested record (inclusive)
   * @returns an array of objects object till end of list.
   */
  public Object[] retrieve(int start,int end) throws InvalidRangeException{
    Object[] rows = null;

    if (list == null){
      return null;
    }   else if (list.length == 0){
      return list;
    }   else if (start < 0 || end < start ){
      throw new InvalidRangeException();
    }    else if (start > list.length){
      return null;

    }   else{
      //adjust end if requested more than available
      if (list.length < end){
        end = list.length;
      }
      int range = end - start + 1;

      //prepare array - index is zero based
      rows = new Object[range];
      System.arraycopy(list,start-1,rows,0,range);

    }   return rows;
  }
}
