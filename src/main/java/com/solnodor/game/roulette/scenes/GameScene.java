/*
 * Main play scene. It tags itself with Constants.GAME_SCENE, builds the cell list from an XML
 * level file through LevelManager, and attaches a Container that is given every manager and this
 * scene. showDialogbox shows a native Android alert about insufficient balance.
 */
package com.solnodor.game.roulette.scenes;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.game.Cell;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.manager.LevelManager;
import com.solnodor.game.roulette.manager.TextureManager;

import java.util.ArrayList;

public class GameScene extends BaseScene {

	private Container mContainer;
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	
	public GameScene(TextureManager textureManager, AudioManager mAudioManager, DataManager mDataManager, Roulette roulette) {
		super(textureManager, roulette);
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		loadInitialData();
		// Touch areas are tested from the front-most entity backwards, so an entity drawn on top
		// gets a touch before anything beneath it.
		setOnAreaTouchTraversalFrontToBack();
	}

	private void loadInitialData() {
		setUserData(Constants.GAME_SCENE);
		LevelManager levelManager = new LevelManager(this, roulette);
		// The cell list read from this asset path is passed straight to the Container, which is
		// built from it.
		ArrayList<Cell> cellList = levelManager.loadLevel("game/xml/cells.xml");
		mContainer = new Container(cellList, mTextureManager, mAudioManager, mDataManager, roulette, this);
		attachChild(mContainer);
	}

	/**
	 * Gives dialogs and other callers the Container built in the constructor.
	 */
	public Container getContainer() {
		return mContainer;
	}
	
	public void showDialogbox() {
		
		// The alert is created on the Android UI thread because Android dialogs must be built and
		// shown there, not on the engine thread.
		roulette.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				final AlertDialog alertDialog = new AlertDialog.Builder(roulette).create();
				alertDialog.setTitle("Insufficient Balance");
				alertDialog.setMessage("You don't have sufficient balance to make this bet.");
				alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// OK just cancels the alert, and nothing else in the game changes.
						alertDialog.cancel();
					}
				});
				alertDialog.show();
			}
		});
	}
	
}
