// AndEngine stand-in (no registry serves it): where in a texture some pixels go.
package org.andengine.opengl.texture.atlas.source;

public interface ITextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	ITextureAtlasSource deepCopy();
}
