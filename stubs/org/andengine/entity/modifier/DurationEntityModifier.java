// AndEngine stand-in (no registry serves it): the base of modifiers that run for a fixed duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class DurationEntityModifier implements IEntityModifier {
	protected final float mDuration;
	protected float mSecondsElapsed;
	private final IEntityModifierListener mListener;
	private boolean mStarted;
	private boolean mFinished;

	public DurationEntityModifier(float pDuration, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mListener = pListener;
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
		float remaining = mDuration - mSecondsElapsed;
		float step = Math.min(pSecondsElapsed, remaining);
		mSecondsElapsed = step == remaining ? mDuration : mSecondsElapsed + step;
		onManagedUpdate(step, pItem);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pItem);
			}
		}
		return step;
	}

	/** Applies the value for the time elapsed so far (see {@link #getValue}). */
	protected abstract void onManagedUpdate(float pSecondsElapsed, IEntity pItem);

	/** Linear from pFrom to pTo: exactly pTo once the duration is used up. */
	protected float getValue(float pFrom, float pTo) {
		// Always linear. AndEngine's modifiers can also take an ease function, which this stub
		// does not have.
		float percentage = mSecondsElapsed >= mDuration ? 1 : mSecondsElapsed / mDuration;
		return pFrom * (1 - percentage) + pTo * percentage;
	}

	@Override public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
