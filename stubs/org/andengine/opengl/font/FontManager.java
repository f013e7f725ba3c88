// AndEngine stand-in (no registry serves it): keeps the fonts the game loads.
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
	private final ArrayList<Font> mFonts = new ArrayList<>();

	public void loadFont(Font pFont) { mFonts.add(pFont); }
}
