/*
 * Feed loader for the crime maps screen: stores the parsed incidents on the activity and sets its
 * loaded flag before broadcasting, so a tab created later sees the flag.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

class CrimeLoader implements FeedTask.Loader {

	private final CrimeMapsActivity activity;

	CrimeLoader(CrimeMapsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.crimes = FeedTask.parse(body, CrimeIncident::new);
		activity.dataLoaded = true;
		activity.sendDataLoadedBroadcast();
	}
}
