package com.torvivex.util.pageutility.rmi;

import java.rmi.RemoteException;

public interface IRemotePage {

    public boolean isFirst() throws RemoteException;
    public boolean isLast() throws RemoteException;
    /**
   * Returns the current list of rows.
   * @return Object[] - array of requested rows
   */
  public Object[] getCurrent () throws RemoteException;


  /**
   * Returns the next set of rows (probably from the cache)
   * @return Object[] - array of requested rows
   */
   public Object[] getNext () throws RemoteException;


  /**
   * Returns the page index of the current page.
   * @return int - page index of current page.
   */
  public int getPageIndex () throws RemoteException;


  /**
   * Returns the previous set of rows.
   * @return Object[] - attay of requested rows.
   */
  public Object[] getPrevious () throws RemoteException;

}
