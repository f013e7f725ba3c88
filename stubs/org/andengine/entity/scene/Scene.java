// AndEngine stand-in (no registry serves it): the root of the entity tree, with touch areas and a child scene.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private IOnAreaTouchListener mOnAreaTouchListener;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	/**
	 * Nothing reads this flag, and the background is never drawn or updated, unlike AndEngine,
	 * which skips this scene and its background under a modal child.
	 */
	private boolean mChildSceneModalDraw;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void setBackground(SpriteBackground pBackground) { mBackground = pBackground; }
	public void setBackgroundEnabled(boolean pEnabled) { mBackgroundEnabled = pEnabled; }
	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public void clearTouchAreas() { mTouchAreas.clear(); }
	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) { mOnAreaTouchListener = pOnAreaTouchListener; }

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** Touch areas are then tried from the last registered to the first. */
	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalFrontToBack = true; }
	public Scene getChildScene() { return mChildScene; }

	/**
	 * Unlike AndEngine, which also makes this scene the child's parent scene, this stub only
	 * stores the child and its flags.
	 */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalDraw = pModalDraw;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() { mChildScene = null; }

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		Scene childScene = mChildScene;
		if (childScene == null || !mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/** (x, y) of the event in scene coordinates. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null) {
			boolean handled = mChildScene.onSceneTouchEvent(pSceneTouchEvent);
			if (handled || mChildSceneModalTouch) {
				return handled;
			}
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		ArrayList<ITouchArea> touchAreas = new ArrayList<>(mTouchAreas);
		for (int i = 0; i < touchAreas.size(); i++) {
			ITouchArea touchArea = touchAreas.get(mOnAreaTouchTraversalFrontToBack ? touchAreas.size() - 1 - i : i);
			if (touchArea.contains(x, y)) {
				float[] local = touchArea.convertSceneCoordinatesToLocalCoordinates(x, y);
				if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
					return true;
				}
				if (mOnAreaTouchListener != null && mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
