// Stand-in for the Heyzap ad SDK (not served here): reaches no network.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
	public static void start(Activity pActivity) {
	}
}
