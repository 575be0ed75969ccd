/*
 * Reads one news story's fields from its JSON object each time they are asked for; a missing field
 * comes back as null, not as an empty text.
 */
package com.elvivan.icampus.android.gilbertaz;

import org.json.JSONObject;

public class NewsItem {

	private final JSONObject json;

	NewsItem(JSONObject json) {
		this.json = json;
	}

	public String getTitle() {
		return json.optString("title", null);
	}

	public String getDate() {
		return json.optString("date", null);
	}

	public String getSummary() {
		return json.optString("summary", null);
	}

	public String getSource() {
		return json.optString("source", null);
	}

	public String getLink() {
		return json.optString("link", null);
	}
}
