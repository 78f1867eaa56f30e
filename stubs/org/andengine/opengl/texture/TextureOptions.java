// Stand-in for AndEngine (not served here): how a texture is filtered; a plain holder.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions(false);
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);
	private final boolean mPreMultiplyAlpha;

	private TextureOptions(boolean pPreMultiplyAlpha) {
		mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
