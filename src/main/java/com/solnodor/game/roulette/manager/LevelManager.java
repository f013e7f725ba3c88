/*
 * Reads a bet-cell layout from an XML asset with AndEngine's SimpleLevelLoader and returns it as a
 * list of Cell objects. A "level" element starts a new list and hands back the game scene as the
 * root. Each "child" element becomes a Cell built from its x, y, width, height, userdata, color
 * and row attributes, and is appended in document order. loadLevel returns that list once parsing
 * finishes.
 */
package com.solnodor.game.roulette.manager;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.game.Cell;
import com.solnodor.game.roulette.scenes.GameScene;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.EntityLoader;
import org.andengine.util.level.simple.SimpleLevelEntityLoaderData;
import org.andengine.util.level.simple.SimpleLevelLoader;
import org.xml.sax.Attributes;

public class LevelManager {

	// ====================================================
	// Members Variables
	// ====================================================
	private Roulette roulette;
	private GameScene mGameScene;
	/**
	 * The list is replaced each time a "level" element is read. The child loader assumes that
	 * element came first, since it adds to this field.
	 */
	private ArrayList<Cell> childList;

	// ====================================================
	// Constructor
	// ====================================================
	public LevelManager(GameScene mGameScene, Roulette roulette) {
		this.roulette = roulette;
		this.mGameScene = mGameScene;
	}

	// ====================================================
	// Level Loading Method
	// ====================================================

	/**
	 * this method will return the cell information from XML File for bet
	 * @param assetPath - the path of asset
	 * @return ArrayList<Cell>
	 */
	public ArrayList<Cell> loadLevel(String assetPath) {
		final SimpleLevelLoader levelLoader = new SimpleLevelLoader(
				roulette.getVertexBufferObjectManager());

		// Level Loader
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(
				"level") {

			@Override
			public IEntity onLoadEntity(final String pEntityName,
					final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pEntityLoaderData) throws IOException {
				// A fresh list per level means repeated loadLevel calls do not mix cells from
				// earlier loads.
				childList = new ArrayList<Cell>();
				// Returning the scene makes it the parent passed to the child loader.
				return mGameScene;
			}
		});

		// child loader
		levelLoader.registerEntityLoader(new EntityLoader<SimpleLevelEntityLoaderData>(
				"child") {

			@Override
			public IEntity onLoadEntity(final String pEntityName,
					final IEntity pParent, final Attributes pAttributes,
					final SimpleLevelEntityLoaderData pEntityLoaderData) throws IOException {
				Cell mCell = new Cell();

				// Each OrThrow call aborts the load when its attribute is missing. Position and
				// size are parsed as floats, while userdata, color and row stay strings.
				mCell.setX(SAXUtils.getFloatAttributeOrThrow(pAttributes,
						"x"));
				mCell.setY(SAXUtils.getFloatAttributeOrThrow(pAttributes,
						"y"));
				mCell.setWidth(SAXUtils.getFloatAttributeOrThrow(
						pAttributes, "width"));
				mCell.setHeight(SAXUtils.getFloatAttributeOrThrow(
						pAttributes, "height"));
				mCell.setUserdata(SAXUtils.getAttributeOrThrow(
						pAttributes, "userdata"));
				mCell.setColor(SAXUtils.getAttributeOrThrow(pAttributes,
						"color"));
				mCell.setRow(SAXUtils.getAttributeOrThrow(pAttributes,
						"row"));

				childList.add(mCell);

				// Only the Cell list matters to the caller, so an empty entity is returned to
				// satisfy the loader.
				return new Entity();
			}
		});

		// Parsing runs here, calling the two loaders for each matching element before the next
		// line executes.
		levelLoader.loadLevelFromAsset(roulette.getAssets(), assetPath);

		return childList;
	}
}
