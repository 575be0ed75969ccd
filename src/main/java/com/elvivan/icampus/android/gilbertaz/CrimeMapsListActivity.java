/*
 * Shows crime incidents grouped under section headers in the List tab, built from the crimes list
 * of the parent CrimeMapsActivity. The activity registers for the DATA_LOADED broadcast. When the
 * broadcast arrives, MyListener copies the parent's crimes, sorts them, splits them into runs with
 * the same section title, and hands those runs to buildAdapter to make a SectionAdapter. Tapping
 * an incident opens CrimeMapsDetailsActivity with that incident's title, description, uid and
 * drawable id.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrimeMapsListActivity extends ListActivity {
	
	private MyListener dataReceiver = null;
	/**
	 * Guards registration so that onCreate and onResume register the receiver at most once per
	 * instance.
	 */
	private Boolean receiverRegistered = false;
	ListView listView;
	
	/**
	 * Makes one section per map entry, in the map's iteration order; each value must be an
	 * ArrayList of CrimeIncident.
	 */
	public final SectionAdapter buildAdapter(LinkedHashMap eventSections) {
        Iterator i = eventSections.entrySet().iterator();
        
        SectionAdapter adapter = new SectionAdapter(this);

        while(i.hasNext()) {
          Map.Entry eventPair = (Map.Entry)i.next();
          ArrayList<CrimeIncident> incidents = (ArrayList)eventPair.getValue();

          String sectionName = (String)eventPair.getKey();
          adapter.addSection(sectionName, new SectionItems(this,incidents));
        }
                
        return(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crime_maps_list);
           
        listView = (ListView)findViewById(android.R.id.list); 
        dataReceiver = new MyListener(this);
        
        // On a new instance the flag starts false, so onCreate registers here and onResume then
        // skips its own registration.
        if (receiverRegistered==false)
        {
	        // Register our receiver so we know when the crime data is loaded
	        IntentFilter filter = new IntentFilter("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED");
	        registerReceiver(dataReceiver, filter);
	        receiverRegistered = true;
	    }
    }
    
    @Override
	protected void onDestroy() {
		// Pairs with the registration made in onCreate, so the receiver stops getting broadcasts
		// once this activity is gone.
		unregisterReceiver(dataReceiver);
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		// The position is resolved by the adapter that MyListener set, and the cast assumes the
		// tapped row holds a CrimeIncident.
		CrimeIncident item = (CrimeIncident)l.getAdapter().getItem(position);
		 // Launch the details page
    	Intent detailsPage = new Intent(this, CrimeMapsDetailsActivity.class);
    	// These keys must match the ones CrimeMapsDetailsActivity reads from its extras.
    	detailsPage.putExtra("EZA_TITLE",item.getTitle());	
    	detailsPage.putExtra("EZA_DESCRIPTION", item.getDescription());	
    	detailsPage.putExtra("EZA_UID", item.getUid());	
    	detailsPage.putExtra("EZA_DRAWABLE", item.getDrawableId());
	    startActivity(detailsPage);
		
	}
	
    @Override
    protected void onPause() {
		super.onPause();
	}
	
    @Override
    protected void onResume() {
		super.onResume();
		
	    // Registers only if onCreate has not already done so.
	    if (receiverRegistered==false)
	    {
		registerReceiver(dataReceiver, new IntentFilter("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED"));
	        receiverRegistered = true;
	    }
	}

	/**
	 * Static, so it holds the activity only through the explicit field passed to its constructor.
	 */
	static class MyListener extends BroadcastReceiver {
		final CrimeMapsListActivity listActivity;

		protected MyListener(CrimeMapsListActivity activity) {
			listActivity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED")) {
		
				// getParent is non-null when this runs inside the tab host. Otherwise the list
				// stays unfilled, but the loading layout is still hidden below.
				if ( listActivity.getParent() != null ) {
			
					if ( ((CrimeMapsActivity)listActivity.getParent()).crimes != null ) {
				
						List dataToAdapter = ((CrimeMapsActivity)listActivity.getParent()).crimes;

						IncidentGroup group = new IncidentGroup();
				
					    Iterator k = dataToAdapter.iterator();
				        while(k.hasNext()) {
		        	
				        	group.incidents.add((CrimeIncident)k.next());
				        	// Sorting after each add leaves the list in CrimeIncident's natural
				        	// order once the loop ends.
				        	Collections.sort(group.incidents);
				        }
		        
				        // Group the sorted incidents by their section title
		        
				        Iterator i = group.incidents.iterator();
				        // A LinkedHashMap keeps insertion order, so the sections appear in the
				        // sorted order of their first incidents.
				        LinkedHashMap<String, ArrayList> sortedEvents = new LinkedHashMap();
		        
				        ArrayList newItems = null;
				        String tempDate = null;
		       
				        while(i.hasNext()) {
				          CrimeIncident eventItem = (CrimeIncident)i.next();
		          
				          // This grouping relies on the sort placing equal section titles next to
				          // each other. For example, the titles A, A, B give {A: [first, second],
				          // B: [third]}.
				          if (eventItem.getSectionTitle().equals(tempDate) == false)
				          {  
				        	  newItems = new ArrayList();
				        	  tempDate = eventItem.getSectionTitle();
				        	  sortedEvents.put(tempDate, newItems);
				          }  
				          newItems.add(eventItem);
				        }
		        
		     
				        listActivity.setListAdapter(listActivity.buildAdapter(sortedEvents));
		        
					}
				}

				// Runs even when the parent or its crimes are null, so the spinner gives way to an
				// empty list.
				RelativeLayout loadingLayout = (RelativeLayout)listActivity.findViewById(R.id.directory_loading_layout);
				loadingLayout.setVisibility(View.GONE);
		        listActivity.listView.setVisibility(View.VISIBLE);
			}
		}
	}
}
