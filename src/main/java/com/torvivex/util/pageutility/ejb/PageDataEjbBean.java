package com.torvivex.util.pageutility.ejb;

import com.torvivex.util.pageutility.IPageData;
import com.torvivex.util.pageutility.InvalidRangeException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateful session bean behind PageDataEjbHome and PageDataEjb.
 * It keeps the page data given to create and hands retrieve on to it.
 *
 * @see com.torvivex.util.pageutility.rmi.RemotePageData
 */
public class PageDataEjbBean implements SessionBean {

    private IPageData _pageData;

    public void ejbCreate(IPageData pageData_) throws CreateException {
        _pageData = pageData_;
    }

    /**
     * Returns a range of objects from the list.
     *
     * @param start_ - first index of the requested record (inclusive)
     * @param end_   - last index of the requested record (inclusive)
     * @return an array of objects object till end of list.
     */
    public Object[] retrieve(int start_, int end_) throws InvalidRangeException {
        return _pageData.retrieve(start_, end_);
    }

    public void setSessionContext(SessionContext sessionContext_) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
