/*
 * Two int ids: LOADING_ID is 0 and SPLASH_SCREEN_BG_ID is 1.
 */
package com.example.tpfile;

public interface splashscreen {

	public static final int LOADING_ID = 0;
	public static final int SPLASH_SCREEN_BG_ID = 1;
}
