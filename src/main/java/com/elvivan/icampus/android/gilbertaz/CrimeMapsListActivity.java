package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CrimeMapsListActivity extends ListActivity {
	
	private CrimeMapsListActivity$MyListener dataReceiver = null;
	private Boolean receiverRegistered = false;
	ListView listView;
	
	public final SectionAdapter buildAdapter(LinkedHashMap eventSections) {
        LinkedHashMap<String, ArrayList> sections = eventSections;
        Iterator i = sections.entrySet().iterator();
        
        SectionAdapter adapter = new SectionAdapter(this);

		ArrayList<ArrayList> gg = new ArrayList<ArrayList>();

		
        while(i.hasNext()) {
          Map.Entry eventPair = (Map.Entry)i.next();
          ArrayList<CrimeIncident> g = (ArrayList)eventPair.getValue();

          String sectionName = (String)eventPair.getKey();
          adapter.addSection(sectionName, new SectionItems(this,g));
        }
                
        return(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crime_maps_list);
           
        listView = (ListView)findViewById(android.R.id.list); 
        dataReceiver = new CrimeMapsListActivity$MyListener(this);
        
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
		unregisterReceiver(dataReceiver);
		super.onDestroy();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		CrimeIncident item = (CrimeIncident)l.getAdapter().getItem(position);
		 // Launch the details page
    	Intent detailsPage = new Intent(this, CrimeMapsDetailsActivity.class);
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
		
	    if (receiverRegistered==false)
	    {
		registerReceiver(dataReceiver, new IntentFilter("com.elvivan.icampus.android.scpd.crime_maps.DATA_LOADED"));
	        receiverRegistered = true;
	    }
	}
	
}
