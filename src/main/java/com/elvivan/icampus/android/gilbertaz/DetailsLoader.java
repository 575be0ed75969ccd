/*
 * Feed loader for the incident details screen: parses the body into CrimeIncident objects, stores
 * them on the activity, then asks it to show the details.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

class DetailsLoader implements FeedTask.Loader {

	private final CrimeMapsDetailsActivity activity;

	DetailsLoader(CrimeMapsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.incidents = FeedTask.parse(body, CrimeIncident::new);
		activity.showDetails();
	}
}
