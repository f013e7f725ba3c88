/*
 * Supplies an atlas source whose bitmap is fully transparent and sized by the given width and
 * height. Utility adds one at (0, 0) over each whole atlas before it places the real asset or
 * font.
 */
package com.solnodor.game.roulette.common;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public class TransparentBitmapTextureAtlasSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
	// ===========================================================
	// Fields
	// ===========================================================

	private final int mWidth;
	private final int mHeight;

	// ===========================================================
	// Constructors
	// ===========================================================

	public TransparentBitmapTextureAtlasSource(final int pWidth, final int pHeight) {
		// Places the source at the atlas origin.
		this(0, 0, pWidth, pHeight);
	}

	public TransparentBitmapTextureAtlasSource(final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		super(pTexturePositionX, pTexturePositionY, pWidth, pHeight);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public TransparentBitmapTextureAtlasSource deepCopy() {
		// The copy keeps the same position and size, so it produces an identical transparent
		// bitmap.
		return new TransparentBitmapTextureAtlasSource(this.mTextureX, this.mTextureY, this.mWidth, this.mHeight);
	}

	/**
	 * Builds the bitmap from a row-major int array of width*height pixels, each set to ARGB 0,
	 * which is fully transparent. A 4 by 2 source gives 8 pixels, and pixel (x=1, y=1) sits at
	 * index 5.
	 */
	@Override
	public Bitmap onLoadBitmap(final Bitmap.Config pBitmapConfig) {
		final int[] pixels = new int[this.mWidth * this.mHeight];
		for (int y = 0; y < this.mHeight; y++) {
			for (int x = 0; x < this.mWidth; x++) {
				pixels[(y * this.mWidth) + x] = 0x00000000;
			}
		}

		return Bitmap.createBitmap(pixels, this.mWidth, this.mHeight, pBitmapConfig);
	}

	@Override
	public String toString() {
		// A 256 by 256 source prints as TransparentBitmapTextureAtlasSource(256 x 256).
		return this.getClass().getSimpleName() + "(" + this.mWidth + " x " + this.mHeight + ")";
	}
}
