/*
 * A schedule row showing date, time, opponent, location, both scores, result and status, in that
 * order.
 */
package com.elvivan.icampus.android.shared;

public class ScheduleRowItem extends TextRowItem {

	public ScheduleRowItem(String date, String time, String opponent, String location,
			String homeScore, String awayScore, String result, String status) {
		super(date, time, opponent, location, homeScore, awayScore, result, status);
	}
}
