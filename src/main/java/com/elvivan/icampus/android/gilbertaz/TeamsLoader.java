/*
 * Feed loader for the teams screen: stores the sports, splits them into pages, then shows them.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

import java.util.ArrayList;

class TeamsLoader implements FeedTask.Loader {

	private final AthleticsActivity activity;

	TeamsLoader(AthleticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.teams = FeedTask.parse(body, SportInfo::new);
		activity.pages = new ArrayList();
		// Pages of four teams
		for (int i = 0; i < activity.teams.size(); i += 4) {
			// Each page is a subList view over teams, so six teams give subList(0, 4) and
			// subList(4, 6), the last page short.
			activity.pages.add(activity.teams.subList(i, Math.min(i + 4, activity.teams.size())));
		}
		activity.showTeams();
	}
}
