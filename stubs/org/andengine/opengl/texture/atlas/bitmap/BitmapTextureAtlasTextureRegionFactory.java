// Stand-in for AndEngine (not served here): makes regions from image assets, sized from the image.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		TextureRegion region = new TextureRegion(pAtlas, 0, 0, size.outWidth, size.outHeight);
		pAtlas.addSource(region);
		return region;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
			int pTextureX, int pTextureY) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		// Unlike AndEngine, the image is not added to the atlas as a source. Only a region of its
		// size is made at the given spot.
		return new TextureRegion(pAtlas, pTextureX, pTextureY, size.outWidth, size.outHeight);
	}

	/** The image is cut into pColumns x pRows tiles, read row by row. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath,
			int pTextureX, int pTextureY, int pColumns, int pRows) {
		BitmapFactory.Options size = readSize(pContext, pAssetPath);
		float tileWidth = (float) size.outWidth / pColumns, tileHeight = (float) size.outHeight / pRows;
		ITextureRegion[] tiles = new ITextureRegion[pColumns * pRows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new TextureRegion(pAtlas, pTextureX + (i % pColumns) * tileWidth,
					pTextureY + (i / pColumns) * tileHeight, tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pAtlas, tiles);
	}

	private static BitmapFactory.Options readSize(Context pContext, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The path is opened as given, whereas AndEngine's factory puts the base path set with
		// setAssetBasePath in front of it.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the image asset " + pAssetPath, e);
		}
		return options;
	}
}
