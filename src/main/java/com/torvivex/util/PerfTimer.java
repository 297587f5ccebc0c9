/*
 * Measures wall-clock milliseconds with Date stamps, printing the total since construction or
 * restart and the lap since the previous report.
 */
package com.torvivex.util;

import java.io.PrintStream;
import java.util.Date;

public class PerfTimer {

	PrintStream out;
	Date startTime;
	Date lapTime;

	public PerfTimer(PrintStream out) {
		this.out = out;
		startTime = new Date();
		lapTime = startTime;
	}

	/**
	 * Only the start is reset, so the next lap still counts from the last report.
	 */
	public void restart() {
		this.startTime = new Date();
	}

	public void elapsedTime(String display) {
		long endTime;
		long lapDuration;
		long duration;
		Date lapEndDate = new Date();
		
		endTime = lapEndDate.getTime();
		lapDuration = endTime - lapTime.getTime();
		duration = endTime - startTime.getTime();
		out.println("Elapsed time: " + duration + " ms " + display + " ("
				+ lapDuration + " ms)");
		// Each report begins the next lap.
		lapTime = lapEndDate;
	}

}
