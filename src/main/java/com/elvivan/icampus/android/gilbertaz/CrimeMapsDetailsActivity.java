/*
 * Shows the details of one crime incident. The title and icon come from extras set by the list
 * tab, and the EZA_UID extra is appended to the details API base string to fetch incidents through
 * a FeedTask with a DetailsLoader, unless retained incidents are reused. showDetails turns each
 * incident into up to four read-only rows and then hides the loading layout.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvivan.icampus.android.shared.DetailRowItem;
import com.elvivan.icampus.android.shared.FeedTask;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

public class CrimeMapsDetailsActivity extends GDListActivity{
	/**
	 * Static and shared by every instance; retained data is used only when it is true.
	 */
	static Boolean restoring = false;
	/**
	 * The pattern gives an abbreviated standalone month name, an unpadded day, a four-digit year,
	 * and 12-hour time with an AM/PM marker.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("LLL d, yyyy h:mm a");
	private RelativeLayout loadingLayout;
	List incidents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.crime_maps_details);
		 loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
		 
		 setTitle("Details");
		 TextView titleView = (TextView) findViewById(R.id.directory_details_fullname);
		 ImageView eventImage = (ImageView) findViewById(R.id.eza_image);
		 // Stays empty when no extras arrive, so the request then goes to the bare details base
		 // string.
		 String uID = "";
		 
         Bundle extras = getIntent().getExtras();
         if (extras != null) {
        	 titleView.setText(extras.getString("EZA_TITLE"));
        	 uID = extras.getString("EZA_UID");
        	 
        	 // EZA_DRAWABLE carries the drawable resource id that the list tab took from the
        	 // tapped incident.
        	 Integer resource = extras.getInt("EZA_DRAWABLE");
        	 if(resource != null) {
        		 eventImage.setImageDrawable(getResources().getDrawable(resource));
        	 }
	
         }
		
        DetailsLoader detailsLoader = new DetailsLoader(this);
        
        // The retained object is the incidents list itself.
        Object data = getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
        	incidents = (List)data;
        	showDetails();
        }
        else
        { 
	        FeedTask loadDetails = new FeedTask(detailsLoader);
	        loadDetails.load(getString(R.string.kCrimeMapsAPIDetailsURL)+uID);
        }
	}
	
	/**
	 * For each incident, rows are added in a fixed order (Date, Case Number, Address, Type), and
	 * null fields are skipped. An incident with only an address therefore yields one row, and the
	 * rows of several incidents follow one another.
	 */
	final void showDetails(){
		final ItemAdapter adapter = new ItemAdapter(this);
        
        Iterator i = incidents.iterator();
        while (i.hasNext())
        {
        	CrimeIncident incident = (CrimeIncident)i.next();
        	
        	if (incident.getDate()!=null)
        	{
	        	DetailRowItem feedItem = new DetailRowItem(incident.getDate(),"Date");
	        	// Every row is marked not enabled, and this class handles no clicks on them.
	        	feedItem.enabled=false;
				adapter.add(feedItem);
        	}
        	
        	if (incident.getCaseNumber()!=null)
        	{
                DetailRowItem feedItem = new DetailRowItem(incident.getCaseNumber(),"Case Number");
	        	feedItem.enabled=false;
				adapter.add(feedItem);
        	}
        	
        	if (incident.getAddress()!=null)
        	{
	        	DetailRowItem feedItem = new DetailRowItem(incident.getAddress(),"Address");
	        	feedItem.enabled=false;
				adapter.add(feedItem);
        	}
        	
        	if (incident.getCategory()!=null)
        	{
	        	DetailRowItem feedItem = new DetailRowItem(incident.getCategory(),"Type");
	        	feedItem.enabled=false;
				adapter.add(feedItem);
        	}
        	
        	
        }
        
    	setListAdapter(adapter);
    	// Only the loading layout is hidden here; the list itself is not toggled.
    	loadingLayout.setVisibility(View.GONE);
    }
	
	 @Override
		public Object onRetainNonConfigurationInstance() {
	        return incidents;
	    }
	 
}
