/*
 * Builds a vertical row of TextViews, one per text in the order given and skipping nulls, padded
 * around the whole row. The row items in this package pass their fields to it in this way.
 */
package com.elvivan.icampus.android.shared;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import greendroid.widget.item.Item;

/** A list row showing its texts one under another; a missing text shows nothing. */
public class TextRowItem extends Item {

	private final String[] texts;
	private Class targetActivity;

	public TextRowItem(String... texts) {
		this.texts = texts;
	}

	public void setTargetActivity(Class activity) {
		targetActivity = activity;
	}

	@Override
	public View newView(Context context, ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		row.setPadding(24, 16, 24, 16);
		for (String text : texts) {
			if (text != null) {
				TextView view = new TextView(context);
				view.setText(text);
				row.addView(view);
			}
		}
		return row;
	}
}
