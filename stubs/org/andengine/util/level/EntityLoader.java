// AndEngine stand-in (no registry serves it): makes the entity for some element names of a level file.
package org.andengine.util.level;

import java.io.IOException;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

public abstract class EntityLoader<T> {
	private final String[] mEntityNames;

	public EntityLoader(String... pEntityNames) { mEntityNames = pEntityNames; }
	public String[] getEntityNames() { return mEntityNames; }

	public abstract IEntity onLoadEntity(String pEntityName, IEntity pParent, Attributes pAttributes, T pEntityLoaderData) throws IOException;
}
