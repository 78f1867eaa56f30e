// Stand-in for AndEngine (not served here): how a text is laid out; a plain holder.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {

	private final HorizontalAlign mHorizontalAlign;

	public TextOptions(HorizontalAlign pHorizontalAlign) {
		mHorizontalAlign = pHorizontalAlign;
	}
}
