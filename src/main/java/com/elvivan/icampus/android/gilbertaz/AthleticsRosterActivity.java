/*
 * Shows the roster of one sport, whose code comes from the SPORT_CODE extra set by the team page.
 * onCreate either reuses the member list retained across a configuration change, or starts a
 * FeedTask with a RosterLoader on the roster base string plus the code and "/roster/". showRoster
 * turns each member into a row and swaps the loading layout for the list.
 * onRetainNonConfigurationInstance returns that list for the next instance.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.RosterRowItem;

import greendroid.widget.ItemAdapter;

import java.util.Iterator;
import java.util.List;

public class AthleticsRosterActivity extends ListActivity {
    
    /**
     * Static and shared by every instance; retained data is used only when it is true.
     */
    static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    List rosterMembers;
  
    /**
     * Each element must be a RosterMember, or the cast fails.
     */
    final void showRoster(List finalRoster){
    	
    	final ItemAdapter adapter = new ItemAdapter(this);
    	Iterator i = finalRoster.iterator();
    	while ( i.hasNext() )
        {
    		RosterMember member = (RosterMember)i.next();
    		
            // Passes, in order, the name, number, position, photo and class year, matching the
            // RosterRowItem constructor.
            RosterRowItem feedItem = new RosterRowItem(member.getName(),member.getNumber(),member.getPosition(),member.getPhoto(),member.getClassYear());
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
        // Reuses the news layout, so the loading layout and the list ids looked up below must
        // exist in it.
        setContentView(R.layout.athletics_news);
        
        loadingLayout = (RelativeLayout)findViewById(R.id.directory_loading_layout);
        listView = (ListView)findViewById(android.R.id.list); 
        
        RosterLoader rosterLoader = new RosterLoader(this);
        
        // The retained object is the member list itself.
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
        	
            // With a missing or empty code no request is made, and the loading layout stays on
            // screen.
            if (sportCode!=null && sportCode.length()>0)
            {
        	
	        	FeedTask loadRoster = new FeedTask(rosterLoader);
	            // For a code "abc", the URL is the roster base string followed by "abc/roster/".
	            loadRoster.load(getString(R.string.kSportsTeamRosterURL)+sportCode+"/roster/");
            }
        }
    }
    
    @Override
	public Object onRetainNonConfigurationInstance() {
        return rosterMembers;
    }
}
