/*
 * Feed loader for a team's news tab: parses the stories, stores them on the activity, then shows
 * that same stored list.
 */
package com.elvivan.icampus.android.gilbertaz;

import com.elvivan.icampus.android.shared.FeedTask;

import org.json.JSONException;

class NewsLoader implements FeedTask.Loader {

	private final AthleticsNewsActivity activity;

	NewsLoader(AthleticsNewsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void loaded(byte[] body) throws JSONException {
		activity.newsItems = FeedTask.parse(body, NewsItem::new);
		activity.showNews(activity.newsItems);
	}
}
