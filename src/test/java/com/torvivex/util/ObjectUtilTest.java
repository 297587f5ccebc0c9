/*
 * Pins down ObjectUtil's null-tolerant helpers for single objects, arrays and collections:
 * equality, membership, ordering, string joining and hash codes. Overloads are chosen by the casts
 * in each call, so the (Object), (Object[]) and (Collection) casts decide which method a line
 * exercises.
 */
package com.torvivex.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

public class ObjectUtilTest {

	@Test
	public void checkEqualHandlesNulls() {
		// Two nulls are equal, while a null and a non-null value are unequal in either order.
		assertTrue(ObjectUtil.checkEqual((Object) null, null));
		assertFalse(ObjectUtil.checkEqual("a", (Object) null));
		assertFalse(ObjectUtil.checkEqual((Object) null, "a"));
		assertTrue(ObjectUtil.checkEqual("a", (Object) "a"));

		// Arrays compare element by element with null matching null, and a difference in length
		// alone makes them unequal.
		assertTrue(ObjectUtil.checkEqual(new Object[] { "a", null }, new Object[] { "a", null }));
		assertFalse(ObjectUtil.checkEqual(new Object[] { "a", null }, new Object[] { "a", "b" }));
		assertFalse(ObjectUtil.checkEqual(new Object[] { "a" }, new Object[] { "a", "b" }));
		assertFalse(ObjectUtil.checkEqual(new Object[] { "a" }, (Object[]) null));
		assertTrue(ObjectUtil.checkEqual((Object[]) null, (Object[]) null));

		assertTrue(ObjectUtil.checkEqual(Arrays.asList("a", null), (Collection) Arrays.asList("a", null)));
		// Collections compare in order, so the same elements in another order are unequal.
		assertFalse(ObjectUtil.checkEqual(Arrays.asList(null, "a"), (Collection) Arrays.asList("a", null)));
		assertFalse(ObjectUtil.checkEqual(Arrays.asList("a"), (Collection) Arrays.asList("a", "b")));
		assertFalse(ObjectUtil.checkEqual((Collection) null, (Collection) Arrays.asList("a")));
	}

	@Test
	public void checkHas() {
		assertTrue(ObjectUtil.checkHas(new Object[] { null, "b" }, "b"));
		assertFalse(ObjectUtil.checkHas(new Object[] { null, "b" }, "c"));
		// An empty array is expected to report null as present, so a null target counts as found
		// even with no elements to search.
		assertTrue(ObjectUtil.checkHas(new Object[0], null));
		assertTrue(ObjectUtil.checkHas(Arrays.asList(null, "b"), "b"));
		assertFalse(ObjectUtil.checkHas(Arrays.asList(null, "b"), "c"));
	}

	@Test
	public void compareOrdersNullsAtTheEnds() {
		assertEquals(0, ObjectUtil.compare(null, null));
		// A null sorts after any value: the result is Integer.MIN_VALUE when only the second
		// argument is null and Integer.MAX_VALUE when only the first is.
		assertEquals(Integer.MIN_VALUE, ObjectUtil.compare("a", null));
		assertEquals(Integer.MAX_VALUE, ObjectUtil.compare(null, "a"));
		assertTrue(ObjectUtil.compare("a", "b") < 0);
	}

	@Test
	public void getStringAndHashCodeSkipNulls() {
		assertNull(ObjectUtil.getString((Object[]) null));
		// Each non-null element is followed by a newline and nulls are skipped, so three elements
		// with one null give "a\nb\n".
		assertEquals("a\nb\n", ObjectUtil.getString(new Object[] { "a", null, "b" }));
		// A null single object or null collection gives an empty string, while a null array gives
		// null.
		assertEquals("", ObjectUtil.getString((Object) null));
		assertEquals("7", ObjectUtil.getString((Object) Integer.valueOf(7)));
		assertEquals("", ObjectUtil.getString((Collection) null));
		assertEquals("a\nb\n", ObjectUtil.getString(Arrays.asList("a", null, "b")));
		// The hash of an array is the sum of its elements' hashes with nulls adding nothing, which
		// makes it match a list holding the same elements.
		assertEquals("a".hashCode() + "b".hashCode(), ObjectUtil.getHashCode(new Object[] { "a", null, "b" }));
		assertEquals(ObjectUtil.getHashCode(new Object[] { "a", null }), ObjectUtil.getHashCode(Arrays.asList("a", null)));
		assertEquals(0, ObjectUtil.getHashCode((Object) null));
	}
}
