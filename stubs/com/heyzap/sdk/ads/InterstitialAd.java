// Stand-in for the Heyzap ad SDK (not served here): shows no ad.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
	public static void display(Activity pActivity) {
	}
}
