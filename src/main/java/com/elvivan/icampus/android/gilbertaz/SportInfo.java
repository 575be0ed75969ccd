/*
 * Reads a sport's name and code from its JSON object, null when a key is missing.
 */
package com.elvivan.icampus.android.gilbertaz;

import org.json.JSONObject;

public class SportInfo {

	private final JSONObject json;

	SportInfo(JSONObject json) {
		this.json = json;
	}

	public String getName() {
		return json.optString("name", null);
	}

	public String getCode() {
		return json.optString("code", null);
	}
}
