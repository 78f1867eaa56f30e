/*
 * Nine int ids, 0 to 8, that follow the number in each name, so GREENCANDYn_ID is n minus 1;
 * GREENCANDY9_ID is 8.
 */
package com.example.tpfile;

public interface greenCandy {

	public static final int GREENCANDY1_ID = 0;
	public static final int GREENCANDY2_ID = 1;
	public static final int GREENCANDY3_ID = 2;
	public static final int GREENCANDY4_ID = 3;
	public static final int GREENCANDY5_ID = 4;
	public static final int GREENCANDY6_ID = 5;
	public static final int GREENCANDY7_ID = 6;
	public static final int GREENCANDY8_ID = 7;
	public static final int GREENCANDY9_ID = 8;

}
