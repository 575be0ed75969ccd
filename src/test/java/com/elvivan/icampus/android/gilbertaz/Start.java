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

/**
 * The app's start under Robolectric (README.md): starts the activity named by -Dactivity, waits for its feed and
 * prints what its screen shows; -Dtab=Name shows that tab, -Dtap=N,M,... taps row N, then row M of
 * what that opens, and shows what each opens, and
 * -Dswipe swipes the athletics teams' pages once to the left.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String name = System.getProperty("activity", "AboutGPDActivity");
		Activity activity = show(new Intent().setClassName(getClass().getPackage().getName(),
				getClass().getPackage().getName() + "." + name));
		if (System.getProperty("swipe") != null) {
			AthleticsActivity athletics = (AthleticsActivity) activity;
			Screen.swipe(athletics.findViewById(R.id.athletics_paged_view), 300, 50);
			System.out.println("== After a swipe to the left: page " + AthleticsActivity.pageIndex + ", left arrow "
					+ (athletics.leftArrow.isShown() ? "shown" : "hidden") + ", right arrow "
					+ (athletics.rightArrow.isShown() ? "shown" : "hidden"));
			System.out.println(Screen.texts(athletics.findViewById(R.id.athletics_paged_view)));
		}
		for (String row : System.getProperty("tap", "").split(",")) {
			if (row.isEmpty()) {
				continue;
			}
			Activity screen = activity instanceof TabActivity ? ((TabActivity) activity).getCurrentActivity() : activity;
			shadowOf((ListView) screen.findViewById(android.R.id.list)).performItemClick(Integer.parseInt(row));
			Intent next = shadowOf(screen).getNextStartedActivity();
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
		String tab = System.getProperty("tab");
		if (tab != null && activity instanceof TabActivity) {
			((TabActivity) activity).getTabHost().setCurrentTabByTag(tab);
		}
		Screen.waitFor(() -> false, 40);
		System.out.println("== " + activity.getTitle());
		for (String text : Screen.texts(activity.getWindow().getDecorView())) {
			System.out.println(text);
		}
		return activity;
	}
}
