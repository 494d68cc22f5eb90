// Stand-in for the GDT ad SDK's app wall, which no registry serves: it shows no wall, only logs.
package com.qq.e.appwall;

import android.app.Activity;
import android.util.Log;

public class GdtAppwall {

	public static void init(Activity activity, String appId, String posId) {
		Log.i("GdtAppwall", "init app " + appId + ", position " + posId);
	}

	public static void showAppwall() {
		// Only logs; the SDK's app wall opens a screen here.
		Log.i("GdtAppwall", "showAppwall");
	}
}
