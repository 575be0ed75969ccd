/*
 * Reads a roster member's name, number, position, photo and class year from its JSON object on
 * each call, returning null for any key the object lacks.
 */
package com.elvivan.icampus.android.gilbertaz;

import org.json.JSONObject;

public class RosterMember {

	private final JSONObject json;

	RosterMember(JSONObject json) {
		this.json = json;
	}

	public String getName() {
		return json.optString("name", null);
	}

	public String getNumber() {
		return json.optString("number", null);
	}

	public String getPosition() {
		return json.optString("position", null);
	}

	public String getPhoto() {
		return json.optString("photo", null);
	}

	public String getClassYear() {
		return json.optString("classYear", null);
	}
}
