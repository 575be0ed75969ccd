/* Stand-in for GreenDroid (README): a list screen, whose taps reach a(ListView, int) and adapter a(ListAdapter) sets. */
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
