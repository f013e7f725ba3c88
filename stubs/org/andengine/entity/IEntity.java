// AndEngine stand-in (no registry serves it): what modifiers and the level loader call on an entity.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	void attachChild(IEntity pEntity);
}
