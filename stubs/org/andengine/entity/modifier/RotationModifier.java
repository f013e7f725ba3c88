// AndEngine stand-in (no registry serves it): turns an entity (degrees, clockwise) linearly over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class RotationModifier extends DurationEntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		this(pDuration, pFromRotation, pToRotation, null);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		pItem.setRotation(getValue(mFromRotation, mToRotation));
	}
}
