// AndEngine stand-in (no registry serves it): a texture atlas source whose pixels come from a bitmap.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.source.ITextureAtlasSource;

public interface IBitmapTextureAtlasSource extends ITextureAtlasSource {
	@Override
	IBitmapTextureAtlasSource deepCopy();

	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
