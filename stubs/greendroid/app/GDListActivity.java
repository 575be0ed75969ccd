/*
 * Stand-in for GreenDroid's list screen, an outside UI library that this app takes in a shrunk build that no
 * registry serves: a ListActivity, with or without setContentView, whose taps reach a(ListView, int) and whose
 * adapter a(ListAdapter) sets.
 */
package greendroid.app;

import android.app.ListActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class GDListActivity extends ListActivity {

	protected void a(ListView l, int position) {
	}

	protected void a(ListAdapter adapter) {
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		a(l, position);
	}
}
