package com.torvivex.util.pageutility.rmi;

import com.torvivex.util.pageutility.InvalidRangeException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemotePageData extends Remote {

     /**
 * Returns a range of objects from the list.
 * If the start index is > length of list then returns null.
 * If the end is greater than length of list, then sets end to length of list.
 * @param start - first index of the requested record (inclusive)
 * @param end - last index of the requested record (inclusive)
 * @returns an array of objects object till end of list.
 */
   public Object[] retrieve(int start, int end) throws RemoteException, InvalidRangeException;

}
