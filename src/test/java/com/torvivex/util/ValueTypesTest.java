/*
 * Exercises the value classes of this package: equality and hashing of Address, Phone, State and
 * the composite types, MapSet's set of values per key, Currency arithmetic and formatting,
 * ChargeAmount's two amounts and their net, Range and DateRange bounds, and KeyBindings parsing.
 * Several checks compare through HashSet or assert equal hash codes directly, so they rely on
 * equal objects hashing alike.
 */
package com.torvivex.util;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;

public class ValueTypesTest {

	/**
	 * Builds addresses that differ only in city and zip, so each check below varies one field at a
	 * time.
	 */
	private static Address address(String city, String zip) {
		Address address = new Address();
		address.setStreet("1 Main St");
		address.setCity(city);
		address.setState(new State("NY", "New York"));
		address.setZipCode(new ZipCode(zip));
		return address;
	}

	@Test
	public void addressEquality() {
		Address address = address("Albany", "12207");
		Address same = address("Albany", "12207");
		// The state's description is expected to play no part in address equality, only its code.
		same.setState(new State("NY", "Another description"));
		assertEquals(address, same);
		assertEquals(address.hashCode(), same.hashCode());
		assertNotEquals(address, address("Albany", "12208"));
		assertNotEquals(address, address("Troy", "12207"));
		Address otherState = address("Albany", "12207");
		otherState.setState(new State("NJ"));
		assertNotEquals(address, otherState);
		assertTrue(address.toString().contains("zip = 12207"));
	}

	@Test
	public void mapSetKeepsASetOfValuesPerKey() {
		MapSet mapSet = new MapSet();
		// add returns null when the value is new for its key and returns the already stored equal
		// value for a duplicate, which is not added twice.
		assertNull(mapSet.add("colour", "red"));
		assertNull(mapSet.add("colour", "blue"));
		assertEquals("red", mapSet.add("colour", "red"));
		assertNull(mapSet.add("size", "L"));

		Set<KeyValuePair> expected = new HashSet<KeyValuePair>(Arrays.asList(
			new KeyValuePair("colour", "red"), new KeyValuePair("colour", "blue"), new KeyValuePair("size", "L")));
		// getAll and the iterator each yield one KeyValuePair per key and value, compared as sets
		// so the order they come in does not matter.
		assertEquals(expected, new HashSet<KeyValuePair>(Arrays.asList(mapSet.getAll())));
		Set<Object> iterated = new HashSet<Object>();
		for (Iterator iterator = mapSet.iterator(); iterator.hasNext();) {
			iterated.add(iterator.next());
		}
		assertEquals(expected, iterated);

		// delete returns the removed value, or null when the key or the value is absent.
		assertNull(mapSet.delete("size", "S"));
		assertEquals("L", mapSet.delete("size", "L"));
		// Removing the last value of a key removes the key itself, while a key with values left
		// stays.
		assertFalse(mapSet.containsKey("size"));
		assertEquals("red", mapSet.delete("colour", "red"));
		assertTrue(mapSet.containsKey("colour"));
		assertNull(mapSet.delete("absent", "x"));
	}

	@Test
	public void currencyArithmeticAndFormat() throws Exception {
		Currency ten = new Currency("10.5");
		assertEquals(new Currency(12.5), ten.add(new Currency(2)));
		assertEquals(new Currency(8.5), ten.subtract(new Currency(2)));
		assertEquals(new Currency(21), ten.multiply(2));
		assertEquals(new Currency(5.25), ten.divide(2));
		// toString shows two decimals, and a string that does not parse as a number gives zero.
		assertEquals("10.50", ten.toString());
		assertEquals("0.00", new Currency("ten").toString());
		Locale locale = Locale.getDefault();
		try {
			// Getting "10.50" under the German locale shows the text does not take the default
			// locale's decimal comma.
			Locale.setDefault(Locale.GERMANY);
			assertEquals("10.50", ten.toString());
		}
		finally {
			Locale.setDefault(locale);
		}
		assertEquals(new Currency(10.5).hashCode(), ten.hashCode());
		assertTrue(ten.compareTo(new Currency(11)) < 0);
		// The Object overload of compareTo is exercised separately from the typed one.
		assertTrue(ten.compareTo((Object) new Currency(1)) > 0);
		assertEquals(0, ten.compareTo(new Currency(ten)));
		// A Currency is not equal to a Double of the same amount.
		assertNotEquals(ten, Double.valueOf(10.5));

		CurrencyFormat format = new CurrencyFormat("#,##0.00");
		// The pattern groups thousands with commas, and parse returns a Currency equal to the one
		// that was formatted.
		assertEquals("1,234.50", format.format(new Currency(1234.5)));
		assertEquals(new Currency(1234.5), format.parse("1,234.50"));
	}

