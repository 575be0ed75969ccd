/*
 * Lists sports teams and opens a tabbed team page for the one tapped. onCreate either reuses the
 * teams and pages lists kept across a configuration change, or starts a FeedTask that fetches the
 * teams feed through a TeamsLoader given this activity. showTeams needs teams to be set before it
 * runs: it builds the rows, attaches the swipe view's adapter and swaps the loading view for the
 * list. onRetainNonConfigurationInstance hands both lists to the next instance.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.TextRowItem;

import greendroid.app.GDListActivity;
import greendroid.widget.PagedView;
import greendroid.widget.ItemAdapter;

import java.util.Iterator;
import java.util.List;

public class AthleticsActivity extends GDListActivity {
/**
 * Static, so it is shared by every instance of this activity. onCreate reuses retained data only
 * when this flag is true and retained data exists, and nothing in this class sets it.
 */
static Boolean restoring = false;
	
    //Loading
    private ViewSwitcher loadingViewSwitcher;
    
    //List View and ArrayList
    List teams;
    
    //Paged Data
    static int pageIndex = 0;
    List pages;
  
    //Swipe View
    private PagedView pagedView;
    
    //Arrows
    ImageView leftArrow;
    ImageView rightArrow;
    
    /**
     * Needs teams to be non-null and the views found in onCreate. The final showNext assumes the
     * switcher still shows its loading child, because a ViewSwitcher alternates between its two
     * children, so a second call would flip back to loading.
     */
    final void showTeams(){
    
    	final ItemAdapter adapter = new ItemAdapter(this);
    	Iterator i = teams.iterator();
    	while ( i.hasNext() )
        {
    		SportInfo team = (SportInfo)i.next();
            
        	TextRowItem feedItem = new TextRowItem(team.getName());
        	feedItem.setTargetActivity(AthleticsTeamActivity.class);
            adapter.add(feedItem);
        }
        
        pagedView.setAdapter(new PagedViewCallback(this,this));

        // Finally the adapter is set
        setListAdapter(adapter);
                
        loadingViewSwitcher.showNext();
    }
  
    @Override
    protected final void onListItemClick(ListView l, int position) {
    	// The position indexes teams directly, which works because showTeams adds one row per team
    	// in list order.
    	SportInfo oneTeam = (SportInfo)teams.get(position);
    	
    	// Open the team page
    	Intent sports = new Intent(AthleticsActivity.this, AthleticsTeamActivity.class);
        // The team page replaces this title with SPORT_NAME when that extra is non-empty.
        sports.putExtra("greendroid.app.ActionBarActivity.GD_ACTION_BAR_TITLE", "Info");
    	// The team page passes SPORT_CODE on to each of its tabs, and each tab builds its feed URL
    	// from it.
    	sports.putExtra("SPORT_NAME",oneTeam.getName());
    	sports.putExtra("SPORT_CODE",oneTeam.getCode());
    	startActivity(sports);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.athletics);
        
        //Loading View Switcher
        loadingViewSwitcher = (ViewSwitcher)findViewById(R.id.loadingViewSwitcher);
        
        //Paged Swipe View
        pagedView = (PagedView) findViewById(R.id.athletics_paged_view);
        pagedView.setOnPageChangeListener(pagedListener);
        
        //Arrows
        leftArrow =  (ImageView) findViewById(R.id.sports_overflow_left_image);
        rightArrow =  (ImageView) findViewById(R.id.sports_overflow_right_image);
        
        pagedView.showFirstPage();
        
        TeamsLoader teamsLoader = new TeamsLoader(this);
        
        // The retained object is the two-element array built in onRetainNonConfigurationInstance:
        // index 0 holds teams and index 1 holds pages.
        Object[] data = (Object[])getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
        	teams = (List)data[0];
        	pages = (List)data[1];
        	
        	showTeams();
        	
        	// For example, with 3 pages and pageIndex 0 the left arrow is hidden and the right one
        	// shown; with pageIndex 2 the reverse holds; with a single page both are hidden.
        	int currentPage = pageIndex;
	        int lastPage = pages.size()-1;
	        
	        //Hide Page Overflow Arrows if needed
	        if (currentPage==0)
	     	{
	     		leftArrow.setVisibility(View.INVISIBLE);
	     	}
	     	else
	     	{
	     		leftArrow.setVisibility(View.VISIBLE);
	     	}
	     	
	     	if (currentPage==lastPage)
	     	{
	     		rightArrow.setVisibility(View.INVISIBLE);
	     	}
	     	else
	     	{
	     		rightArrow.setVisibility(View.VISIBLE);
	     	}
        }
        else
        {        	
        	FeedTask loadTeams = new FeedTask(teamsLoader);
            loadTeams.load(getString(R.string.kSportsTeamsURL));
        }
    }
    
    /**
     * Instance field initializers run before onCreate, so this listener already exists when
     * onCreate registers it on the paged view.
     */
    private PagedView.OnPagedViewChangeListener pagedListener = new PagedViewListener(this);

    @Override
	public Object onRetainNonConfigurationInstance() {
        // The slot order must match the reads in onCreate: teams first, pages second.
        final Object[] data = new Object[2];
        data[0] = teams;
        data[1] = pages;
        return data;
    } 
    
}
