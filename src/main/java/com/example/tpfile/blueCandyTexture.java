/*
 * Eleven int ids, 0 to 10. The number in a name does not give its id: BLUECANDY10_ID is 1 and
 * BLUECANDY2_ID is 3, so always use the constant.
 */
package com.example.tpfile;

public interface blueCandyTexture {
	
	
	
	public static final int BLUECANDY1_ID = 0;
	public static final int BLUECANDY10_ID = 1;
	public static final int BLUECANDY11_ID = 2;
	public static final int BLUECANDY2_ID = 3;
	public static final int BLUECANDY3_ID = 4;
	public static final int BLUECANDY4_ID = 5;
	public static final int BLUECANDY5_ID = 6;
	public static final int BLUECANDY6_ID = 7;
	public static final int BLUECANDY7_ID = 8;
	public static final int BLUECANDY8_ID = 9;
	public static final int BLUECANDY9_ID = 10;



}
