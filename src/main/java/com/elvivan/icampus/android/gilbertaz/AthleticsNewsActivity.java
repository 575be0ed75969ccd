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

import greendroid.widget.h;

import java.util.Iterator;
import java.util.List;

public class AthleticsNewsActivity extends ListActivity{
	static Boolean restoring = false;
	
	//URL Stuff.
    private String sportCode;
    
	//Loading
    private ListView listView;
    private RelativeLayout loadingLayout;
    List newsItems;
  
    final void showNews(List finalNews)
    {
    	final h aAdapter = new h(this);
    	List entries = finalNews;
    	Iterator i = entries.iterator();
    	while ( i.hasNext() )
        {
    		NewsItem ff = (NewsItem)i.next();
            String row1 = ff.getTitle();
            String row2 = ff.getDate();
            String row3 = ff.getSummary();
            String row4 = ff.getSource();
            
            NewsRowItem feedItem = new NewsRowItem(row1,row2,row3,row4);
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
        
        NewsLoader newsLoader = new NewsLoader(this);
        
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
        	
        	
        	
            if (sportCode!=null && sportCode.length()>0)
            {
	        	FeedTask loadNews = new FeedTask(newsLoader);
	            loadNews.load(getString(R.string.kSportsTeamNewsURL)+sportCode+"/news/");
            }
        }
    }
    

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent webPage = new Intent(Intent.ACTION_VIEW);
		webPage.setData(Uri.parse(((NewsItem)newsItems.get(position)).getLink().toString()));
		startActivity(webPage);
	}  
	
    @Override
	public Object onRetainNonConfigurationInstance() {
        final Object data = (Object)newsItems;
        return data;
    } 
}
