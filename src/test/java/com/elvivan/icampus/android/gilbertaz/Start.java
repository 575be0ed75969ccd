/*
 * Starts one activity of the app under Robolectric, prints its title and visible texts, then
 * drives it as the system properties ask: swiping the athletics pages, setting a place on the
 * crime map, and tapping list rows. start picks the activity and runs these steps in that order.
 * show builds each activity, including those started by taps, and prints it. A run ends after the
 * last tap, or as soon as a tap starts no activity.
 */
package com.elvivan.icampus.android.gilbertaz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start under Robolectric: prints what each screen shows; README.md tells its options. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// The class is looked up in this test's own package, so the property takes a bare class
		// name such as AthleticsActivity.
		String name = System.getProperty("activity", "AboutGPDActivity");
		Activity activity = show(new Intent().setClassName(getClass().getPackage().getName(),
				getClass().getPackage().getName() + "." + name));
		// The cast means swiping works only when AthleticsActivity is the one started; any other
		// activity throws ClassCastException.
		if (System.getProperty("swipe") != null) {
			AthleticsActivity athletics = (AthleticsActivity) activity;
			Screen.swipe(athletics.findViewById(R.id.athletics_paged_view), 300, 50);
			System.out.println("== Swiped to page " + AthleticsActivity.pageIndex + ": " + Screen.texts(activity.findViewById(
					R.id.athletics_paged_view)) + ", left arrow " + athletics.leftArrow.isShown() + ", right " + athletics.rightArrow.isShown());
		}
		if (System.getProperty("locate") != null) {
			// Expects two numbers split by a comma: "1.5,2.5" gives 1.5 and 2.5, and a missing
			// second number throws ArrayIndexOutOfBoundsException.
			String[] place = System.getProperty("locate").split(",");
			Screen.locate((CrimeMapsActivity) activity, Double.parseDouble(place[0]), Double.parseDouble(place[1]));
			System.out.println("== Located: " + Screen.texts(activity.getWindow().getDecorView()));
		}
		// With no tap property, "" splits into one empty string, which is skipped, so nothing is
		// tapped; "2,0" taps row 2, then row 0 of the screen that opens.
		for (String row : System.getProperty("tap", "").split(",")) {
			if (row.isEmpty()) {
				continue;
			}
			// On a tab screen the list lives in the current tab's activity, so the click and the
			// started intent are read from there.
			Activity screen = activity instanceof TabActivity ? ((TabActivity) activity).getCurrentActivity() : activity;
			shadowOf((ListView) screen.findViewById(android.R.id.list)).performItemClick(Integer.parseInt(row));
			Intent next = shadowOf(screen).getNextStartedActivity();
			// An intent without a component cannot be built into an activity, so its data string
			// is printed and the run stops.
			if (next == null || next.getComponent() == null) {
				System.out.println("Tapping row " + row + " opens: " + (next == null ? "nothing" : next.getDataString()));
				return;
			}
			activity = show(next);
		}
	}

	private Activity show(Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		// The tab property applies to every TabActivity shown, not only the first.
		String tab = System.getProperty("tab");
		if (tab != null && activity instanceof TabActivity) {
			((TabActivity) activity).getTabHost().setCurrentTabByTag(tab);
		}
		// Waits so that text loaded later replaces any Loading text before the screen is printed.
		Screen.waitFor(() -> !Screen.texts(activity.getWindow().getDecorView()).toString().contains("Loading"));
		System.out.println("== " + activity.getTitle());
		for (String text : Screen.texts(activity.getWindow().getDecorView())) {
			System.out.println(text);
		}
		return activity;
	}
}
