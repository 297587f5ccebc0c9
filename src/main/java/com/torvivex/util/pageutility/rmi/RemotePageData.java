/*
 * Exports an IPageData over RMI. Because the wrapper extends UnicastRemoteObject, each remote
 * retrieve call runs on the server against the wrapped data.
 */
package com.torvivex.util.pageutility.rmi;

import com.torvivex.util.pageutility.IPageData;
import com.torvivex.util.pageutility.InvalidRangeException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

public class RemotePageData extends UnicastRemoteObject implements IRemotePageData, Serializable{

  private IPageData _pageData;

  /**
   * Exported on an anonymous port chosen by the RMI runtime.
   */
  public RemotePageData(IPageData pageData_) throws RemoteException{
   _pageData = pageData_;
  }

  /**
   * Exported on the given port; a port of 0 lets the runtime choose one.
   */
  public RemotePageData(IPageData pageData_, int port_) throws RemoteException{
  super(port_);
   _pageData = pageData_;
  }

  public RemotePageData(IPageData pageData_,int port_, RMIClientSocketFactory csf_, RMIServerSocketFactory ssf_) throws RemoteException{
   super(port_,csf_,ssf_);
    _pageData = pageData_;
  }

  /**
   * Passes the range through unchanged, so any range checking happens in the wrapped IPageData
   * rather than here.
   */
  public Object[] retrieve(int start_, int end_) throws RemoteException, InvalidRangeException  {
    return _pageData.retrieve(start_,end_);    
  }
 


}
