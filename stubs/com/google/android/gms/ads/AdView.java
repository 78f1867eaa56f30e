// Stand-in for Google Mobile Ads (not served here): a plain, empty View where the banner would be.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context pContext) {
		super(pContext);
	}

	public void setAdSize(AdSize pAdSize) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	/** There is no ad server, so nothing loads. */
	public void loadAd(AdRequest pAdRequest) {
	}
}
