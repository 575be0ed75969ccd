/* Stand-in for GreenDroid (README): the item adapter, added to with add(Item), each item making its own row. */
package greendroid.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import greendroid.widget.item.Item;

public class ItemAdapter extends ArrayAdapter<Item> {

	public ItemAdapter(Context context) {
		super(context, 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getItem(position).newView(getContext(), parent);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItem(position).enabled;
	}
}
