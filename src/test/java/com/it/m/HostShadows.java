/*
 * Robolectric shadows for the tests. Four empty classes claim TabHost, TabSpec, ActivityGroup and
 * TabActivity, so the framework's own code runs for them in place of Robolectric's fakes. A fifth
 * replaces a static sandbox check that cannot run without a system context.
 */
package com.it.m;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Empty shadows, registered in robolectric.properties, that put Robolectric's own fakes of the
 * tab host aside so that the real TabActivity starts its tabs' activities, as on a device.
 */
public class HostShadows {

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	/**
	 * Extends the ActivityGroup shadow so that TabActivity, which subclasses ActivityGroup, keeps
	 * the same empty shadow chain.
	 */
	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ActivityGroupShadow {
	}

	/** ActivityThread's system context is null here, so the real check cannot run. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class SandboxAuthorityShadow {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Every intent is reported as not meant for a sandbox activity, so the tab activities
			// start as ordinary activities.
			return false;
		}
	}
}
