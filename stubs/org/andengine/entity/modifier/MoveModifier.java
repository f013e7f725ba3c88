// AndEngine stand-in (no registry serves it): moves an entity linearly over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends DurationEntityModifier {
	private final float mFromX;
	private final float mFromY;
	private final float mToX;
	private final float mToY;

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null);
	}

	public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromX = pFromX;
		mFromY = pFromY;
		mToX = pToX;
		mToY = pToY;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		pItem.setPosition(getValue(mFromX, mToX), getValue(mFromY, mToY));
	}
}
