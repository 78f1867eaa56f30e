/*
 * Six int ids, 0 to 5, one each for GAMEOVER, MENU, MENU_BG, PAUSE, RESTART and RESUME.
 */
package com.example.tpfile;

public interface menubuttondialog {
	
	public static final int GAMEOVER_ID = 0;
	public static final int MENU_ID= 1;
	public static final int MENU_BG_ID = 2;
	public static final int PAUSE_ID = 3;
	public static final int RESTART_ID = 4;
	public static final int RESUME_ID = 5;

}
