/*
 * Tests the crime maps screen's tabs against the crime feed: the list groups incidents under day
 * headers newest first, a tapped incident opens its details, and the map marks each incident and
 * recentres on Locate.
 */
package com.elvivan.icampus.android.gilbertaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import greendroid.widget.ActionBarItem;

@RunWith(RobolectricTestRunner.class)
public class CrimeMapsActivityTest {

	/**
	 * Starts the tabbed activity, takes the list tab it shows first, and waits until the list has
	 * an adapter and its loading layout is hidden.
	 */
	private static CrimeMapsListActivity loadedList() throws InterruptedException {
		CrimeMapsActivity activity = Robolectric.buildActivity(CrimeMapsActivity.class).setup().get();
		CrimeMapsListActivity list = (CrimeMapsListActivity) activity.getCurrentActivity();
		assertTrue(Screen.waitFor(() -> list.getListAdapter() != null));
		assertEquals(View.GONE, list.findViewById(R.id.directory_loading_layout).getVisibility());
		return list;
	}

	@Test
	public void listShowsTheIncidentsNewestFirstUnderHeadersOfTheirDays() throws InterruptedException {
		CrimeMapsListActivity list = loadedList();
		// Tuesday's section holds Suspicious Activity, shown with no address, then Burglary;
		// Monday's holds Theft and Vandalism.
		assertEquals(Arrays.asList("Tuesday, December 15, 2026", "Suspicious Activity", "Burglary", "200 E Elliot Rd",
				"Monday, December 14, 2026", "Theft", "100 N Gilbert Rd", "Vandalism", "50 W Warner Rd"),
				Screen.texts(list.getListView()));
		// Position 3 is Monday's header and can't be tapped; position 4 is the Theft row.
		assertFalse(list.getListAdapter().isEnabled(3));
		assertTrue(list.getListAdapter().isEnabled(4));
		// Selecting the first header must land on the first row, position 1, as headers are
		// disabled.
		list.getListView().setSelection(0);
		assertEquals(1, list.getListView().getSelectedItemPosition());
	}

	@Test
	public void aTappedIncidentShowsItsDetailsWithNoRowForAMissingField() throws InterruptedException {
		CrimeMapsListActivity list = loadedList();
		// Position 5 is the Vandalism row; the details activity is built from the intent the tap
		// started and waits for its own feed.
		shadowOf(list.getListView()).performItemClick(5);
		CrimeMapsDetailsActivity details = Robolectric.buildActivity(CrimeMapsDetailsActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		assertTrue(Screen.waitFor(() -> details.incidents != null));
		assertEquals("Vandalism", ((TextView) details.findViewById(R.id.directory_details_fullname)).getText());
		assertEquals(R.drawable.crime_vandalism, details.getIntent().getIntExtra("EZA_DRAWABLE", 0));
		// Each row gives a label then its value, and only Date, Address and Type appear for this
		// incident.
		assertEquals(Arrays.asList("Date", "Dec 14, 2026 9:05 AM", "Address", "50 W Warner Rd", "Type", "vandalism"),
				Screen.texts(details.getListView()));
		assertFalse(details.getListAdapter().isEnabled(0));
	}

	@Test
	public void mapMarksEachIncidentAtItsPlaceAndLocateCentresOnTheLastKnownLocation() throws InterruptedException {
		ActivityController<CrimeMapsActivity> controller = Robolectric.buildActivity(CrimeMapsActivity.class).create();
		CrimeMapsActivity activity = controller.get();
		// The Map tab is chosen before start so it is the tab created and shown; the test then
		// waits for the marker overlay.
		activity.getTabHost().setCurrentTabByTag("Map");
		controller.start().resume().visible();
		CrimeMapsVTwoActivity map = (CrimeMapsVTwoActivity) activity.getCurrentActivity();
		assertTrue(Screen.waitFor(() -> !map.mapView.getOverlays().isEmpty()));
		// Four markers, one per incident, then the map's starting centre.
		assertEquals(Arrays.asList("Theft at 33.353, -111.789", "Burglary at 33.350, -111.772", "Vandalism at 33.335, -111.795",
				"Suspicious Activity at 33.361, -111.760", "Centre at 33.350, -111.790"),
				Screen.texts(map.mapView));
		assertEquals("Locate", shadowOf((Activity) activity).getOptionsMenu().findItem(ActionBarItem.Type.LocateMyself.ordinal()).getTitle());
		// After Locate the centre, text 4, moves to the given last known location.
		Screen.locate(activity, 33.30, -111.70);
		assertEquals("Centre at 33.300, -111.700", Screen.texts(map.mapView).get(4));
	}
}
