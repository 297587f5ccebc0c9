package com.torvivex.util.ui;

import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JTable;

public class UIUtil {

	public static final String [] MONTH_LIST = { "JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

	/**
	 * Return a double digital format
	 */
	public static String addPreZero(int inNum_) {
		String inString = inNum_ + "";
		if (inString.length() == 1) {
			inString = "0" + inString;
		}
		return inString;
	}

	/**
	 * whether the in_string is prfixed with 0, if so remove the 0
	 */
	public static int removePreZero(String inString_) {
		if (inString_.startsWith("0")) {
			inString_ = inString_.substring(1);
		}
		return Integer.parseInt(inString_);
	}

	public static String[] getMonthList() {
		return MONTH_LIST;
	}

	public static String[] getMonthValueList() {
		String[] monthValueList = new String[12];
		for (int i = 0; i < 12; i++) {
			monthValueList[i] = addPreZero(i + 1);
		}
		return monthValueList;
	}

	public static String[] getDayList() {
		String[] dayValueList = new String[31];
		for (int i = 0; i < 31; i++) {
			dayValueList[i] = addPreZero(i + 1);
		}
		return dayValueList;
	}

	public static String[] getDayValueList() {
		return getDayList();
	}	
	private Vector _detailFrameList = new Vector();

	public static String[] getHourList() {
		String[] hours = new String[24];
		for (int i = 0; i < 24; i++) {
			hours[i] = addPreZero(i);
		}
		return hours;
	}

	public static String[] getMinuteList() {
		String[] minutes = new String[60];
		for (int i = 0; i < 60; i++) {
			minutes[i] = addPreZero(i);
		}
		return minutes;
	}
	
	public static String removeComma(String amount_) {
		if (amount_ == null) {
			return null;
		}
		StringBuffer amount = new StringBuffer();
		StringTokenizer st = new StringTokenizer(amount_.trim(), ",");
		while (st.hasMoreTokens()) {
			amount.append(st.nextToken());
		}
		return amount.toString();
	}	
	
	/**
	 * Only when it is double clicked will it be active
	 * therefore in each mouseClicked call it will have to be checked that number of clicks is 2
	 * 
	 * we need to open a new window for displaying the details per each double click
	 * here use a vector to record the number of DetailJFrame frames that are opened
	 * and reuse the frames that are no longer showing
	 * the frame will be set to display the details msg
	 */
    public void showDetailsOnDoubleClick(MouseEvent me_, JTable table_, String title_, String detailMsg_) {
        if (table_.getSelectedRowCount() == 0 || me_.getClickCount() != 2) {
            return;
        }

        DetailJFrame detailJFrame = null;
        boolean hasAvailableFrame = false;
        Iterator iterator = _detailFrameList.iterator();
        while (iterator.hasNext()) {
            detailJFrame = (DetailJFrame) iterator.next();
            if (!detailJFrame.isShowing()) {
                detailJFrame.setDetailMsg(detailMsg_);
                detailJFrame.setVisible(true);
                hasAvailableFrame = true;
                break;
            }
        }
        if (!hasAvailableFrame) {
            detailJFrame = new DetailJFrame(title_);
            detailJFrame.setDetailMsg(detailMsg_);
            detailJFrame.setVisible(true);
            _detailFrameList.add(detailJFrame);
        }
    }

}
