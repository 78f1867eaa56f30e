/*
 * Nine int ids where CANDYn_ID is n minus 1, so CANDY9_ID is 8; candy's CANDY1_ID is 2, not 0.
 */
package com.example.tpfile;

public interface redCandy {

	public static final int CANDY1_ID = 0;
	public static final int CANDY2_ID = 1;
	public static final int CANDY3_ID = 2;
	public static final int CANDY4_ID = 3;
	public static final int CANDY5_ID = 4;
	public static final int CANDY6_ID = 5;
	public static final int CANDY7_ID = 6;
	public static final int CANDY8_ID = 7;
	public static final int CANDY9_ID = 8;
}
