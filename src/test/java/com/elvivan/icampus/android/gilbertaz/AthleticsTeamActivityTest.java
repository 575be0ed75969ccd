/*
 * Tests the three tabs of a team screen against their feeds: news, schedule and roster show their
 * rows once the feed arrives, a news row opens its link, roster photos load in, and a team with no
 * code loads nothing.
 */
package com.elvivan.icampus.android.gilbertaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AthleticsTeamActivityTest {

	/**
	 * Builds the team screen from an intent carrying the sport's name and code, switches to the
	 * named tab and returns the activity that tab hosts.
	 */
	private static Activity tab(String code, String tab) {
		Intent team = new Intent().putExtra("SPORT_NAME", "Football").putExtra("SPORT_CODE", code);
		AthleticsTeamActivity activity = Robolectric.buildActivity(AthleticsTeamActivity.class, team).setup().get();
		activity.getTabHost().setCurrentTabByTag(tab);
		return activity.getCurrentActivity();
	}

	@Test
	public void newsRowsShowTheTeamsStoriesAndOpenTheirLinks() throws InterruptedException {
		AthleticsNewsActivity news = (AthleticsNewsActivity) tab("FB", "News");
		assertTrue(Screen.waitFor(() -> news.newsItems != null));
		assertEquals(View.GONE, news.findViewById(R.id.directory_loading_layout).getVisibility());
		assertEquals(Arrays.asList("Tigers win the opener", "Sep 5, 2026", "A late field goal settles it 24-21.",
				"Gilbert Sports"), Screen.texts(news.getListView()).subList(0, 4));
		// Row 1 is the second story, whose link the tap opens.
		shadowOf(news.getListView()).performItemClick(1);
		Intent link = shadowOf(news).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://town.example/sports/fb/homecoming", link.getDataString());
	}

	@Test
	public void scheduleRowsShowTheTeamsGames() throws InterruptedException {
		AthleticsScheduleActivity schedule = (AthleticsScheduleActivity) tab("VB", "Schedule");
		assertTrue(Screen.waitFor(() -> schedule.games != null));
		// One game, its eight fields in row order.
		assertEquals(Arrays.asList("Oct 20, 2026", "6:00 PM", "Chandler", "Away", "1", "3", "W", "Final"),
				Screen.texts(schedule.getListView()));
	}

	@Test
	public void rosterRowsShowTheMembersWithTheirPhotos() throws InterruptedException {
		AthleticsRosterActivity roster = (AthleticsRosterActivity) tab("FB", "Roster");
		assertTrue(Screen.waitFor(() -> roster.rosterMembers != null));
		assertEquals(Arrays.asList("Sam Ortiz", "12", "Quarterback", "Senior"), Screen.texts(roster.getListView()).subList(0, 4));
		// The photo comes by a separate fetch after the rows, so the test waits until the image,
		// the row's first child, has a drawable.
		assertTrue(Screen.waitFor(() -> {
			View row = roster.getListAdapter().getView(0, null, roster.getListView());
			return ((ImageView) ((ViewGroup) row).getChildAt(0)).getDrawable() != null;
		}));
	}

	@Test
	public void teamTabsWithNoCodeLoadNothing() throws InterruptedException {
		AthleticsNewsActivity news = (AthleticsNewsActivity) tab(null, "News");
		AthleticsRosterActivity roster = (AthleticsRosterActivity) tab(null, "Roster");
		AthleticsScheduleActivity schedule = (AthleticsScheduleActivity) tab(null, "Schedule");
		// waitFor returns false only after its full wait, so this asserts that neither feed ever
		// filled its list; the schedule list stays empty.
		assertFalse(Screen.waitFor(() -> news.newsItems != null || roster.rosterMembers != null));
		assertEquals(0, schedule.getListView().getCount());
	}
}
