/*
 * Checks how TIGException carries details from a wrapped cause, records its origin and reports
 * severity, how TIGFactory builds objects by class name from ordered or unordered constructor
 * arguments, and the fixed messages of the entry exceptions. Pair is a public static nested class
 * with a public (String, Integer) constructor so the factory can find and call it by name.
 */
package com.torvivex.util;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class TIGExceptionTest {

	public static class Pair {
		final String name;
		final Integer count;

		public Pair(String name_, Integer count_) {
			name = name_;
			count = count_;
		}
	}

	private final TIGFactory factory = new TIGFactory();

	@Test
	public void wrappingCarriesTheDetailsOver() {
		TIGException inner = new TIGException("com.torvivex.util.Inner", "inner text", new String[] { "first" });
		TIGException outer = new TIGException(this, "outer text", inner);
		// Wrapping a TIGException keeps its details and appends one more line: the inner origin's
		// simple class name in brackets followed by the inner text.
		assertArrayEquals(new String[] { "first", "[Inner] inner text" }, outer.getDetails());
		// Passing an object as the origin records that object's class name.
		assertEquals(getClass().getName(), outer.getFrom());
		// toString joins the class name, the text and the origin, then lists each detail on its
		// own line, each ending with a newline.
		assertEquals("com.torvivex.util.TIGException: outer text from " + getClass().getName()
			+ ":\nfirst\n[Inner] inner text\n", outer.toString());

		TIGException plain = new TIGException("from", "text", new IllegalStateException("boom"));
		// A cause that is not a TIGException contributes only its message, as the single detail.
		assertArrayEquals(new String[] { "boom" }, plain.getDetails());
		// Without a cause or details, getDetails returns null rather than an empty array.
		assertNull(new TIGException("from", "text").getDetails());
	}

	@Test
	public void severityFlags() {
		TIGException exception = new TIGException("from", "text");
		// A new exception counts as an error until setSeverity changes it, and each flag reflects
		// only the current severity.
		assertTrue(exception.isError());
		exception.setSeverity(TIGException.SEVERITY_WARNING);
		assertTrue(exception.isWarning());
		assertFalse(exception.isError());
		exception.setSeverity(TIGException.SEVERITY_ABORT);
		assertTrue(exception.isAbort());
		assertFalse(exception.isWarning());
	}

	@Test
	public void factoryCreatesWithAndWithoutParams() throws Exception {
		Pair ordered = (Pair) factory.createWithOrderedParams(Pair.class.getName(), new Object[] { "a", Integer.valueOf(1) });
		assertEquals("a", ordered.name);
		assertEquals(Integer.valueOf(1), ordered.count);
		// A null argument still matches the String parameter of the constructor.
		Pair withNull = (Pair) factory.createWithOrderedParams(Pair.class.getName(), new Object[] { null, Integer.valueOf(1) });
		assertNull(withNull.name);
		// The unordered variant finds the constructor even with the Integer first, while the
		// ordered variant fails on the same arguments below.
		Pair unordered = (Pair) factory.createWithUnorderedParams(Pair.class.getName(), new Object[] { Integer.valueOf(2), "b" });
		assertEquals("b", unordered.name);
		assertEquals(Integer.valueOf(2), unordered.count);
		assertEquals(new ArrayList(), factory.createWithoutParam("java.util.ArrayList"));
		// A null argument array is treated like no arguments, so the no-argument constructor is
		// used.
		assertEquals(new ArrayList(), factory.createWithOrderedParams("java.util.ArrayList", null));
	}

	@Test
	public void factoryErrors() {
		try {
			factory.createWithOrderedParams(Pair.class.getName(), new Object[] { Integer.valueOf(2), "b" });
			fail("no matching constructor");
		}
		catch (TIGException e) {
			// The message is the factory's constant followed by the class name in parentheses.
			assertEquals(TIGFactory.ERROR_FINDING_MATCHING_CONSTRUCTOR + "(" + Pair.class.getName() + ")", e.getMessage());
		}
		try {
			factory.createWithoutParam("com.torvivex.util.NoSuchClass");
			fail("unknown class");
		}
		catch (TIGException e) {
			assertEquals(TIGFactory.ERROR_CREATE_CLASS + "(com.torvivex.util.NoSuchClass)", e.getMessage());
			// The first detail of a class-creation failure is the class name that could not be
			// loaded.
			assertEquals("com.torvivex.util.NoSuchClass", e.getDetails()[0]);
		}
	}

	@Test
	public void entryExceptionMessages() {
		// The key is appended after ": " when one is given; without it the bare message is used.
		assertEquals("Entry was not found for: key", new EntryNotFoundException("key").getMessage());
		assertEquals("Entry was not found", new EntryNotFoundException().getMessage());
		assertEquals("Duplicate Entry detected for: key", new DuplicateEntryException("key").getMessage());
		assertEquals("Duplicate Entry detected", new DuplicateEntryException().getMessage());
	}
}
