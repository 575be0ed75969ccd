/*
 * Feed loader for a team's schedule tab: parses the games, stores them on the activity, then asks
 * it to show the schedule from that field.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

class ScheduleLoader implements FeedTask.Loader {

	private final AthleticsScheduleActivity activity;

	ScheduleLoader(AthleticsScheduleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.games = FeedTask.parse(body, ScheduleGame::new);
		activity.showSchedule();
	}
}
