/*
 * Adapter for the team pages: each item is one page, a List of SportInfo taken from the activity's
 * pages, and its view is a single row listing that page's team names one under another.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elvivan.icampus.android.shared.TextRowItem;

import java.util.List;

class PagedViewCallback extends ArrayAdapter<List> {

	PagedViewCallback(Context context, AthleticsActivity activity) {
		super(context, 0, activity.pages);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		List page = getItem(position);
		String[] names = new String[page.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((SportInfo) page.get(i)).getName();
		}
		return new TextRowItem(names).newView(getContext(), parent);
	}
}
