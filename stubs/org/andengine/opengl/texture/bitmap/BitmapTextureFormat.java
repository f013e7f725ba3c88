// AndEngine stand-in (no registry serves it): the pixel format of a bitmap texture.
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	/**
	 * AndEngine offers other formats too; only this one exists here.
	 */
	RGBA_8888
}
