// AndEngine stand-in (no registry serves it): a scene background made of one sprite.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {
	private final Sprite mSprite;

	/**
	 * The sprite is only kept; AndEngine draws it.
	 */
	public SpriteBackground(Sprite pSprite) { mSprite = pSprite; }
}
