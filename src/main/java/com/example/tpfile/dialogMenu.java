/*
 * Four int ids, 0 to 3, one for each BTN name.
 */
package com.example.tpfile;

public interface dialogMenu  {

	public static final int BTNCLEARLEVEL_ID = 0;
	public static final int BTNMENU_ID = 1;
	public static final int BTNNEXT_ID = 2;
	public static final int BTNRESET_ID = 3;
}
