// Stand-in for the StartApp ad SDK (not served here): reaches no network and shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context pContext) {
	}

	public static void showSlider(Activity pActivity) {
	}

	/** There is no ad server, so no ad is shown. */
	public boolean showAd() {
		return false;
	}

	public void loadAd() {
	}
}
