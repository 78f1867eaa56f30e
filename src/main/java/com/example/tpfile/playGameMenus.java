/*
 * Eight int ids, 0 to 7, each used once; LEVELBACK_ID is 3 and LEVEL_BUTTON_ID is 2, declared in
 * the opposite order.
 */
package com.example.tpfile;

public interface playGameMenus {
	
		public static final int CONNECTINGLINE_ID = 0;
		public static final int EMPITYBAR_ID = 1;
		public static final int LEVELBACK_ID = 3;
		public static final int LEVEL_BUTTON_ID = 2;
		public static final int SCORE_BUTTON_ID = 4;
		public static final int STAR_ID = 5;
		public static final int TARGET_BUTTON_ID = 6;
		public static final int TIMEBAR_ID = 7;
	}
