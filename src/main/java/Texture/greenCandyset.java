/*
 * Index constants, 0 to 3, for the four green candy texture regions.
 */
package Texture;

public interface greenCandyset {
	int GREENCANDY1_ID = 0;
	int GREENCANDY2_ID = 1;
	int GREENCANDY3_ID = 2;
	int GREENCANDY4_ID = 3;
}
