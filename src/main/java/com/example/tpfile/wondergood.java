/*
 * Two int ids: GOOD_ID is 0 and WORDERFULL_ID is 1.
 */
package com.example.tpfile;

public interface wondergood {
	
	public static final int GOOD_ID=0;
	public static final int WORDERFULL_ID=1;

}
