// AndEngine stand-in (no registry serves it): a typeface at a size and colour (no glyphs are rendered here).
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {
	private final float mSize;

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mSize = pSize;
	}

	@Override public float getSize() { return mSize; }
}
