// Stand-in for AndEngine (not served here): a font, as far as texts need it to take their size.
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();

	float getTextWidth(CharSequence pText);
}
