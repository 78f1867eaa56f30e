/*
 * Two int ids: NEXT_ID is 0 and PRE_ID is 1.
 */
package com.example.tpfile;

public interface nextPre {
	
	public static final int NEXT_ID = 0;
	public static final int PRE_ID = 1;

}
