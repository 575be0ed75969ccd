/*
 * Stand-in for GreenDroid's list item (outside UI library, shrunk build, no registry serves it): a row of an
 * item adapter (greendroid.widget.h) that makes its own view; a row that is not enabled can't be tapped.
 */
package greendroid.widget.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class Item {

	public boolean enabled = true;

	public abstract View newView(Context context, ViewGroup parent);
}
