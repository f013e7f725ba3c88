// AndEngine stand-in (no registry serves it): a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	protected final ITexture mTexture;
	protected final float mTextureX;
	protected final float mTextureY;
	protected final float mTextureWidth;
	protected final float mTextureHeight;

	public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	@Override public float getWidth() { return mTextureWidth; }
	@Override public float getHeight() { return mTextureHeight; }

	@Override
	public TextureRegion deepCopy() {
		return new TextureRegion(mTexture, mTextureX, mTextureY, mTextureWidth, mTextureHeight);
	}
}
