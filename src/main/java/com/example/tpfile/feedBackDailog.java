/*
 * Four int ids, 0 to 3: three BTN names and MAIN_DIALOGUE_ID, each value used once.
 */
package com.example.tpfile;

public interface feedBackDailog {
	
	public static final int BTN_LATER_ID = 0;
	public static final int BTN_LIKE_IT_ID  = 1;
	public static final int BTN_MORE_GAMES_ID = 2;
	public static final int MAIN_DIALOGUE_ID = 3;

}
