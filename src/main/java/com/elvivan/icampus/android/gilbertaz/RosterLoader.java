/*
 * Feed loader for a team's roster tab: parses the body into RosterMember objects, stores them on
 * the activity, then shows that stored list.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

class RosterLoader implements FeedTask.Loader {

	private final AthleticsRosterActivity activity;

	RosterLoader(AthleticsRosterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.rosterMembers = FeedTask.parse(body, RosterMember::new);
		activity.showRoster(activity.rosterMembers);
	}
}
