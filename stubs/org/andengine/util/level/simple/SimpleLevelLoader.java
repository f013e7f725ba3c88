// AndEngine stand-in (no registry serves it): reads a level XML asset, calling the loader registered for each element and building the entity tree.
package org.andengine.util.level.simple;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.level.EntityLoader;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SimpleLevelLoader {
	private final SimpleLevelEntityLoaderData mEntityLoaderData;
	private final HashMap<String, EntityLoader<SimpleLevelEntityLoaderData>> mEntityLoaders = new HashMap<>();

	public SimpleLevelLoader(VertexBufferObjectManager pVertexBufferObjectManager) {
		mEntityLoaderData = new SimpleLevelEntityLoaderData(pVertexBufferObjectManager);
	}

	public void registerEntityLoader(EntityLoader<SimpleLevelEntityLoaderData> pEntityLoader) {
		for (String entityName : pEntityLoader.getEntityNames()) {
			mEntityLoaders.put(entityName, pEntityLoader);
		}
	}

	public void loadLevelFromAsset(AssetManager pAssetManager, String pAssetPath) {
		ArrayList<IEntity> parents = new ArrayList<>();
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String pUri, String pLocalName, String pQualifiedName, Attributes pAttributes) throws SAXException {
					String entityName = pQualifiedName.isEmpty() ? pLocalName : pQualifiedName;
					EntityLoader<SimpleLevelEntityLoaderData> entityLoader = mEntityLoaders.get(entityName);
					if (entityLoader == null) {
						throw new IllegalArgumentException("No EntityLoader registered for: '" + entityName + "' in " + pAssetPath);
					}
					IEntity parent = parents.isEmpty() ? null : parents.get(parents.size() - 1);
					IEntity entity;
					try {
						entity = entityLoader.onLoadEntity(entityName, parent, pAttributes, mEntityLoaderData);
					} catch (IOException e) {
						throw new SAXException(e);
					}
					if (parent != null && entity != null && parent != entity) {
						parent.attachChild(entity);
					}
					parents.add(entity);
				}

				@Override
				public void endElement(String pUri, String pLocalName, String pQualifiedName) {
					parents.remove(parents.size() - 1);
				}
			});
		} catch (IOException | ParserConfigurationException | SAXException e) {
			throw new IllegalArgumentException("Failed loading level asset: " + pAssetPath, e);
		}
	}
}
