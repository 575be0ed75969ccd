/*
 * Reads one game's fields from its JSON object on each call, each getter giving null for a missing
 * key. Every value, scores included, comes back as the feed's text, so nothing here parses or
 * checks a score.
 */
package com.elvivan.icampus.android.gilbertaz;

import org.json.JSONObject;

public class ScheduleGame {

	private final JSONObject json;

	ScheduleGame(JSONObject json) {
		this.json = json;
	}

	public String getDate() {
		return json.optString("date", null);
	}

	public String getTime() {
		return json.optString("time", null);
	}

	public String getOpponent() {
		return json.optString("opponent", null);
	}

	public String getLocation() {
		return json.optString("location", null);
	}

	public String getHomeScore() {
		return json.optString("homeScore", null);
	}

	public String getAwayScore() {
		return json.optString("awayScore", null);
	}

	public String getResult() {
		return json.optString("result", null);
	}

	public String getStatus() {
		return json.optString("status", null);
	}
}
