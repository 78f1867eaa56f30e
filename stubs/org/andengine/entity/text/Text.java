// Stand-in for AndEngine (not served here): a text in a bitmap font; its size comes from the font.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final IFont mFont;
	private CharSequence mText;

	public Text(float pX, float pY, IFont pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		mText = pText;
		setWidth(mFont.getTextWidth(pText));
		setHeight(mFont.getLineHeight());
	}
}
