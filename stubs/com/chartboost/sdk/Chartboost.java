// Stand-in for the Chartboost ad SDK (not served here): reaches no network and shows no ad.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity pActivity, String pAppId, String pAppSignature, ChartboostDelegate pDelegate) {
	}

	public void onStart(Activity pActivity) {
	}

	public void setImpressionsUseActivities(boolean pImpressionsUseActivities) {
	}

	public void startSession() {
	}

	public void cacheInterstitial() {
	}

	/** There is no ad server, so there is nothing to show. */
	public void showInterstitial() {
	}
}