	@Test
	public void chargeAmount() {
		ChargeAmount charge = new ChargeAmount(new Currency(100), new Currency(30));
		// The net is the first amount less the second: 100 - 30 = 70.
		assertEquals(new Currency(70), charge.getNetAmount());
		// Adding a charge built from 5 alone gives 105 and leaves the 30 unchanged; subtracting it
		// gives 95 in the same way.
		ChargeAmount sum = charge.add(new ChargeAmount(new Currency(5)));
		assertEquals(new ChargeAmount(new Currency(105), new Currency(30)), sum);
		assertEquals(new ChargeAmount(new Currency(95), new Currency(30)),
			charge.subtract(new ChargeAmount(new Currency(5))));
		assertEquals(charge, new ChargeAmount(charge));
		// A clone must be equal and hash alike, and an empty ChargeAmount differs from this one.
		assertEquals(charge, charge.clone());
		assertEquals(charge.hashCode(), charge.clone().hashCode());
		assertNotEquals(charge, new ChargeAmount());
	}

	@Test
	public void phoneAndState() {
		Phone full = new Phone("1", "555", "1234567", "12", Phone.Type.OFFICE);
		// The full form shows the type, then country code, area code and number, and the extension
		// after a dash.
		assertEquals("Office (1)-(555)1234567-12", full.toString());
		// The Home phone with null fields prints no space after the type, while the three-argument
		// Cell phone prints one, yet that Cell phone is expected to equal one built with nulls.
		assertEquals("Home(555)1234567", new Phone(null, "555", "1234567", null, Phone.Type.HOME).toString());
		Phone short_ = new Phone("555", "1234567", Phone.Type.CELL);
		assertEquals("Cell (555)1234567", short_.toString());
		assertEquals(short_, new Phone(null, "555", "1234567", null, Phone.Type.CELL));
		assertEquals(short_.hashCode(), new Phone("555", "1234567", Phone.Type.CELL).hashCode());
		assertNotEquals(short_, new Phone("555", "1234567", Phone.Type.FAX));
		assertNotEquals(full, new Phone("1", "555", "1234567", "13", Phone.Type.OFFICE));
		// forValue matches a type's display name and returns null for a name no type has.
		assertSame(Phone.Type.FAX, Phone.Type.forValue("Fax"));
		assertNull(Phone.Type.forValue("Pager"));

		State ny = new State("NY", "New York", "31");
		// States order by code: NY sorts after CA and before TX.
		assertTrue(ny.compareTo(new State("CA")) > 0);
		assertTrue(ny.compareTo((Object) new State("TX")) < 0);
		// Equality and hash use the code only, so description and number are ignored, and toString
		// returns the description.
		assertEquals(ny, new State("NY"));
		assertEquals(ny.hashCode(), new State("NY").hashCode());
		assertNotEquals(ny, new State("NJ", "New York", "31"));
		assertEquals("New York", ny.toString());
	}

