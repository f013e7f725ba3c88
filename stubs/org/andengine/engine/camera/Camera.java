// AndEngine stand-in (no registry serves it): the camera's size in scene units.
package org.andengine.engine.camera;

public class Camera {
	private final float mWidth;
	private final float mHeight;

	/**
	 * Position is dropped here.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void onUpdate(float pSecondsElapsed) {}
}
