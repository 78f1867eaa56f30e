/*
 * Singleton that turns asset files into AndEngine texture regions, tiled regions, music and a
 * bitmap font, using the engine and activity handed to prepareManager. The texture-pack methods
 * load a pack XML with gfx/ as the image folder and pick regions by integer index. The atlas
 * methods instead create one atlas per call, sized by the caller, and place a single image at its
 * corner. prepareManager must run before any loader, because every loader reads the activity or
 * engine it sets. It must also run before SceneManager is first created, since that class copies
 * the engine when it is built.
 */
package com.example.manager;

import com.dordaren.candypuzzalegame.Game;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourcesManager {

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------

	private static ResourcesManager INSTANCE;

	private Engine engine;

	private Game activity;

	private VertexBufferObjectManager vbom;

	private Camera camera;

	 

	//---------------------------------------------
	// CLASS LOGIC
	//---------------------------------------------

	public static void prepareManager (Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom) 
	{
		// Writes through getInstance, so the first call here also creates the singleton; calling
		// it again replaces all four references.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().setCamera(camera);
		getInstance().setVbom(vbom);
	}
	
	public Engine getGameEngine(){
		return getInstance().engine;
	}

	public static ResourcesManager getInstance() 
	{
		// Created on first request and reused afterwards.
		if (INSTANCE == null)
		{
			INSTANCE = new ResourcesManager();
		}
		return INSTANCE;
	}
	
	/**
	 * Each entry of text is an index into the pack's region library, and the tiles follow the
	 * array order, so {3,1} makes tile 0 region 3 and tile 1 region 1. The pack is loaded afresh
	 * on every call.
	 */
	public TiledTextureRegion getAnimatedRegion( final String texturePackerXml, int[] text ){
		TexturePack texturePackForAnimatedSprite = getTexturePack( texturePackerXml );
		TexturePackTextureRegionLibrary texturePackLibrary = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();
	
		TexturePackerTextureRegion[] texturePackerTextureRegions = new TexturePackerTextureRegion[ text.length ];
		for( int i =0;i< texturePackerTextureRegions.length;i++ ){
			texturePackerTextureRegions[i] = texturePackLibrary.get( text[i] );
		}
	
		TiledTextureRegion tiledTextureRegion = new TiledTextureRegion( texturePackForAnimatedSprite.getTexture(), texturePackerTextureRegions );
		return tiledTextureRegion;
	}

	/**
	 * If loadFromAsset throws, this returns null; if only loadTexture throws, it returns the pack
	 * object. Either way it prints the stack trace and does not rethrow.
	 */
	private TexturePack getTexturePack( final String texturePakerXml){
		TexturePack texturePacker = null;
		try {
			texturePacker = new TexturePackLoader( activity.getTextureManager(), "gfx/" ).loadFromAsset( activity.getAssets(), texturePakerXml );
			texturePacker.loadTexture();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return texturePacker;
	}
	
	/**
	 * Like getAnimatedRegion but returns the regions separately: result index i holds the region
	 * for img[i], so callers fix each slot's meaning by the order of the id array.
	 */
	public TextureRegion[] loadResource( String texturePakerXml, int[] img  ){		 
		 TexturePack texturePack = getTexturePack( texturePakerXml );
		 TexturePackTextureRegionLibrary texturePackLibrary = texturePack.getTexturePackTextureRegionLibrary();

		 TextureRegion texture[] = new TextureRegion[ img.length ] ;
		 for( int i=0;i<texture.length;i++){
			 texture[i] = texturePackLibrary.get( img[i] );
		 }
		 return texture;
	}
	
	public Music[] loadMusicResource(String[] fileName){

		// The base path is stored statically in MusicFactory, so later music loads elsewhere also
		// resolve under mfx/.
		MusicFactory.setAssetBasePath("mfx/");
		Music[] gameMusic=new Music[fileName.length];
		try {
			// An IOException ends the loop, leaving that entry and every later one null while
			// earlier ones stay loaded; the array is returned either way.
			for(int i=0;i<gameMusic.length;i++){
				gameMusic[i]=MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity,fileName[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return gameMusic;
	}

	//used for non animated sprites
	public TextureRegion getSimpleRegion( int width, int height, String texture ){
		// The atlas is exactly width by height and the image goes at 0,0, so the asset must fit
		// inside those dimensions.
		BitmapTextureAtlas commonTextureAtlas = new BitmapTextureAtlas( engine.getTextureManager(), width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTextureAtlas);

		TextureRegion commonTextureRegion = 
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonTextureAtlas, activity, texture,0,0); 
		return commonTextureRegion;
	}

	// used for animated Sprites
	public TiledTextureRegion getTiledRegion( int width, int height, String texture, int col, int row ){
		// The image is cut into col columns and row rows of equal tiles, so col 4 and row 2 give 8
		// tiles.
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas( engine.getTextureManager(),width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA );
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		TiledTextureRegion commonTileTextureRegion = 
				BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity, texture, 0, 0, col , row );
		return commonTileTextureRegion;
	}

	public BitmapFont loadFont(){
		BitmapFont mBitmapFont = new BitmapFont(  activity.getTextureManager(), activity.getAssets(), "font/BitmapFont.fnt" );
		mBitmapFont.load();
		return mBitmapFont;
	}


	//---------------------------------------------
	// GETTERS AND SETTERS
	//---------------------------------------------





	public VertexBufferObjectManager getVbom() {
		return vbom;
	}

	public void setVbom(VertexBufferObjectManager vbom) {
		this.vbom = vbom;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}
}
