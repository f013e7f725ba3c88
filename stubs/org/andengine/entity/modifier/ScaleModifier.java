// AndEngine stand-in (no registry serves it): scales an entity linearly over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends DurationEntityModifier {
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) { this(pDuration, pFromScale, pToScale, null); }

	public ScaleModifier(float pDuration, float pFromScale, float pToScale, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		pItem.setScale(getValue(mFromScale, mToScale));
	}
}
