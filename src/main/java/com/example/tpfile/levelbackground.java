/*
 * One int id, LEVEL_SCREEN_ID, set to 0.
 */
package com.example.tpfile;

public interface levelbackground {

	public static final int LEVEL_SCREEN_ID  = 0;
}
