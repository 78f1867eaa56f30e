// Stand-in for AndEngine (not served here): a BMFont read from a .fnt asset in text form.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.util.SparseIntArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.TextureManager;

/** load() reads the line height, each char's advance, and checks that the page images are there. */
public class BitmapFont implements IFont {

	private static final Pattern FIELD = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");
	private final AssetManager mAssetManager;
	private final String mAssetPath;
	private final SparseIntArray mAdvances = new SparseIntArray();
	private float mLineHeight;

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		mAssetManager = pAssetManager;
		mAssetPath = pAssetPath;
	}

	public void load() {
		String folder = mAssetPath.substring(0, mAssetPath.lastIndexOf('/') + 1);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(mAssetManager.open(mAssetPath), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				Matcher field = FIELD.matcher(line);
				if (line.startsWith("common ") && find(field, "lineHeight")) {
					mLineHeight = Float.parseFloat(field.group(2));
				} else if (line.startsWith("page ") && find(field, "file")) {
					// The page image is only opened and closed to see that it exists, whereas
					// AndEngine's BitmapFont loads each page as a texture.
					mAssetManager.open(folder + field.group(2).replace("\"", "")).close();
				} else if (line.startsWith("char ") && find(field, "id")) {
					int id = Integer.parseInt(field.group(2));
					if (find(field, "xadvance")) {
						mAdvances.put(id, Integer.parseInt(field.group(2)));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot load the font " + mAssetPath, e);
		}
	}

	private static boolean find(Matcher pField, String pName) {
		while (pField.find()) {
			if (pField.group(1).equals(pName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public float getLineHeight() {
		return mLineHeight;
	}

	@Override
	public float getTextWidth(CharSequence pText) {
		float width = 0;
		for (int i = 0; i < pText.length(); i++) {
			width += mAdvances.get(pText.charAt(i));
		}
		return width;
	}
}
