package com.elvivan.icampus.android.gilbertaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import greendroid.widget.ActionBarItem;

/** Test helper: waits for the feeds, reads what a screen shows (a map: its markers), swipes and taps. */
final class Screen {

	/** Runs the main looper until the condition holds, for ten seconds at most. */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** A horizontal swipe on a view, from one x to another. */
	static void swipe(View view, float fromX, float toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 10, 0));
	}

	/** Sets the device's last known location, then taps the Locate button of the crime maps' Map tab. */
	static void locate(CrimeMapsActivity activity, double latitude, double longitude) {
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(latitude);
		here.setLongitude(longitude);
		shadowOf((LocationManager) activity.getCurrentActivity().getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		shadowOf((Activity) activity).clickMenuItem(ActionBarItem.Type.LocateMyself.ordinal());
	}

	private static String place(IGeoPoint point) {
		return String.format(Locale.US, "%.3f, %.3f", point.getLatitude(), point.getLongitude());
	}

	/** The texts shown under a view, list rows as their adapter makes them. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof MapView) {
			for (Overlay overlay : ((MapView) view).getOverlays()) {
				ItemizedIconOverlay<OverlayItem> markers = (ItemizedIconOverlay<OverlayItem>) overlay;
				for (int i = 0; i < markers.size(); i++) {
					texts.add(markers.getItem(i).getTitle() + " at " + place(markers.getItem(i).getPoint()));
				}
			}
			texts.add("Centre at " + place(((MapView) view).getMapCenter()));
		}
		if (view instanceof AdapterView) {
			Adapter adapter = ((AdapterView) view).getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				collect(adapter.getView(i, null, (ViewGroup) view), texts);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
