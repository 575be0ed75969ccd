/* Stand-in for GreenDroid (README): a tab screen; addActionBarItem(type) adds an action bar button whose tap goes to the current tab. */
package greendroid.app;

import android.app.TabActivity;
import android.view.Menu;
import android.view.MenuItem;

import greendroid.widget.ActionBarItem;

import java.util.ArrayList;
import java.util.List;

public class GDTabActivity extends TabActivity {

	private final List<ActionBarItem.Type> items = new ArrayList<ActionBarItem.Type>();
	private boolean handing;

	public void addActionBarItem(ActionBarItem.Type type) {
		items.add(type);
		invalidateOptionsMenu();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		for (ActionBarItem.Type type : items) {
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
