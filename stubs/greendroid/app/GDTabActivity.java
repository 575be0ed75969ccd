/*
 * Stand-in for GreenDroid's tab screen (outside UI library, shrunk build, no registry serves it): a TabActivity
 * under the app's action bar.
 */
package greendroid.app;

import android.app.TabActivity;

public class GDTabActivity extends TabActivity {
}
