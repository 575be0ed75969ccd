package com.elvivan.icampus.android.gilbertaz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvivan.icampus.android.shared.TextRowItem;

import java.util.List;

/** The adapter of the athletics paged view: a page shows the names of its teams. */
class PagedViewCallback extends BaseAdapter {

	private final Context context;
	private final AthleticsActivity activity;

	PagedViewCallback(Context context, AthleticsActivity activity) {
		this.context = context;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.pages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		List page = (List) getItem(position);
		String[] names = new String[page.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((SportInfo) page.get(i)).getName();
		}
		return new TextRowItem(names).newView(context, parent);
	}
}
