// AndEngine stand-in (no registry serves it): runs modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifierListener mListener;
	private final IEntityModifier[] mModifiers;
	private int mIndex;
	private boolean mStarted;
	private boolean mFinished;

	public SequenceEntityModifier(IEntityModifier... pModifiers) { this(null, pModifiers); }

	/**
	 * An empty modifier list is not rejected, unlike AndEngine, which throws
	 * IllegalArgumentException; here the first onUpdate fails at mModifiers[0].
	 */
	public SequenceEntityModifier(IEntityModifierListener pListener, IEntityModifier... pModifiers) {
		mListener = pListener;
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = 0;
		while (!mFinished) {
			IEntityModifier modifier = mModifiers[mIndex];
			used += modifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!modifier.isFinished()) {
				break;
			}
			if (++mIndex == mModifiers.length) {
				mFinished = true;
				if (mListener != null) {
					mListener.onModifierFinished(this, pItem);
				}
			}
		}
		return used;
	}

	@Override public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mIndex = 0;
		mStarted = false;
		mFinished = false;
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
