// AndEngine stand-in (no registry serves it): a rectangle of a texture, as sprites are sized from.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	ITextureRegion deepCopy();
}
