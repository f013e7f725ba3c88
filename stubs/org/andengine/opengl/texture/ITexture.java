// AndEngine stand-in (no registry serves it): a texture's size (nothing is uploaded here).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();
}
