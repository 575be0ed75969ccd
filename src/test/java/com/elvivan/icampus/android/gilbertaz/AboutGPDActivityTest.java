/*
 * Checks the about screen's list: it has eight rows, the last titled Contacts, and tapping each
 * row starts a view intent for that row's web page.
 */
package com.elvivan.icampus.android.gilbertaz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutGPDActivityTest {

	@Test
	public void eightRowsEachOpenItsPage() {
		AboutGPDActivity activity = Robolectric.buildActivity(AboutGPDActivity.class).setup().get();
		ListView list = activity.getListView();
		assertEquals(8, list.getCount());
		assertEquals("Contacts", Screen.texts(list).get(7));

		String police = "http://town.example/departments/police";
		// The expected pages in row order; several are paths under one department address.
		String[] pages = {police + "/about-us", police + "/in-memoriam", police, police + "#philosophy",
				police + "/about-us/chief-s-update", "http://town.example/home/showdocument?id=4295",
				police + "/opportunities", police + "/contact-gpd"};
		for (int i = 0; i < pages.length; i++) {
			// Each click should start one activity, read back as the next started one, before the
			// next row is tried.
			shadowOf(list).performItemClick(i);
			Intent page = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertEquals(pages[i], page.getDataString());
		}
	}
}
