// Stand-in for the GDT ad SDK's ad request, which no registry serves: it only logs.
package com.qq.e.ads;

import android.util.Log;

public class AdRequest {

	public void setRefresh(int seconds) {
		Log.i("AdRequest", "setRefresh " + seconds);
	}
}
