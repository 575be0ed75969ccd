package com.elvivan.icampus.android.gilbertaz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;

import com.elvivan.icampus.android.shared.TextRowItem;

import greendroid.app.GDListActivity;
import greendroid.widget.h;

public class AboutGPDActivity extends GDListActivity {
	
	@Override
    protected final void a(ListView l, int position) {
				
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
		h adapter = new h(this);
		adapter.a(new TextRowItem("About the Department"));
		adapter.a(new TextRowItem("In Memoriam"));
		adapter.a(new TextRowItem("Mission, Vision, & Values"));
		adapter.a(new TextRowItem("Enforcement Philosophy"));
		adapter.a(new TextRowItem("Chief's Update"));
		adapter.a(new TextRowItem("Org Chart and Services"));
		adapter.a(new TextRowItem("Career Opportunities"));
		adapter.a(new TextRowItem("Contacts"));
		a(adapter);
    }

}
