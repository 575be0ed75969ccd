/*
 * Each instance fetches one URL's whole body on a background thread and hands it, on the main
 * thread, to its Loader; the static parse helper turns such a body into a list of wrapped JSON
 * objects. An AsyncTask runs only once, so each instance serves one load call.
 */
package com.elvivan.icampus.android.shared;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Hands a feed fetched in the background to its loader; a failed fetch or unreadable feed changes nothing. */
public class FeedTask extends AsyncTask<String, Void, byte[]> {

	public interface Loader {
		void loaded(byte[] body) throws JSONException;
	}

	private final Loader loader;

	public FeedTask(Loader loader) {
		this.loader = loader;
	}

	public final void load(String url) {
		execute(url);
	}

	/** Reads a feed's JSON array, one item of each object. */
	public static <T> List<T> parse(byte[] body, Function<JSONObject, T> item) throws JSONException {
		// Decodes the bytes as UTF-8; an element that isn't a JSON object throws, so one bad
		// element fails the whole list.
		JSONArray array = new JSONArray(new String(body, StandardCharsets.UTF_8));
		List<T> items = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			items.add(item.apply(array.getJSONObject(i)));
		}
		return items;
	}

	@Override
	protected byte[] doInBackground(String... urls) {
		try (InputStream in = new URL(urls[0]).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Copies the stream in 8 KB chunks until read returns -1 at its end.
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			return body.toByteArray();
		} catch (IOException e) {
			Log.w("FeedTask", "Can't load " + urls[0], e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(byte[] body) {
		// A null body means the fetch failed and was already logged, so the loader isn't called.
		if (body == null) {
			return;
		}
		try {
			loader.loaded(body);
		} catch (JSONException e) {
			Log.w("FeedTask", "Can't read the feed", e);
		}
	}
}
