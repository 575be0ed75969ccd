/*
 * A news row showing title, date, summary and source, in that order.
 */
package com.elvivan.icampus.android.shared;

public class NewsRowItem extends TextRowItem {

	public NewsRowItem(String title, String date, String summary, String source) {
		super(title, date, summary, source);
	}
}
