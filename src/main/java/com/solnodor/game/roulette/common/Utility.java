/*
 * Creates AndEngine textures and fonts through a Roulette activity's texture and font managers.
 * Each loader follows the same order: create a BitmapTextureAtlas, ask the texture manager to load
 * it, lay a transparent source over the whole atlas at (0, 0), then add the asset or font and
 * return the region or font. The fonts always use a 256 by 256 atlas. The texture loaders take
 * their atlas size from the caller, who sizes it to hold the asset.
 */
package com.solnodor.game.roulette.common;

import android.graphics.Typeface;

import com.solnodor.game.roulette.Roulette;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class Utility {

	/**
	 * Splits the asset at path into column by rows tiles of equal size, so a 512 by 128 image with
	 * 4 columns and 1 row gives four 128 by 128 tiles. The atlas uses RGBA_8888 with
	 * premultiplied-alpha bilinear filtering.
	 */
	public static ITiledTextureRegion loadTiledTexture(int textureWidth, int textureHeight, int column, int rows, String path, Roulette activity){
		
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager() , textureWidth, textureHeight, BitmapTextureFormat.RGBA_8888 , TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		
		// The transparent source spans the full atlas, so any area the asset does not cover holds
		// transparent pixels.
		BitmapTextureAtlasTextureRegionFactory.createFromSource(bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(textureWidth, textureHeight), 0, 0);
		
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, activity,path, 0, 0, column, rows);
	}
	
	/**
	 * Builds a bold form of the default typeface at fontSize, with antialiasing on and the given
	 * colour. All glyphs share a fixed 256 by 256 atlas, so larger sizes leave less room for them.
	 */
	public static Font loadFont(int fontSize, int fontColor, Roulette activity){
		
		final BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		final Font mFont = new Font(activity.getFontManager(), mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSize, true, fontColor);
		
		activity.getEngine().getTextureManager().loadTexture(mFontTexture);
		
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		// The font is handed to the engine's font manager only after its atlas has been queued
		// with the texture manager.
		activity.getEngine().getFontManager().loadFont(mFont);
		
		return mFont;
	}
	
	/**
	 * Same steps as loadFont, except that FontFactory reads the typeface from the asset file at
	 * fontPath.
	 */
	public static Font loadCustomFont(int fontSize, int fontColor, String fontPath, Roulette activity){
		
		final BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		final Font mFont = FontFactory.createFromAsset(activity.getFontManager(), mFontTexture, activity.getAssets(), fontPath, fontSize, true, fontColor);
		
		activity.getEngine().getTextureManager().loadTexture(mFontTexture);
		
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		activity.getEngine().getFontManager().loadFont(mFont);
		
		return mFont;
	}
	
	/**
	 * Single-region version of loadTiledTexture: the whole asset becomes one region at (0, 0).
	 */
	public static ITextureRegion loadTexture(int textureWidth, int textureHeight, String path, Roulette activity){
		
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager() , textureWidth, textureHeight, BitmapTextureFormat.RGBA_8888 , TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		
		BitmapTextureAtlasTextureRegionFactory.createFromSource(bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(textureWidth, textureHeight), 0, 0);
		
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, activity,path, 0, 0);
	}
	
	/**
	 * Differs from loadTexture only in REPEATING_BILINEAR_PREMULTIPLYALPHA. Texture coordinates
	 * past the region's edge then wrap around, so the image can tile across a larger sprite.
	 */
	public static ITextureRegion loadReapitingTexture(int textureWidth, int textureHeight, String path, Roulette activity){
		
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager() , textureWidth, textureHeight, BitmapTextureFormat.RGBA_8888 , TextureOptions.REPEATING_BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		
		BitmapTextureAtlasTextureRegionFactory.createFromSource(bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(textureWidth, textureHeight), 0, 0);
		
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, activity,path, 0, 0);
	}
}
