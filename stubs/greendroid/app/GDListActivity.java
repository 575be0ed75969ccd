/* Stand-in for GreenDroid (README): a list screen, whose taps reach onListItemClick(ListView, int). */
package greendroid.app;

import android.app.ListActivity;
import android.view.View;
import android.widget.ListView;

public class GDListActivity extends ListActivity {

	protected void onListItemClick(ListView l, int position) {
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		onListItemClick(l, position);
	}
}
