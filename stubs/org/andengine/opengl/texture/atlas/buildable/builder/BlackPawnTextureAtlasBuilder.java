// Stand-in for AndEngine (not served here): places sources on an atlas row by row, with spacing and padding.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, A extends BitmapTextureAtlas>
		implements ITextureAtlasBuilder<S, A> {

	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	/** Throws where a source does not fit in what is left of the atlas. */
	@Override
	public void build(A pTextureAtlas, List<S> pSources) throws TextureAtlasBuilderException {
		float x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
		float right = pTextureAtlas.getWidth() - mBorderSpacing, bottom = pTextureAtlas.getHeight() - mBorderSpacing;
		for (S source : pSources) {
			float width = source.getWidth() + 2 * mSourcePadding, height = source.getHeight() + 2 * mSourcePadding;
			if (x + width > right) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > right || y + height > bottom) {
				throw new TextureAtlasBuilderException("A source of " + source.getWidth() + "x" + source.getHeight()
						+ " does not fit the atlas.");
			}
			source.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
