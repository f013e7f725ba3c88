// AndEngine stand-in (no registry serves it): an entity with a width x height box that can be touched and collide.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangularShape extends Entity implements ITouchArea {
	private float mWidth;
	private float mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override public float getWidth() { return mWidth; }
	@Override public float getHeight() { return mHeight; }
	public void setWidth(float pWidth) { mWidth = pWidth; }
	public void setHeight(float pHeight) { mHeight = pHeight; }

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Nothing is drawn here, so blending has nothing to change. */
	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {}

	/** (pX, pY) in scene coordinates. */
	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Whether the scene-space bounding boxes overlap with a positive area. */
	public boolean collidesWith(RectangularShape pOther) {
		float[] a = getSceneBounds();
		float[] b = pOther.getSceneBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	/** { minX, minY, maxX, maxY } of the four corners in scene coordinates. */
	private float[] getSceneBounds() {
		float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int i = 0; i < 4; i++) {
			float[] corner = convertLocalCoordinatesToSceneCoordinates(i % 2 * mWidth, i / 2 * mHeight);
			bounds[0] = Math.min(bounds[0], corner[0]);
			bounds[1] = Math.min(bounds[1], corner[1]);
			bounds[2] = Math.max(bounds[2], corner[0]);
			bounds[3] = Math.max(bounds[3], corner[1]);
		}
		return bounds;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
