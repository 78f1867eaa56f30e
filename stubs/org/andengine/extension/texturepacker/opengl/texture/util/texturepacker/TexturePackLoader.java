// Stand-in for AndEngine's TexturePacker extension (not served here): reads a pack's XML from the assets.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The format TexturePacker writes for AndEngine: a texture element with file, width and height,
 * holding a textureregion element with id, x, y, width and height for each region.
 */
public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(TextureManager pTextureManager, String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	/** Throws where the file, or the image it names, is missing, or where it is malformed. */
	public TexturePack loadFromAsset(AssetManager pAssetManager, String pAssetPath) throws Exception {
		Element texture;
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		pAssetManager.open(mAssetBasePath + texture.getAttribute("file")).close();
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager, Integer.parseInt(texture.getAttribute("width")),
				Integer.parseInt(texture.getAttribute("height")), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		NodeList regions = texture.getElementsByTagName("textureregion");
		for (int i = 0; i < regions.getLength(); i++) {
			Element region = (Element) regions.item(i);
			library.put(new TexturePackerTextureRegion(atlas, number(region, "x"), number(region, "y"),
					number(region, "width"), number(region, "height"), (int) number(region, "id")));
		}
		return new TexturePack(atlas, library);
	}

	private static float number(Element pElement, String pAttribute) {
		return Float.parseFloat(pElement.getAttribute(pAttribute));
	}
}
