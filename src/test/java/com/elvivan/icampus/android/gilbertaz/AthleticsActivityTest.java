/*
 * Tests the athletics screen against its team feed: the teams show in a list and in pages of four,
 * a swipe turns the page and updates the arrows and static pageIndex, and tapping a team opens its
 * tabbed screen.
 */
package com.elvivan.icampus.android.gilbertaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ViewSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import greendroid.widget.PagedView;

@RunWith(RobolectricTestRunner.class)
public class AthleticsActivityTest {

	/**
	 * Checks the loading view right after create, then starts the activity and waits until the
	 * switcher shows child 1, the loaded content.
	 */
	private AthleticsActivity loaded() throws InterruptedException {
		ActivityController<AthleticsActivity> controller = Robolectric.buildActivity(AthleticsActivity.class).create();
		AthleticsActivity activity = controller.get();
		ViewSwitcher switcher = activity.findViewById(R.id.loadingViewSwitcher);
		assertEquals(0, switcher.getDisplayedChild());
		controller.start().resume().visible();
		assertTrue(Screen.waitFor(() -> switcher.getDisplayedChild() == 1));
		return activity;
	}

	@Test
	public void teamsShowInTheListAndInPagesOfFourThatASwipeMoves() throws InterruptedException {
		AthleticsActivity activity = loaded();
		assertEquals(Arrays.asList("Football", "Volleyball", "Basketball", "Soccer", "Baseball", "Softball"),
				Screen.texts(activity.getListView()));
		PagedView pagedView = activity.findViewById(R.id.athletics_paged_view);
		// Six teams give a first page of four and a second of two; page 0 hides only the left
		// arrow.
		assertEquals(Arrays.asList("Football", "Volleyball", "Basketball", "Soccer"), Screen.texts(pagedView));
		assertEquals(0, AthleticsActivity.pageIndex);
		assertEquals(View.INVISIBLE, activity.leftArrow.getVisibility());
		assertEquals(View.VISIBLE, activity.rightArrow.getVisibility());

		// A leftward drag from x 300 to 50 moves to the next page, which is the last, so the
		// arrows swap.
		Screen.swipe(pagedView, 300, 50);
		assertEquals(Arrays.asList("Baseball", "Softball"), Screen.texts(pagedView));
		assertEquals(1, AthleticsActivity.pageIndex);
		assertEquals(View.VISIBLE, activity.leftArrow.getVisibility());
		assertEquals(View.INVISIBLE, activity.rightArrow.getVisibility());
	}

	@Test
	public void aTappedTeamOpensItsScreenWithThreeTabsGivenItsCode() throws InterruptedException {
		AthleticsActivity activity = loaded();
		// Row 1 is Volleyball, whose code is VB; the team activity is built from the intent the
		// tap started.
		shadowOf(activity.getListView()).performItemClick(1);
		AthleticsTeamActivity team = Robolectric.buildActivity(AthleticsTeamActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertEquals("Volleyball", team.getTitle());
		assertEquals(3, team.getTabWidget().getTabCount());
		String[] tabs = {"News", "Schedule", "Roster"};
		Class[] screens = {AthleticsNewsActivity.class, AthleticsScheduleActivity.class, AthleticsRosterActivity.class};
		// Each tab must host its own activity class and pass the sport code on to it unchanged.
		for (int i = 0; i < tabs.length; i++) {
			team.getTabHost().setCurrentTabByTag(tabs[i]);
			assertEquals(screens[i], team.getCurrentActivity().getClass());
			assertEquals("VB", team.getCurrentActivity().getIntent().getStringExtra("SPORT_CODE"));
		}
	}
}
