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
		h n = new h(this);
		TextRowItem a1 = new TextRowItem("About the Department");
		TextRowItem a2 = new TextRowItem("In Memoriam");
		TextRowItem a3 = new TextRowItem("Mission, Vision, & Values");
		TextRowItem a4 = new TextRowItem("Enforcement Philosophy");
		TextRowItem a5 = new TextRowItem("Chief's Update");
		TextRowItem a6 = new TextRowItem("Org Chart and Services");
		TextRowItem a7 = new TextRowItem("Career Opportunities");
		TextRowItem a8 = new TextRowItem("Contacts");
		n.a(a1);
		n.a(a2);
		n.a(a3);
		n.a(a4);
		n.a(a5);
		n.a(a6);
		n.a(a7);
		n.a(a8);
		a(n);
    }

}
