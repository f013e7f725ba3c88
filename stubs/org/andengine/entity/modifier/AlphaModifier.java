// AndEngine stand-in (no registry serves it): fades an entity linearly over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends DurationEntityModifier {
	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) { this(pDuration, pFromAlpha, pToAlpha, null); }

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		mFromAlpha = pFromAlpha;
		mToAlpha = pToAlpha;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		pItem.setAlpha(getValue(mFromAlpha, mToAlpha));
	}
}
