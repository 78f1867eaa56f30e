/*
 * Seven int ids, 0 through 6, each used once and declared out of numeric order; FEN10_ID is 0
 * while FEN5_ID is 4.
 */
package com.example.tpfile;

public interface Score {
	
	public static final int FEN5_ID = 4;
	public static final int FEN10_ID = 0;
	public static final int FEN20_ID = 2;
	public static final int JIANFEN5_ID = 5;
	public static final int FEN200_ID = 3;
	public static final int FEN100_ID = 1;
	public static final int MINUSTEN_ID = 6;

}
