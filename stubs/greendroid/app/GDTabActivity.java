/* Stand-in for GreenDroid (README): a tab screen; a(e) adds an action bar button whose tap goes to the current tab. */
package greendroid.app;

import android.app.TabActivity;
import android.view.Menu;
import android.view.MenuItem;

import greendroid.widget.e;

import java.util.ArrayList;
import java.util.List;

public class GDTabActivity extends TabActivity {

	private final List<e> items = new ArrayList<e>();
	private boolean handing;

	public void a(e type) {
		items.add(type);
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		for (e type : items) {
			menu.add(0, type.ordinal(), 0, type.label).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Not back to the tab that hands it up here
		if (handing) {
			return false;
		}
		handing = true;
		boolean handled = getCurrentActivity().onOptionsItemSelected(item);
		handing = false;
		return handled;
	}
}
