/*
 * Checks paging over a seven-row PageData with pages of three, and PageData.retrieve's range
 * rules. Page indexes start at 1, and retrieve positions are 1-based and inclusive at both ends.
 */
package com.torvivex.util.pageutility;

import static org.junit.Assert.*;

import org.junit.Test;

public class PageMgrTest {

	private static final Object[] ROWS = { "r1", "r2", "r3", "r4", "r5", "r6", "r7" };

	@Test
	public void pagesForwardAndBack() throws Exception {
		PageMgr mgr = new PageMgr(new PageData(ROWS), 3);
		assertArrayEquals(new Object[] { "r1", "r2", "r3" }, mgr.getCurrent());
		assertEquals(1, mgr.getPageIndex());
		// Moving before the first page returns null and leaves the index at 1, just as getNext
		// past the last page keeps it at 3.
		assertNull(mgr.getPrevious());
		assertEquals(1, mgr.getPageIndex());

		assertArrayEquals(new Object[] { "r4", "r5", "r6" }, mgr.getNext());
		// The last page holds the single leftover row, since 7 rows at 3 a page give pages of 3, 3
		// and 1.
		assertArrayEquals(new Object[] { "r7" }, mgr.getNext());
		assertEquals(3, mgr.getPageIndex());
		assertNull(mgr.getNext());
		assertEquals(3, mgr.getPageIndex());
		assertArrayEquals(new Object[] { "r7" }, mgr.getCurrent());

		assertArrayEquals(new Object[] { "r4", "r5", "r6" }, mgr.getPrevious());
		assertArrayEquals(new Object[] { "r1", "r2", "r3" }, mgr.getPrevious());
		assertEquals(1, mgr.getPageIndex());
		assertNull(mgr.getPrevious());
		assertArrayEquals(new Object[] { "r4", "r5", "r6" }, mgr.getNext());
		assertArrayEquals(new Object[] { "r7" }, mgr.getNext());
	}

	@Test
	public void pageSizeOfExactlyAllRowsHasNoNextPage() throws Exception {
		PageMgr mgr = new PageMgr(new PageData(new Object[] { "a", "b" }), 2);
		assertArrayEquals(new Object[] { "a", "b" }, mgr.getCurrent());
		// When the rows exactly fill the first page there is no empty next page, so getNext
		// returns null.
		assertNull(mgr.getNext());
	}

	@Test(expected = InvalidPageSizeException.class)
	public void zeroPageSizeIsRefused() throws Exception {
		// A page size of zero is refused when the manager is made.
		new PageMgr(new PageData(ROWS), 0);
	}

	@Test
	public void retrieveChecksTheRange() throws Exception {
		PageData data = new PageData(ROWS);
		// An end past the last row is cut to the last row, a start past it gives null, and an end
		// before the start throws InvalidRangeException.
		assertArrayEquals(new Object[] { "r6", "r7" }, data.retrieve(6, 20));
		assertNull(data.retrieve(8, 9));
		try {
			data.retrieve(3, 2);
			fail("end before start");
		}
		catch (InvalidRangeException expected) {
		}
	}
}
