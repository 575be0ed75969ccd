/*
 * Builds a three-tab page for one sport, in which News, Schedule and Roster each run their own
 * activity inside the TabHost. addTab copies the sportCode field into every tab's intent, so
 * onCreate must read the extras before adding any tab. The sport name, when present, becomes the
 * screen title.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import greendroid.app.GDTabActivity;

public class AthleticsTeamActivity extends GDTabActivity {

	private TabHost tabHost;
	private String sportName;
	private String sportCode;
	
	   /**
	    * The label picks the child activity, and any label other than the three known ones falls
	    * back to news. The label is also the tab tag and the indicator text.
	    */
	   private void addTab(final String labelId) {
	        Intent intent = null;
	        
	        if (labelId.equals("News"))
	        {
	        	intent = new Intent(this, AthleticsNewsActivity.class);
	        }
	        else if (labelId.equals("Schedule"))
	        {
	        	intent = new Intent(this, AthleticsScheduleActivity.class);
	        }
	        else if (labelId.equals("Roster"))
	        {
	        	intent = new Intent(this, AthleticsRosterActivity.class);
	        }
	        else 
	        {
	        	intent = new Intent(this, AthleticsNewsActivity.class);
	        }
	        // When sportCode is null, each child gets a null code: News and Roster then make no
	        // request, and Schedule shows an empty list.
	        intent.putExtra("SPORT_CODE", sportCode);
	        
	        // Inflated without a parent, so the TabHost attaches the view when the tab is added.
	        View tabIndicator = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.eza_tabs_bg, null);
	        TextView title = (TextView) tabIndicator.findViewById(R.id.tabsText);
	        title.setText(labelId);
	        
	        title.setTypeface(null, Typeface.BOLD);
	        
	        final TabHost.TabSpec tabSpec = tabHost.newTabSpec(labelId).setIndicator(tabIndicator).setContent(intent);
	        tabHost.addTab(tabSpec);
	     }
	 
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	        setContentView(R.layout.athletics_team);
	        tabHost = (TabHost) findViewById(android.R.id.tabhost);
	      
	        Bundle extras = getIntent().getExtras();
	        if (extras != null) {
	        	sportName = extras.getString("SPORT_NAME");
	        	sportCode = extras.getString("SPORT_CODE");
	        	
	        	// Only a non-empty name replaces the title, so a missing name keeps the default.
	        	if (sportName!=null && sportName.length()>0)
	        	{
	        		setTitle(sportName);
	        	}
	        } else {
            	Log.v("FUCKED IT UP", "OOPS");
	        }
			
	        // The tabs appear in the order of these calls.
	        addTab("News");
	        
			addTab("Schedule");

			addTab("Roster");
	    }
}
