package com.elvivan.icampus.android.gilbertaz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class CrimeMapsListActivity$MyListener extends BroadcastReceiver {
	final CrimeMapsListActivity listActivity;

	protected CrimeMapsListActivity$MyListener(CrimeMapsListActivity activity) {
		listActivity = activity;
	}
	
@Override
public void onReceive(Context context, Intent intent) {
	if(intent.getAction().equals("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED")) {
		
		if ( ((CrimeMapsActivity)listActivity.getParent()) != null ) {
			
			if ( ((CrimeMapsActivity)listActivity.getParent()).crimes != null ) {
				
				List dataToAdapter = ((CrimeMapsActivity)listActivity.getParent()).crimes;

				IncidentGroup g = new IncidentGroup();
				
			    Iterator k = dataToAdapter.iterator();
		        while(k.hasNext()) {
		        	
		        	CrimeIncident ff = (CrimeIncident)k.next();
		        	g.incidents.add(ff);
		        	Collections.sort(g.incidents);
		        }
		        
		        // Group the sorted incidents by their section title
		        
		        Iterator i = g.incidents.iterator();
		        LinkedHashMap<String, ArrayList> sortedEvents = new LinkedHashMap();
		        
		        ArrayList newItems = null;
		        String tempDate = null;
		       
		        while(i.hasNext()) {
		          CrimeIncident eventItem = (CrimeIncident)i.next();
		          
		          if (eventItem.getSectionTitle().equals(tempDate) == false)
		          {  
		        	  newItems = new ArrayList();
		        	  tempDate = eventItem.getSectionTitle();
		        	  sortedEvents.put(tempDate, newItems);
		          }  
		          newItems.add(eventItem);
		        }
		        
		     
		        final SectionAdapter adapter = listActivity.buildAdapter(sortedEvents);
		        listActivity.setListAdapter(adapter);
		        
			}
		}

		RelativeLayout loadingLayout = (RelativeLayout)listActivity.findViewById(R.id.directory_loading_layout);
		loadingLayout.setVisibility(View.GONE);
        listActivity.listView.setVisibility(View.VISIBLE);
	}
}
}
