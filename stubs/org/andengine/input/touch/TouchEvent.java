// AndEngine stand-in (no registry serves it): a touch in scene coordinates.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final int mAction;
	private final float mX;
	private final float mY;

	/**
	 * Built directly, unlike AndEngine's pooled TouchEvent.obtain, with no pointer id or
	 * MotionEvent.
	 */
	public TouchEvent(int pAction, float pX, float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean isActionDown() { return mAction == ACTION_DOWN; }
	public boolean isActionMove() { return mAction == ACTION_MOVE; }
	public boolean isActionUp() { return mAction == ACTION_UP; }
}
