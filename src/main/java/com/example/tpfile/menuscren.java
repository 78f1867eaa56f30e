/*
 * Five int ids, 0 to 4: three BTN names, the menu screen background name and TITLE_ID.
 */
package com.example.tpfile;

public interface menuscren {
	
	public static final int BTN_PLAY_ID = 0;
	public static final int BTN_RATING_ID = 1;
	public static final int BTN_STORE_ID = 2;
	public static final int MATCH_THE_CANDIES_MENU_SCREEN_BG_ID = 3;
	public static final int TITLE_ID = 4;
}
