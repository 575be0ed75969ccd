/* Stand-in for GreenDroid (README): a row of the ItemAdapter; a row that is not enabled can't be tapped. */
package greendroid.widget.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class Item {

	public boolean enabled = true;

	public abstract View newView(Context context, ViewGroup parent);
}
