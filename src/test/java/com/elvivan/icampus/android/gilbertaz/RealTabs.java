/*
 * Shadow classes with no methods replace Robolectric's default shadows for tab hosts, tab specs
 * and zoom buttons, so the framework's own code runs for them. The activity shadows add one
 * fallback for finding a parent, and a static stub turns off sandbox intent checks.
 */
package com.elvivan.icampus.android.gilbertaz;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/** Shadows (robolectric.properties) that let the real tabs, their activities and osmdroid's zoom buttons run. */
public class RealTabs {

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(Activity.class)
	public static class RealActivity extends ShadowActivity {

		@Implementation
		@Override
		protected Activity getParent() {
			Activity parent = super.getParent();
			// When the shadow reports no parent, reads the activity's own mParent field, which
			// activities hosted inside a tab group carry; CrimeMapsVTwoActivity relies on
			// getParent to reach its tab host.
			return parent != null ? parent : ReflectionHelpers.getField(realActivity, "mParent");
		}
	}

	/**
	 * Extends RealActivity so group and tab activities keep the parent fallback.
	 */
	@Implements(ActivityGroup.class)
	public static class RealActivityGroup extends RealActivity {
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends RealActivityGroup {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class NoSandboxActivities {

		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so no started intent is treated as a sandbox activity intent.
			return false;
		}
	}

	@Implements(ZoomButtonsController.class)
	public static class RealZoomButtons {
	}
}
