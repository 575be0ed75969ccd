/*
 * Shows one sport's game schedule, taking the sport from the SPORT_CODE extra set by the team
 * page. onCreate reuses the games list retained across a configuration change, or fetches the
 * schedule with a FeedTask and ScheduleLoader from the schedule base string plus the code and
 * "/schedule/". If there is no code, it shows an empty list instead of leaving the loading layout
 * up. showSchedule reads the games field, so games must be set before it runs.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.ScheduleRowItem;

import greendroid.widget.ItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AthleticsScheduleActivity extends ListActivity{
	/**
	 * Static and shared by every instance; retained data is used only when it is true.
	 */
	static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    List games;
    
    /**
     * Reads the games field, not a parameter, so every caller sets games first.
     */
    final void showSchedule()
    {
    	final ItemAdapter adapter = new ItemAdapter(this);
    	Iterator i = games.iterator();
    	while ( i.hasNext() )
        {
    		ScheduleGame game = (ScheduleGame)i.next();
            
            // The eight arguments follow the ScheduleRowItem constructor order, from date through
            // status.
            ScheduleRowItem feedItem = new ScheduleRowItem(game.getDate(),game.getTime(),game.getOpponent(),game.getLocation(),game.getHomeScore(),game.getAwayScore(),game.getResult(),game.getStatus());
            feedItem.setTargetActivity(AthleticsTeamActivity.class);
            adapter.add(feedItem);
        }
    	
    	setListAdapter(adapter);

        loadingLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        
    }
    
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
        listView = (ListView)findViewById(android.R.id.list); 
        
        ScheduleLoader scheduleLoader = new ScheduleLoader(this);
        
        // The retained object is the games list itself.
        List data = (List)getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
        	games = data;
         	showSchedule();
        }
        else
        {
	       	// Read the sport code passed by the team activity
	        Bundle extras = getIntent().getExtras();
	        if (extras != null) {
	        	sportCode = extras.getString("SPORT_CODE");
	        } else {
            	Log.v("FUCKED IT UP", "OOPS");
	        }
	    	
	        // The games==null check stops a second fetch when a list is already held.
	        if (sportCode!=null && sportCode.length()>0 && games==null)
	        {
	        	FeedTask loadSchedule = new FeedTask(scheduleLoader);
	            loadSchedule.load(getString(R.string.kSportsTeamScheduleURL)+sportCode+"/schedule/");
	        }
	        else
	        {
	        	// For example, when the page opens without SPORT_CODE, games is null, becomes an
	        	// empty list, and showSchedule hides the loading layout to show that empty list.
	        	if (games==null) games = new ArrayList();
	         	showSchedule();
	        }
        }
    }
    
    @Override
	public Object onRetainNonConfigurationInstance() {
        return games;
    } 
}
