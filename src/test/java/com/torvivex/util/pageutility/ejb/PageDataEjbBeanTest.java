/*
 * Deploys the page-data session bean in an embeddable EJB container, creates it through its home
 * interface with three rows, and checks that retrieve passes 1-based inclusive ranges through,
 * cutting an end that lies past the last row.
 */
package com.torvivex.util.pageutility.ejb;

import static org.junit.Assert.*;

import com.torvivex.util.pageutility.PageData;

import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

public class PageDataEjbBeanTest {

	@Test
	public void retrievesRowsFromTheDeployedBean() throws Exception {
		EJBContainer container = EJBContainer.createEJBContainer();
		try {
			PageDataEjbHome home = (PageDataEjbHome) container.getContext().lookup(
				"java:global/pageutility/PageDataEjb!com.torvivex.util.pageutility.ejb.PageDataEjbHome");
			PageDataEjb pageData = home.create(new PageData(new Object[] { "a", "b", "c" }));
			assertArrayEquals(new Object[] { "a", "b" }, pageData.retrieve(1, 2));
			assertArrayEquals(new Object[] { "c" }, pageData.retrieve(3, 5));
		}
		finally {
			container.close();
		}
	}
}
