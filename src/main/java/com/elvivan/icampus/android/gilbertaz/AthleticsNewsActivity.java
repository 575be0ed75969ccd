/*
 * Shows the news items for one sport and opens a tapped item's link through an ACTION_VIEW intent.
 * The sport arrives as the SPORT_CODE extra from the team page. onCreate either reuses the list
 * retained across a configuration change, or starts a FeedTask whose URL is the team news base
 * string followed by the code and "/news/". showNews then builds the rows and swaps the loading
 * layout for the list.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elvivan.icampus.android.shared.FeedTask;
import com.elvivan.icampus.android.shared.NewsRowItem;

import greendroid.widget.ItemAdapter;

import java.util.Iterator;
import java.util.List;

public class AthleticsNewsActivity extends ListActivity{
	/**
	 * Static and shared by every instance; retained data is used only when it is true.
	 */
	static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    /**
     * onListItemClick reads this list by position, so it must hold the same items, in the same
     * order, as the rows shown.
     */
    List newsItems;
  
    /**
     * Builds its rows from the argument, while clicks read newsItems, so callers should pass that
     * same list.
     */
    final void showNews(List finalNews)
    {
    	final ItemAdapter adapter = new ItemAdapter(this);
    	Iterator i = finalNews.iterator();
    	while ( i.hasNext() )
        {
    		NewsItem news = (NewsItem)i.next();
            
            NewsRowItem feedItem = new NewsRowItem(news.getTitle(),news.getDate(),news.getSummary(),news.getSource());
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
        
        NewsLoader newsLoader = new NewsLoader(this);
        
        // The retained object is the news list itself, as returned by
        // onRetainNonConfigurationInstance.
        List data = (List)getLastNonConfigurationInstance();
        if (restoring && data!=null)
        {
        	newsItems = data;
         	showNews(newsItems);
        }
        else
        {
        	// Read the sport code passed by the team activity
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
            	sportCode = extras.getString("SPORT_CODE");
            }
        	
        	
        	
            // Without a non-empty code, no feed is requested and the loading layout stays visible.
            if (sportCode!=null && sportCode.length()>0)
            {
	        	FeedTask loadNews = new FeedTask(newsLoader);
	            // For a code such as "abc", the request goes to the news base string followed by
	            // "abc/news/".
	            loadNews.load(getString(R.string.kSportsTeamNewsURL)+sportCode+"/news/");
            }
        }
    }
    

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent webPage = new Intent(Intent.ACTION_VIEW);
		// The position maps straight into newsItems, since showNews adds one row per item in list
		// order.
		webPage.setData(Uri.parse(((NewsItem)newsItems.get(position)).getLink().toString()));
		startActivity(webPage);
	}  
	
    @Override
	public Object onRetainNonConfigurationInstance() {
        return newsItems;
    } 
}
