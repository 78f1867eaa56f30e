// Stand-in for Google Mobile Ads (not served here): an interstitial that never loads, as there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void loadAd(AdRequest pAdRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
