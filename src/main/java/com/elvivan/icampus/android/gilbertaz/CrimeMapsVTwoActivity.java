/*
 * Shows the incidents held by its parent tab activity as map markers. They arrive by one of two
 * paths: the DATA_LOADED broadcast calls showCrimes, and onCreate calls it directly when the
 * parent already has them, so the tab works whether it opens before or after the feed.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;

import java.util.ArrayList;

/** The Map tab: each incident as a marker at its place; Locate centres the map on the last known location. */
public class CrimeMapsVTwoActivity extends Activity {

	MapView mapView;

	private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			showCrimes();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapView = new MapView(this, 256);
		mapView.getController().setZoom(13);
		mapView.getController().setCenter(new GeoPoint(33.35, -111.79));
		setContentView(mapView);

		// This must run as a tab of CrimeMapsActivity: the cast fails otherwise, and the incidents
		// and the loaded flag both live on that parent.
		CrimeMapsActivity parent = (CrimeMapsActivity) getParent();
		parent.addLocateTab();
		registerReceiver(dataReceiver, new IntentFilter("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED"));
		if (parent.dataLoaded) {
			showCrimes();
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, so the receiver doesn't outlive the activity.
		unregisterReceiver(dataReceiver);
		super.onDestroy();
	}

	private void showCrimes() {
		ArrayList<OverlayItem> markers = new ArrayList<OverlayItem>();
		// Each element is cast because the parent's list is read as Objects, so each must be a
		// CrimeIncident; each call adds one new overlay holding every marker.
		for (Object crime : ((CrimeMapsActivity) getParent()).crimes) {
			CrimeIncident incident = (CrimeIncident) crime;
			OverlayItem marker = new OverlayItem(incident.getTitle(), incident.getDescription(), incident.getLocation());
			marker.setMarker(getResources().getDrawable(incident.getDrawableId()));
			markers.add(marker);
		}
		mapView.getOverlays().add(new ItemizedIconOverlay<OverlayItem>(this, markers, null));
		mapView.invalidate();
	}

	/** The Locate button of the action bar. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item recentres the map, at its current zoom, on the GPS provider's last known
		// fix; with no fix the map stays where it is, and true marks the selection handled.
		Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location != null) {
			mapView.getController().setCenter(new GeoPoint(location));
		}
		return true;
	}
}
