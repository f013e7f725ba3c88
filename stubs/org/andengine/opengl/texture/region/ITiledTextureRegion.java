// AndEngine stand-in (no registry serves it): a texture region split into equal tiles; its size is one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	@Override
	ITiledTextureRegion deepCopy();
}
