/*
 * Exercises UIUtil's double-click detail window, VirtualScreen centring and the static list and
 * zero-padding helpers. The detail tests create real frames and find them through
 * Frame.getFrames(), which spans the whole JVM. Disposing every frame after each test therefore
 * keeps one test's windows out of the next test's counts.
 */
package com.torvivex.util.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

public class UIUtilTest {

	private final UIUtil util = new UIUtil();
	/**
	 * Two rows in one column give the click tests a selection to act on.
	 */
	private final JTable table = new JTable(new Object[][] { { "row 1" }, { "row 2" } }, new Object[] { "name" });

	@After
	public void disposeFrames() {
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	private MouseEvent click(int clickCount) {
		// The event comes from the table at (5, 5), and only its click count varies.
		return new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, clickCount, false);
	}

	/**
	 * A hidden frame stays in getFrames() until disposed, so only frames currently showing are
	 * counted.
	 */
	private static DetailJFrame[] shownFrames() {
		return java.util.Arrays.stream(Frame.getFrames())
			.filter(frame -> frame instanceof DetailJFrame && frame.isShowing())
			.toArray(DetailJFrame[]::new);
	}

	/**
	 * Depth-first search by component name, used to reach the detail text area and close button
	 * inside a frame.
	 */
	private static Component named(Container container, String name) {
		for (Component component : container.getComponents()) {
			if (name.equals(component.getName())) {
				return component;
			}
			if (component instanceof Container) {
				Component found = named((Container) component, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void doubleClickOnASelectedRowOpensDetails() {
		// With no selected row, a double-click opens nothing. With a row selected, a single click
		// still opens nothing, and only a double-click shows a frame with the given title and
		// text.
		util.showDetailsOnDoubleClick(click(2), table, "Details", "first");
		assertEquals(0, shownFrames().length);

		table.setRowSelectionInterval(1, 1);
		util.showDetailsOnDoubleClick(click(1), table, "Details", "first");
		assertEquals(0, shownFrames().length);

		util.showDetailsOnDoubleClick(click(2), table, "Details", "first");
		DetailJFrame[] frames = shownFrames();
		assertEquals(1, frames.length);
		assertEquals("Details", frames[0].getTitle());
		assertEquals("first", ((JTextComponent) named(frames[0], "DetailJTextArea")).getText());
	}

	@Test
	public void closedFrameIsReused() {
		table.setRowSelectionInterval(0, 0);
		util.showDetailsOnDoubleClick(click(2), table, "Details", "first");
		DetailJFrame frame = shownFrames()[0];
		((AbstractButton) named(frame, "CloseJButton")).doClick();
		assertFalse(frame.isShowing());

		util.showDetailsOnDoubleClick(click(2), table, "Details", "second");
		assertArrayEquals(new DetailJFrame[] { frame }, shownFrames());
		assertEquals("second", ((JTextComponent) named(frame, "DetailJTextArea")).getText());

		util.showDetailsOnDoubleClick(click(2), table, "Details", "third");
		assertEquals(2, shownFrames().length);
	}

	@Test
	public void virtualScreenCentresAComponent() {
		JPanel panel = new JPanel();
		panel.setSize(200, 100);
		// The arguments are width, height and origin. A 200x100 panel lands at x = 10 + (1000 -
		// 200) / 2 = 410 and y = 20 + (800 - 100) / 2 = 370. With only a Dimension the origin is
		// 0, giving (100, 100).
		new VirtualScreen(1000, 800, 10, 20).centerComponent(panel);
		assertEquals(new java.awt.Point(410, 370), panel.getLocation());
		new VirtualScreen(new java.awt.Dimension(400, 300)).centerComponent(panel);
		assertEquals(new java.awt.Point(100, 100), panel.getLocation());
	}

	@Test
	public void listsAndHelpers() {
		// Months, days, hours and minutes come as two-digit strings. addPreZero pads single
		// digits, and removePreZero parses back to int. removeComma trims and strips commas, and
		// null passes through.
		String[] months = UIUtil.getMonthValueList();
		assertEquals(12, months.length);
		assertEquals("01", months[0]);
		assertEquals("12", months[11]);
		assertEquals("31", UIUtil.getDayList()[30]);
		assertEquals(24, UIUtil.getHourList().length);
		assertEquals("00", UIUtil.getHourList()[0]);
		assertEquals("59", UIUtil.getMinuteList()[59]);
		assertEquals("07", UIUtil.addPreZero(7));
		assertEquals("42", UIUtil.addPreZero(42));
		assertEquals(7, UIUtil.removePreZero("07"));
		assertEquals(10, UIUtil.removePreZero("10"));
		assertEquals("1234567", UIUtil.removeComma(" 1,234,567 "));
		assertNull(UIUtil.removeComma(null));
	}
}