	@Test
	public void compositeObjectAndData() {
		// A string is split on "." into elements, so "a.b.c" gives three.
		CompositeObject parsed = new CompositeObject("a.b.c");
		assertEquals(3, parsed.getAll().length);
		assertEquals("a.b.c", parsed.toString());
		CompositeObject fromArray = new CompositeObject(new Object[] { "a", "b", "c" }, "/");
		assertEquals("a/b/c", fromArray.toString());
		// Equality includes the separator: the same elements joined by "/" differ until the
		// separator is set to ".".
		assertNotEquals(parsed, fromArray);
		fromArray.setSeperator(".");
		assertEquals(parsed, fromArray);
		// The clone holds its own elements, since adding to it leaves the original unchanged.
		CompositeObject copy = (CompositeObject) parsed.clone();
		assertEquals(parsed, copy);
		copy.add("d");
		assertEquals("a.b.c.d", copy.toString());
		assertEquals("a.b.c", parsed.toString());
		assertTrue(new CompositeObject().isEmpty());
		// The test expects this one-element object equal to the parsed three-element one and found
		// by it in a HashSet, so equality and hashing must agree for both.
		CompositeObject oneElement = new CompositeObject(new Object[] { "a.b.c" });
		assertEquals(parsed, oneElement);
		assertTrue(new HashSet<Object>(Arrays.asList(parsed)).contains(oneElement));

		CompositeData data = new CompositeData();
		data.add("x");
		data.add(Integer.valueOf(7));
		CompositeData same = new CompositeData();
		same.add("x");
		same.add(Integer.valueOf(7));
		assertEquals(data, same);
		assertEquals(data.hashCode(), same.hashCode());
		CompositeData otherClass = new CompositeData();
		otherClass.add("x");
		otherClass.add("7");
		// Elements compare by equals, so the Integer 7 and the string "7" make the data unequal.
		assertNotEquals(data, otherClass);
	}

	@Test
	public void rangesAndDateRanges() throws Exception {
		Range hours = new Range(Integer.valueOf(1), Integer.valueOf(5));
		// Both bounds are inclusive: 1 and 5 are in range, 6 is not.
		assertTrue(hours.isInRange(Integer.valueOf(1)));
		assertTrue(hours.isInRange(Integer.valueOf(5)));
		assertFalse(hours.isInRange(Integer.valueOf(6)));
		// A range counts as inside only when both of its ends are; (4, 6) reaches past 5.
		assertTrue(hours.isInRange(new Range(Integer.valueOf(2), Integer.valueOf(4))));
		assertFalse(hours.isInRange(new Range(Integer.valueOf(4), Integer.valueOf(6))));
		// Touching at one end counts as overlap, as does a range that encloses this one.
		assertTrue(hours.overlaps(new Range(Integer.valueOf(5), Integer.valueOf(9))));
		assertTrue(hours.overlaps(new Range(Integer.valueOf(0), Integer.valueOf(9))));
		assertFalse(hours.overlaps(new Range(Integer.valueOf(6), Integer.valueOf(9))));
		assertFalse(hours.isEmpty());
		// A range whose start equals its end is empty.
		assertTrue(new Range(Integer.valueOf(3), Integer.valueOf(3)).isEmpty());
		assertEquals(hours, new Range(Integer.valueOf(1), Integer.valueOf(5)));
		assertEquals("(1, 5)", hours.toString());

		// Three instants one day apart, given in milliseconds.
		Date day1 = new Date(86400000L), day2 = new Date(2 * 86400000L), day3 = new Date(3 * 86400000L);
		DateRange dates = new DateRange(day1, day2);
		// Sharing an end date counts as overlapping, as it does for Range.
		assertTrue(dates.overlaps(new DateRange(day2, day3)));
		assertEquals(day2, dates.getEndDate());
		assertEquals(dates, new DateRange(day1, day2));
		// A DateRange and a plain Range over the same dates are unequal in both directions, so
		// equals must take the class into account.
		assertNotEquals(dates, new Range(day1, day2));
		assertNotEquals(new Range(day1, day2), dates);
		try {
			// A start after the end is rejected with IllegalArgumentException.
			new DateRange(day3, day1);
			fail("start after end");
		}
		catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void keyBindings() {
		// Bindings are split on ";", spaces around keys and values are trimmed and empty pieces
		// are skipped, giving exactly two entries.
		KeyBindings parsed = new KeyBindings(" ;a = 1; b=2; ");
		assertEquals("1", parsed.getBindings().get("a"));
		assertEquals("2", parsed.getBindings().get("b"));
		assertEquals(2, parsed.getBindings().size());

		KeyBindings built = new KeyBindings();
		// Values of any type are expected to be kept as trimmed strings, so 2L and 1 match the
		// parsed "2" and "1".
		built.addBinding(" b", 2L);
		built.addBinding("a ", 1);
		assertEquals(parsed, built);
		built.addBinding("c", " three ");
		assertEquals("three", built.getBindings().get("c"));
		assertNotEquals(parsed, built);
		// toString output parses back into the same three bindings.
		assertEquals(3, new KeyBindings(built.toString()).getBindings().size());
	}
}
