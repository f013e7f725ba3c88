// AndEngine stand-in (no registry serves it): the position and size of a texture atlas source.
package org.andengine.opengl.texture.atlas.source;

public abstract class BaseTextureAtlasSource implements ITextureAtlasSource {
	protected int mTextureX;
	protected int mTextureY;
	protected int mTextureWidth;
	protected int mTextureHeight;

	public BaseTextureAtlasSource(int pTextureX, int pTextureY, int pTextureWidth, int pTextureHeight) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
	}

	@Override public int getTextureWidth() { return mTextureWidth; }
	@Override public int getTextureHeight() { return mTextureHeight; }
}
