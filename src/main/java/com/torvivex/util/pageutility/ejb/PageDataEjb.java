package com.torvivex.util.pageutility.ejb;

import com.torvivex.util.pageutility.InvalidRangeException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PageDataEjb extends EJBObject {
    /**
     * Returns a range of objects from the list.
     *
     * @param start - first index of the requested record (inclusive)
     * @param end   - last index of the requested record (inclusive)
     * @return an array of objects object till end of list.
     */
    public Object[] retrieve(int start, int end) throws RemoteException, InvalidRangeException;

}
