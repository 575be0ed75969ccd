/*
 * Shows a fixed list of eight text rows about the police department and, when a row is tapped,
 * opens the matching web page through an ACTION_VIEW intent. onCreate fills the adapter and
 * onListItemClick maps each list position to one URL, so the order of the rows and the order of
 * the position checks must stay in step.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.TextRowItem;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;

public class AboutGPDActivity extends GDListActivity {
	
	@Override
    protected final void onListItemClick(ListView l, int position) {
				
		if ( position == 0)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police/about-us".toString()));
			startActivity(webPage);		
		}
		
		if ( position == 1)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police/in-memoriam".toString()));
			startActivity(webPage);		
		}
		
		if ( position == 2)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police".toString()));
			startActivity(webPage);		
		}	
		
		if ( position == 3)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police#philosophy".toString()));
			startActivity(webPage);		
		}	
		
		if ( position == 4)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police/about-us/chief-s-update".toString()));
			startActivity(webPage);		
		}	
		
		if ( position == 5)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/home/showdocument?id=4295".toString()));
			startActivity(webPage);		
		}	
		
		if ( position == 6)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police/opportunities".toString()));
			startActivity(webPage);		
		}	
		
		if ( position == 7)
		{
			Intent webPage = new Intent(Intent.ACTION_VIEW);
			webPage.setData(Uri.parse("http://town.example/departments/police/contact-gpd".toString()));
			startActivity(webPage);		
		}	
		
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order of these add calls defines the positions that onListItemClick receives, so
		// "About the Department" is position 0 and "Contacts" is position 7.
		ItemAdapter adapter = new ItemAdapter(this);
		adapter.add(new TextRowItem("About the Department"));
		adapter.add(new TextRowItem("In Memoriam"));
		adapter.add(new TextRowItem("Mission, Vision, & Values"));
		adapter.add(new TextRowItem("Enforcement Philosophy"));
		adapter.add(new TextRowItem("Chief's Update"));
		adapter.add(new TextRowItem("Org Chart and Services"));
		adapter.add(new TextRowItem("Career Opportunities"));
		adapter.add(new TextRowItem("Contacts"));
		setListAdapter(adapter);
    }

}
