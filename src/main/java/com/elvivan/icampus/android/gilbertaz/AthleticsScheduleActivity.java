package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.ScheduleRowItem;

import greendroid.widget.h;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AthleticsScheduleActivity extends ListActivity{
	static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    List games;
    
    final void showSchedule()
    {
    	final h aAdapter = new h(this);
    	List entries = games;
    	Iterator i = entries.iterator();
    	while ( i.hasNext() )
        {
    		ScheduleGame ff = (ScheduleGame)i.next();
    		
    		String row1 = ff.getDate();
            String row2 = ff.getTime();
            String row3 = ff.getOpponent();
            String row4 = ff.getLocation();
            String row5 = ff.getHomeScore();
            String row6 = ff.getAwayScore();
            String row7 = ff.getResult();
            String row8 = ff.getStatus();
            
            ScheduleRowItem feedItem = new ScheduleRowItem(row1,row2,row3,row4,row5,row6,row7,row8);
            feedItem.setTargetActivity(AthleticsTeamActivity.class);
            aAdapter.a(feedItem);
        }
    	
    	setListAdapter(aAdapter);

        loadingLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        
    }
    
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
        listView = (ListView)findViewById(android.R.id.list); 
        
        ScheduleLoader athleticsLoader = new ScheduleLoader(this);
        
        List data = (List)getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
        	games = data;
        	List gg = games;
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
	    	
	        if (sportCode!=null && sportCode.length()>0 && games==null)
	        {
	        	FeedTask loadSchedule = new FeedTask(athleticsLoader);
	            loadSchedule.load(getString(R.string.kSportsTeamScheduleURL)+sportCode+"/schedule/");
	        }
	        else
	        {
	        	if (games==null) games = new ArrayList();
	        	List gg = games;
	         	showSchedule();
	        }
        }
    }
    
    @Override
	public Object onRetainNonConfigurationInstance() {
        final Object data = (Object)games;
        return data;
    } 
}
