/*
 * Eight int ids, 0 to 7. Several names repeat constants of other interfaces in this package with
 * other values; GREENCANDY1_ID is 4 here but 0 in greenCandy, so qualify each with its interface
 * name.
 */
package com.example.tpfile;

public interface candy {

	public static final int BLUECANDY1_ID = 0;
	public static final int BLUECANDY2_ID = 1;
	public static final int CANDY1_ID = 2;
	public static final int CANDY2_ID = 3;
	public static final int GREENCANDY1_ID = 4;
	public static final int GREENCANDY2_ID = 5;
	public static final int PINK_CANDY1_ID = 6;
	public static final int PINKVCANY2_ID = 7;

}
