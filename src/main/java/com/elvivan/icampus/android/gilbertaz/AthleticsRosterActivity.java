package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.RosterRowItem;

import greendroid.widget.h;

import java.util.Iterator;
import java.util.List;

public class AthleticsRosterActivity extends ListActivity {
    
    static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    List rosterMembers;
  
    final void showRoster(List finalRoster){
    	
    	final h gridAdapter = new h(this);
    	List entries = finalRoster;
    	Iterator i = entries.iterator();
    	while ( i.hasNext() )
        {
    		RosterMember ff = (RosterMember)i.next();
    		
    		String row1 = ff.getName();
            String row2 = ff.getNumber();
            String row3 = ff.getPosition();
            String row4 = ff.getPhoto();
            String row5 = ff.getClassYear();
    		
            RosterRowItem feedItem = new RosterRowItem(row1,row2,row3,row4,row5);
            feedItem.setTargetActivity(AthleticsTeamActivity.class);
            gridAdapter.a(feedItem);
        }
    	
        setListAdapter(gridAdapter);
        
        loadingLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
        listView = (ListView)findViewById(android.R.id.list); 
        
        RosterLoader athleticsLoader = new RosterLoader(this);
        
        List data = (List)getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
         	rosterMembers = data;
         	showRoster(rosterMembers);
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
        	
            if (sportCode!=null && sportCode.length()>0)
            {
        	
	        	FeedTask loadNews = new FeedTask(athleticsLoader);
	            loadNews.load(getString(R.string.kSportsTeamRosterURL)+sportCode+"/roster/");
            }
        }
    }
    
    @Override
	public Object onRetainNonConfigurationInstance() {
        final Object data = (Object)rosterMembers;
        return data;
    }
}
