/*
 * Thirty-six int ids, 0 to 35, each used once, for the number names plus DESELECT, LOCK, SELECT
 * and YELLOSTART. The ids do not follow the numbers in the names: ONE_ID is 11, TWO_ID is 34 and
 * THIRTY_ID is 19. No arithmetic on a number gives its id, so always use the constant.
 */
package com.example.tpfile;

public interface levelscren {
	
	public static final int DESELECT_ID = 0;
	/**
	 * Declared ahead of EIGHT_ID but valued above it; NINE/NINETEN and SIX/SIXTEN are also
	 * swapped, so trust the values, not their position.
	 */
	public static final int EIGHTTEN_ID = 2;
	public static final int EIGHT_ID = 1;
	public static final int ELEVEN_ID = 3;
	public static final int FIFTEN_ID = 4;
	public static final int FIVE_ID = 5;
	public static final int FOURE_ID = 6;
	public static final int FOUTTEN_ID = 7;
	public static final int LOCK_ID = 8;
	public static final int NINETEN_ID = 10;
	public static final int NINE_ID = 9;
	public static final int ONE_ID = 11;
	public static final int SEEVNTEN_ID = 12;
	public static final int SELECT_ID = 13;
	public static final int SEVEN_ID = 14;
	public static final int SIXTEN_ID = 16;
	public static final int SIX_ID = 15;
	public static final int TEN_ID = 17;
	public static final int THIRTEN_ID = 18;
	public static final int THIRTYONE_ID = 20;
	public static final int THIRTYTWO_ID = 21;
	public static final int THIRTY_ID = 19;
	public static final int THREE_ID = 22;
	public static final int TWELE_ID = 23;
	public static final int TWENTYEIGHT_ID = 24;
	public static final int TWENTYFIVE_ID = 25;
	public static final int TWENTYFOURE_ID = 26;
	public static final int TWENTYNINE_ID = 27;
	public static final int TWENTYONE_ID = 28;
	public static final int TWENTYSEVEN_ID = 29;
	public static final int TWENTYSIX_ID = 30;
	public static final int TWENTYTHREE_ID = 31;
	public static final int TWENTYTWO_ID = 32;
	public static final int TWNTY_ID = 33;
	public static final int TWO_ID = 34;
	public static final int YELLOSTART_ID = 35;
	

}
