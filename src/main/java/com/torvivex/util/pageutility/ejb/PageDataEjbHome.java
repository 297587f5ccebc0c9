/*
 * Declares the EJB home interface that clients use to create a PageDataEjb bean from the page data
 * they pass in.
 */
package com.torvivex.util.pageutility.ejb;

import com.torvivex.util.pageutility.IPageData;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PageDataEjbHome extends EJBHome {
    public PageDataEjb create(IPageData pageData) throws CreateException, RemoteException;
}
