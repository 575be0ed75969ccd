/*
 * Wraps one JSON object of a crime feed and reads its fields on each call, with no copy or checks;
 * a missing text field reads as null. Dates stay as the feed's text and become display strings
 * only when asked, while compareTo orders incidents by that raw text, newest first.
 */
package com.elvivan.icampus.android.gilbertaz;

import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/** An incident of the crime feeds; the newest sorts first. */
public class CrimeIncident implements Comparable<CrimeIncident> {

	private final JSONObject json;

	CrimeIncident(JSONObject json) {
		this.json = json;
	}

	public String getUid() {
		return json.optString("uid", null);
	}

	public String getTitle() {
		return json.optString("title", null);
	}

	public String getDescription() {
		return json.optString("description", null);
	}

	public String getCategory() {
		return json.optString("category", null);
	}

	public String getCaseNumber() {
		return json.optString("caseNumber", null);
	}

	public String getAddress() {
		return json.optString("address", null);
	}

	/** The incident's time, as the details screen shows it. */
	public String getDate() {
		return formatDate(CrimeMapsDetailsActivity.dateFormat);
	}

	/** The incident's day. */
	public String getSectionTitle() {
		return formatDate(new SimpleDateFormat("EEEE, LLLL d, yyyy"));
	}

	public GeoPoint getLocation() {
		return new GeoPoint(json.optDouble("latitude"), json.optDouble("longitude"));
	}

	/** The icon of the incident's category, or the icon for any other. */
	public int getDrawableId() {
		// String.valueOf turns a missing category into the text "null", so the switch can't throw
		// and such an incident gets crime_other.
		switch (String.valueOf(getCategory())) {
			case "theft":
				return R.drawable.crime_theft;
			case "burglary":
				return R.drawable.crime_burglary;
			case "vandalism":
				return R.drawable.crime_vandalism;
			default:
				return R.drawable.crime_other;
		}
	}

	@Override
	public int compareTo(CrimeIncident other) {
		// Compares the raw date texts in reverse, which puts the newest first because they sort
		// like the times they hold: 2026-12-15T08:00:00 against 2026-12-14T09:05:00 puts the 15th
		// first. A missing date reads as an empty text and sorts last.
		return other.json.optString("date").compareTo(json.optString("date"));
	}

	private String formatDate(SimpleDateFormat format) {
		String date = json.optString("date", null);
		try {
			// A null date stays null, and a date that doesn't parse with this pattern comes back
			// as it was; 2026-12-15T08:00:00 gives the section title Tuesday, December 15, 2026.
			return date == null ? null : format.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date));
		} catch (ParseException e) {
			return date;
		}
	}
}
