/*
 * Joins several row adapters into one list, each section taking one header position then its rows.
 * Every lookup goes through locate, so getItem, isEnabled and getView agree on where headers fall.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Sections one after another: a header row with the section's title, which can't be tapped, then its rows. */
public class SectionAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> titles = new ArrayList<String>();
	private final List<Adapter> sections = new ArrayList<Adapter>();

	public SectionAdapter(Context context) {
		this.context = context;
	}

	public void addSection(String title, Adapter rows) {
		titles.add(title);
		sections.add(rows);
	}

	/** The section of a position, and its row in that section: -1 for the header. */
	private int[] locate(int position) {
		int section = 0;
		// Skips whole sections, header plus rows, while the position lies past the current one:
		// with sections of 2 and 1 rows, position 3 passes the first (3 > 2, leaving 0) and lands
		// on the second's header, and position 4 gives its row 0.
		while (position > sections.get(section).getCount()) {
			position -= 1 + sections.get(section).getCount();
			section++;
		}
		return new int[] {section, position - 1};
	}

	@Override
	public int getCount() {
		// Starts at the number of sections, counting one header each.
		int count = sections.size();
		for (Adapter rows : sections) {
			count += rows.getCount();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		int[] at = locate(position);
		return at[1] < 0 ? titles.get(at[0]) : sections.get(at[0]).getItem(at[1]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return locate(position)[1] >= 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int[] at = locate(position);
		// Rows come from their section's adapter with no view to reuse, and headers are new
		// TextViews each time; passing convertView on could hand a header TextView to a row
		// adapter.
		if (at[1] >= 0) {
			return sections.get(at[0]).getView(at[1], null, parent);
		}
		TextView header = new TextView(context);
		header.setText(titles.get(at[0]));
		header.setTypeface(null, Typeface.BOLD);
		header.setBackgroundColor(0xFFDDDDDD);
		return header;
	}
}
