// AndEngine stand-in (no registry serves it): a rectangle of a texture split into columns x rows tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;

	public TiledTextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight, int pTileColumns, int pTileRows) {
		super(pTexture, pTextureX, pTextureY, pTextureWidth, pTextureHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	/**
	 * Float division: 100 wide in 3 columns gives 33.33, where AndEngine makes integer tiles of
	 * 33.
	 */
	@Override public float getWidth() { return mTextureWidth / mTileColumns; }
	@Override public float getHeight() { return mTextureHeight / mTileRows; }

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mTexture, mTextureX, mTextureY, mTextureWidth, mTextureHeight, mTileColumns, mTileRows);
	}
}
