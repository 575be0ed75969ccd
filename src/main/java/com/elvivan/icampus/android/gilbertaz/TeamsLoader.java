package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

import java.util.ArrayList;

/** Reads the teams feed into the athletics screen: the teams, and pages of four of them. */
class TeamsLoader implements FeedTask.Loader {

	static final int TEAMS_PER_PAGE = 4;

	private final AthleticsActivity activity;

	TeamsLoader(AthleticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.teams = FeedTask.parse(body, SportInfo::new);
		activity.pages = new ArrayList();
		for (int i = 0; i < activity.teams.size(); i += TEAMS_PER_PAGE) {
			activity.pages.add(activity.teams.subList(i, Math.min(i + TEAMS_PER_PAGE, activity.teams.size())));
		}
		activity.showTeams();
	}
}
