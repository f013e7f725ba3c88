// AndEngine stand-in (no registry serves it): the entity tree's base node (position, anchor, transform, updates).
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

public class Entity implements IEntity {
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private float mX;
	private float mY;
	private float mAnchorCenterX = 0.5f;
	private float mAnchorCenterY = 0.5f;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private float mRed = 1;
	private float mGreen = 1;
	private float mBlue = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Object mUserData;

	public Entity() { this(0, 0); }

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { setPosition(pX, mY); }
	public void setY(float pY) { setPosition(mX, pY); }

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() { return 0; }
	public float getHeight() { return 0; }
	public void setAnchorCenterX(float pAnchorCenterX) { mAnchorCenterX = pAnchorCenterX; }
	public void setAnchorCenterY(float pAnchorCenterY) { mAnchorCenterY = pAnchorCenterY; }

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public float getRotation() { return mRotation; }
	@Override public void setRotation(float pRotation) { mRotation = pRotation; }
	public float getAlpha() { return mAlpha; }
	@Override public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public Color getColor() { return new Color(mRed, mGreen, mBlue, mAlpha); }
	public void setColor(Color pColor) { setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha()); }
	public void setColor(float pRed, float pGreen, float pBlue) { setColor(pRed, pGreen, pBlue, mAlpha); }

	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public Object getUserData() { return mUserData; }
	public void setUserData(Object pUserData) { mUserData = pUserData; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	/**
	 * The parent is set without checking for an existing one. AndEngine throws
	 * IllegalStateException when the child already has a parent.
	 */
	@Override
	public void attachChild(IEntity pEntity) {
		Entity child = (Entity) pEntity;
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		((Entity) pEntity).mParent = null;
		return true;
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public boolean detachSelf() { return mParent != null && mParent.detachChild(this); }
	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

	/** Runs the update handlers, then the entity modifiers, then the children, each over a snapshot of its list. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier entityModifier : new ArrayList<>(mEntityModifiers)) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	// Transforms: the local origin is the bottom-left of the width x height box; its anchor point sits at (x, y)
	// in the parent, and scale and rotation (clockwise degrees) apply about it.

	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
		float[] coordinates = convertLocalCoordinatesToParentCoordinates(pX, pY);
		return mParent == null ? coordinates : mParent.convertLocalCoordinatesToSceneCoordinates(coordinates[0], coordinates[1]);
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		if (mParent == null) {
			return convertParentCoordinatesToLocalCoordinates(pX, pY);
		}
		float[] coordinates = mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return convertParentCoordinatesToLocalCoordinates(coordinates[0], coordinates[1]);
	}

	private float[] convertLocalCoordinatesToParentCoordinates(float pX, float pY) {
		float x = (pX - mAnchorCenterX * getWidth()) * mScaleX;
		float y = (pY - mAnchorCenterY * getHeight()) * mScaleY;
		double radians = Math.toRadians(mRotation);
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		return new float[] { mX + x * cos + y * sin, mY - x * sin + y * cos };
	}

	private float[] convertParentCoordinatesToLocalCoordinates(float pX, float pY) {
		if (mScaleX == 0 || mScaleY == 0) {
			return new float[] { Float.NaN, Float.NaN };
		}
		float x = pX - mX;
		float y = pY - mY;
		double radians = Math.toRadians(mRotation);
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		return new float[] { (x * cos - y * sin) / mScaleX + mAnchorCenterX * getWidth(), (x * sin + y * cos) / mScaleY + mAnchorCenterY * getHeight() };
	}
}
