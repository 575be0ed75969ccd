/*
 * Hosts a List tab and a Map tab and loads the crime records once for both. The crimes field is
 * public so that the tab activities can read it through getParent. On a restore, the retained
 * crimes are put back and a DATA_LOADED broadcast is sent, so the list tab rebuilds itself. On a
 * fresh start, a FeedTask with a CrimeLoader given this activity fetches all crimes.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.FeedTask;

import greendroid.app.GDTabActivity;

import java.util.List;

public class CrimeMapsActivity extends GDTabActivity {

	/**
	 * Static and shared by every instance; retained data is used only when it is true.
	 */
	static Boolean restoring = false;
	public List crimes;
	public Boolean dataLoaded;
	private TabHost tabHost;

	   private void addTab(final String labelId) {
	        // This initial intent is always replaced by the label check below.
	        Intent intent = new Intent(this, CrimeMapsListActivity.class);
	        
	        View tabIndicator = LayoutInflater.from(tabHost.getContext()).inflate(R.layout.eza_tabs_bg, null);
	        TextView title = (TextView) tabIndicator.findViewById(R.id.tabsText);
	        title.setText(labelId);
	        
	        title.setTypeface(null, Typeface.BOLD);
	        if (labelId.equals("Map"))
	        {
	        	intent = new Intent(this, CrimeMapsVTwoActivity.class);
	        }
	        else 
	        {
	        	intent = new Intent(this, CrimeMapsListActivity.class);
	        }
	        
	        final TabHost.TabSpec tabSpec = tabHost.newTabSpec(labelId).setIndicator(tabIndicator).setContent(intent);
	        tabHost.addTab(tabSpec);
	     }
	 
	    final void sendDataLoadedBroadcast() {
	    	//sending intent to the list view to populate the list
			Intent intent = new Intent();
			// This action string must match exactly the one CrimeMapsListActivity registers for
			// and checks in its receiver.
			intent.setAction("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED");
			sendBroadcast(intent);
	    }
	    
	    /**
	     * Adds a LocateMyself action bar item; no call to it appears in this class.
	     */
	    public final void addLocateTab()
	    {
		    addActionBarItem(greendroid.widget.ActionBarItem.Type.LocateMyself);

	    }
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	super.onCreate(savedInstanceState);
	    	// Set false before any loading starts, and set to true only in the restore branch
	    	// below.
	    	dataLoaded = false;
	        setContentView(R.layout.crime_maps);

	        tabHost = (TabHost) findViewById(android.R.id.tabhost);
	        
	        addTab("List");
	        
	        addTab("Map");

			CrimeLoader crimeLoader = new CrimeLoader(this);
			
			Object[] data = (Object[])getLastNonConfigurationInstance();
			// The restore branch needs both the static flag and a retained array.
			if (restoring && data!=null)
			{
				crimes = (List)data[0];
				dataLoaded = true;
				sendDataLoadedBroadcast();
			}
			else
			{
				FeedTask crimeTask = new FeedTask(crimeLoader);
				crimeTask.load(getString(R.string.kCrimeMapsAllCrimesURL));
			}
	    }

		@Override
		public Object onRetainNonConfigurationInstance() {
	        // A one-element array whose index 0 holds crimes, read back as data[0] in onCreate.
	        final Object[] data = new Object[1];
	        data[0] = crimes;
	        return data;
	    }
		
}
