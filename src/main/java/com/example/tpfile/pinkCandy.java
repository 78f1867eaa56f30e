/*
 * Thirteen int ids, 0 to 12. The number in a name is not its id: PINK_CANDY10_ID is 1 and
 * PINK_CANDY2_ID is 5. Note that candy has its own PINK_CANDY1_ID, set to 6.
 */
package com.example.tpfile;

public interface pinkCandy {

	public static final int PINK_CANDY1_ID = 0;
	public static final int PINK_CANDY10_ID = 1;
	public static final int PINK_CANDY11_ID = 2;
	public static final int PINK_CANDY12_ID = 3;
	public static final int PINK_CANDY13_ID = 4;
	public static final int PINK_CANDY2_ID = 5;
	public static final int PINK_CANDY3_ID = 6;
	public static final int PINK_CANDY4_ID = 7;
	public static final int PINK_CANDY5_ID = 8;
	public static final int PINK_CANDY6_ID = 9;
	public static final int PINK_CANDY7_ID = 10;
	public static final int PINK_CANDY8_ID = 11;
	public static final int PINK_CANDY9_ID = 12;
}
