/*
 * Adapter for one day's incidents in the sectioned list: each row shows the incident's title with
 * its address beneath, and a missing address leaves just the title; views are built fresh each
 * time.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elvivan.icampus.android.shared.TextRowItem;

import java.util.ArrayList;

public class SectionItems extends ArrayAdapter<CrimeIncident> {

	public SectionItems(Context context, ArrayList<CrimeIncident> incidents) {
		super(context, 0, incidents);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CrimeIncident incident = getItem(position);
		return new TextRowItem(incident.getTitle(), incident.getAddress()).newView(getContext(), parent);
	}
}
