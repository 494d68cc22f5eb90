// Stand-in for the GDT ad SDK's banner view, which no registry serves: it shows no ad, only logs.
package com.qq.e.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
		Log.i("AdView", "new " + size + " banner, app " + appId + ", position " + posId);
	}

	public void fetchAd(AdRequest request) {
		// The request is ignored and nothing is loaded, unlike the SDK's banner, which requests
		// and shows an ad here.
		Log.i("AdView", "fetchAd");
	}
}
