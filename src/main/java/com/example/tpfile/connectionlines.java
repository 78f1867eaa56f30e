/*
 * Seven int ids, 0 to 6, one per colour name including the NEW variants; BLUE_ID is 0 and RED_ID
 * is 6.
 */
package com.example.tpfile;

public interface connectionlines {
	
	public static final int BLUE_ID = 0;
	public static final int GREEN_ID = 1;
	public static final int NEWBLUE_ID = 2;
	public static final int NEWGREEN_ID = 3;
	public static final int NEWPINK_ID = 4;
	public static final int PINK_ID = 5;
	public static final int RED_ID  = 6;
	
	
	

}
