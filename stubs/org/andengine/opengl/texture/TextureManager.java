// AndEngine stand-in (no registry serves it): keeps the textures the game loads (nothing is uploaded here).
package org.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {
	private final ArrayList<ITexture> mTextures = new ArrayList<>();

	public void loadTexture(ITexture pTexture) { mTextures.add(pTexture); }
}
