// AndEngine stand-in (no registry serves it): a sprite showing one tile of a tiled region at a time.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Only stored; no tile is shown or animated here.
	 */
	public void setCurrentTileIndex(int pCurrentTileIndex) { mCurrentTileIndex = pCurrentTileIndex; }
}
