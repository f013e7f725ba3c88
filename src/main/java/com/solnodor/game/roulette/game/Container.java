/*
 * Builds and runs the roulette table as one entity. It holds the cells, the chip tray, the score
 * box, the countdown, three buttons and the wheel and ball placed one screen to the right. It is
 * both the scene touch listener, which moves the chip in hand, and the area touch listener, which
 * handles the buttons. A tray chip goes through setCurrentChips to a new chip in hand, and
 * placeChips charges and places it on release. A spin goes through moveLeftModifier, the wheel and
 * ball, setSelectedNumberText for the payout, then moveRightModifier and clearTable. Balance state
 * is shared with DataManager, and the Roulette statics gate touches and payment.
 */
package com.solnodor.game.roulette.game;

import android.os.Bundle;

import com.miterix.JackpotRouletteCasino.R;
import com.solnodor.game.roulette.FacebookFunctions;
import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.common.Constants;
import com.solnodor.game.roulette.manager.AudioManager;
import com.solnodor.game.roulette.manager.DataManager;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;
import com.solnodor.game.roulette.objects.Ball;
import com.solnodor.game.roulette.objects.Chips;
import com.solnodor.game.roulette.objects.Wheel;
import com.solnodor.game.roulette.scenes.BetLimitExceedsDialogBox;
import com.solnodor.game.roulette.scenes.ConfirmSpinDialogBox;
import com.solnodor.game.roulette.scenes.GameScene;
import com.solnodor.game.roulette.scenes.InsufficeintBalanceDialog;
import com.solnodor.game.roulette.scenes.SettingDialog;
import com.solnodor.game.roulette.scenes.WinLoseDialogBox;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

/*
 * The table of GameScene:
 * cells, chips tray, score box, timer, buttons
 * and, one screen to the right, the wheel
 */
public class Container extends Entity implements IOnSceneTouchListener, IOnAreaTouchListener {

	// ====================================================
	// Members Variables
	// ====================================================
	public long betAmount = 0;
	/**
	 * Balance the table shows, read from DataManager at construction; payout writes it back, and
	 * Roulette.addChips raises both copies.
	 */
	public long totalAmount = 0;
	/**
	 * Price string of the chip last taken in hand, set by setCurrentChips.
	 */
	public String chipsPrice;
	/**
	 * Cells under the chip in hand; cleared at each pick-up and by clearTable, and read on release
	 * through getSelectedCells.
	 */
	public ArrayList<BaseCell> selectedCellList;
	/**
	 * True from a pick-up in setCurrentChips until the release in placeChips.
	 */
	public boolean isExecuteUpdate = false;
	public boolean isParentSelected = false;
	public ScoreBox mScoreBox;

	private Roulette roulette;
	private GameScene mGameScene;
	private TextureManager mTextureManager;
	private AudioManager mAudioManager;
	private DataManager mDataManager;
	private VertexBufferObjectManager mVertexBufferObjectManager;

	private CellCategory mCellCategory;
	/**
	 * Chips placed and charged on the table; BetCalculation pays from this list, and clearTable
	 * empties it after each spin.
	 */
	private ArrayList<Chips> mChipsList;
	/**
	 * The five tray chips. They never go on the table, and setCurrentChips tells them apart from
	 * placed chips by membership in this list.
	 */
	private ArrayList<Chips> mTrayChipsList;
	private Chips mCurrentChips;
	/**
	 * Set on a button's down; an up triggers an action only while this is true.
	 */
	private boolean isButtonDown;

	private TimerText mTimerText;
	private Wheel mWheel;
	private Ball mBall;
	private Sprite mSelectedNumberSprite;
	private Text mSelectedNumberText;

	// Action id
	private final String SPIN = "Spin";
	private final String SETTING = "Setting";
	private final String FACEBOOK = "Facebook";

	/**
	 * Index i is at once the price of tray chip i and the index into chipsTileRegionList and
	 * gameChipsRegionList, so the order must match those texture lists.
	 */
	private final String[] TRAY_CHIPS_PRICE = { Constants.CHIPS_1, Constants.CHIPS_5, Constants.CHIPS_10,
			Constants.CHIPS_25, Constants.CHIPS_100 };

	// ====================================================
	// Constructor
	// ====================================================
	public Container(ArrayList<Cell> cellList, TextureManager mTextureManager, AudioManager mAudioManager,
			DataManager mDataManager, Roulette roulette, GameScene mGameScene) {
		this.mTextureManager = mTextureManager;
		this.mAudioManager = mAudioManager;
		this.mDataManager = mDataManager;
		this.roulette = roulette;
		this.mGameScene = mGameScene;
		this.mVertexBufferObjectManager = roulette.getVertexBufferObjectManager();

		selectedCellList = new ArrayList<BaseCell>();
		mChipsList = new ArrayList<Chips>();
		mTrayChipsList = new ArrayList<Chips>();
		totalAmount = mDataManager.getTotalAmount();

		// Children are drawn in the order they are attached. Table art and cells come first, the
		// tray and buttons over them, and the wheel screen last.
		loadTable(cellList);
		loadChipsTray();
		loadButtons();
		loadWheel();

		mGameScene.setOnSceneTouchListener(this);
		mGameScene.setOnAreaTouchListener(this);
		// Tray chips are dimmed against the loaded balance, and the countdown starts if its
		// setting is on.
		resetChipsOnTotalAmount();
		enableTimer();
	}

	// ====================================================
	// Table Loading Methods
	// ====================================================
	private void loadTable(ArrayList<Cell> cellList) {
		// AndEngine places sprites by their centre, so half the camera size centres this
		// full-screen background.
		attachChild(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f, Constants.CAMERA_WIDTH,
				Constants.CAMERA_HEIGHT, mTextureManager.tableBgRegion.deepCopy(), mVertexBufferObjectManager));
		attachChild(new Sprite(Constants.CAMERA_WIDTH * 0.5f, Constants.CAMERA_HEIGHT * 0.5f,
				mTextureManager.tableNumberRegion.deepCopy(), mVertexBufferObjectManager));

		mCellCategory = new CellCategory(mVertexBufferObjectManager, mTextureManager, this);
		mCellCategory.putCells(cellList);
		// Each built cell is registered so the scene can deliver touches to it.
		for (BaseCell mBaseCell : mCellCategory.mBaseCellList) {
			mGameScene.registerTouchArea(mBaseCell);
		}

		mScoreBox = new ScoreBox(400, 545, mTextureManager, mVertexBufferObjectManager, this);
		attachChild(mScoreBox);

		// The text is created with room for 12 characters, enough for the "00 : 59" form.
		mTimerText = new TimerText(700, 560, mTextureManager.selectNumberFont, "00 : 59", 12,
				mVertexBufferObjectManager);
		attachChild(mTimerText);
	}

	private void loadChipsTray() {
		for (int i = 0; i < TRAY_CHIPS_PRICE.length; i++) {
			// Tray chips sit at y 70 and x 150, 260, 370, 480 and 590; the test helper drags from
			// these same points.
			Chips mChips = new Chips(150 + i * 110, 70, mTextureManager.chipsTileRegionList.get(i), mTextureManager,
					mVertexBufferObjectManager, roulette, this, mGameScene);
			mChips.setChipsPrice(TRAY_CHIPS_PRICE[i]);
			attachChild(mChips);
			mGameScene.registerTouchArea(mChips);
			mTrayChipsList.add(mChips);
		}
	}

	private void loadButtons() {
		addButton(960, 400, mTextureManager.playBtnTileRegion, SPIN);
		addButton(960, 310, mTextureManager.settingBtnTileRegion, SETTING);
		addButton(960, 220, mTextureManager.faceBookBtnTileRegion, FACEBOOK);
	}

	/**
	 * Tile 0 is the released look and tile 1 the pressed look; the action id in user data selects
	 * what onAreaTouched does on release.
	 */
	private void addButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, String actionId) {
		AnimatedSprite mButton = new AnimatedSprite(pX, pY, pTiledTextureRegion.deepCopy(), mVertexBufferObjectManager);
		mButton.setUserData(actionId);
		attachChild(mButton);
		mGameScene.registerTouchArea(mButton);
	}

	private void loadWheel() {
		// An x of 1.5 camera widths centres the wheel screen just right of the table;
		// moveLeftModifier slides the container by one width to show it.
		float pX = Constants.CAMERA_WIDTH * 1.5f;
		float pY = Constants.CAMERA_HEIGHT * 0.5f;
		attachChild(new Sprite(pX, pY, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				mTextureManager.wheelBgRegion.deepCopy(), mVertexBufferObjectManager));
		attachChild(new Sprite(pX, pY, Constants.CAMERA_HEIGHT, Constants.CAMERA_HEIGHT,
				mTextureManager.wheelContainerRegion.deepCopy(), mVertexBufferObjectManager));

		mWheel = new Wheel(pX, pY, mTextureManager.wheelRegion, mVertexBufferObjectManager, mAudioManager);
		attachChild(mWheel);
		mBall = new Ball(pX, pY, mTextureManager.ballRegion, mVertexBufferObjectManager, mAudioManager);
		attachChild(mBall);

		// The result sprite sits 100 units into the wheel screen and stays hidden until a ball
		// stops.
		mSelectedNumberSprite = new Sprite(Constants.CAMERA_WIDTH + 100, pY,
				mTextureManager.selectedNumberDialogRegion.deepCopy(), mVertexBufferObjectManager);
		// Two characters fit any result from "0" to "36" and "00".
		mSelectedNumberText = new Text(mSelectedNumberSprite.getWidth() * 0.5f, mSelectedNumberSprite.getHeight() * 0.5f,
				mTextureManager.selectNumberFont, "", 2, mVertexBufferObjectManager);
		mSelectedNumberSprite.attachChild(mSelectedNumberText);
		mSelectedNumberSprite.setVisible(false);
		attachChild(mSelectedNumberSprite);
	}

	// ====================================================
	// Touch Methods
	// ====================================================

	/** the table's buttons */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only AnimatedSprite areas are handled here, and nothing is handled while the ball rolls;
		// false lets the touch go on to other handlers.
		if (!(pTouchArea instanceof AnimatedSprite) || isBallRolling()) {
			return false;
		}
		AnimatedSprite mButton = (AnimatedSprite) pTouchArea;
		if (pSceneTouchEvent.isActionDown()) {
			setButtonDown(true);
			mButton.setCurrentTileIndex(1);
			if (GameManager.isSoundEnable) {
				mAudioManager.buttonClickSound.play();
			}
			return true;
		} else if (pSceneTouchEvent.isActionUp() && isButtonDown) {
			setButtonDown(false);
			mButton.setCurrentTileIndex(0);
			if (mButton.getUserData().equals(SPIN)) {
				showConfirmSpinDialog();
			} else if (mButton.getUserData().equals(SETTING)) {
				showSettingDialog();
			} else if (mButton.getUserData().equals(FACEBOOK)) {
				shareOnFacebook();
			}
			return true;
		}
		return false;
	}

	/** the chip in hand follows the finger and is placed where it is released */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// With no chip in hand, or while spinning, the touch is not consumed.
		if (mCurrentChips == null || isBallRolling()) {
			return false;
		}
		if (pSceneTouchEvent.isActionMove()) {
			// Scene coordinates become container-local by subtracting the container's position,
			// which is 0 while the table shows.
			mCurrentChips.setPosition(pSceneTouchEvent.getX() - getX(), pSceneTouchEvent.getY() - getY());
		} else if (pSceneTouchEvent.isActionUp()) {
			placeChips(mCurrentChips);
			mCurrentChips = null;
		}
		return true;
	}

	/** a chip of the tray gives a new chip of its price; a placed chip is picked up */
	public void setCurrentChips(Chips chips) {
		// A tray chip stays in the tray. A new chip with the game texture of the same index is
		// made at its spot, attached and registered, and is taken in hand instead. For example,
		// tray chip 1 yields gameChipsRegionList.get(1) with the 5 price.
		if (mTrayChipsList.contains(chips)) {
			chips.setTouchDown(false);
			Chips mChips = new Chips(chips.getX(), chips.getY(),
					mTextureManager.gameChipsRegionList.get(mTrayChipsList.indexOf(chips)), mTextureManager,
					mVertexBufferObjectManager, roulette, this, mGameScene);
			mChips.setChipsPrice(chips.getChipsPrice());
			attachChild(mChips);
			mGameScene.registerTouchArea(mChips);
			chips = mChips;
		}
		chips.setTouchUp(false);
		mCurrentChips = chips;
		chipsPrice = chips.getChipsPrice();
		// The previous selection is dropped before the new drag, and every cell is told which chip
		// is now moving.
		selectedCellList.clear();
		for (BaseCell mBaseCell : mCellCategory.mBaseCellList) {
			mBaseCell.setChips(chips);
		}
		isExecuteUpdate = true;
	}

	private void placeChips(Chips chips) {
		isExecuteUpdate = false;
		ArrayList<BaseCell> cellList = getSelectedCells();

		// An amount of 0 marks a chip that was never charged. Dropped where no cell is, it is
		// removed and nothing is charged.
		if (chips.getChipsAmount() == 0) {
			// a new chip is charged when it is released on the table
			if (cellList.isEmpty()) {
				chips.removeChips();
				return;
			}
			// If validation leaves the amount at 0, the chip is not added to the list and no cell
			// is marked; the tests show a balance or limit dialog in that case.
			chips.increaseChipAmountWithValidation();
			if (chips.getChipsAmount() == 0) {
				return;
			}
			mChipsList.add(chips);
		} else if (cellList.isEmpty()) {
			// a placed chip dropped off the table goes back to its cells
			cellList = new ArrayList<BaseCell>(chips.getSelectedCellList());
		}

		chips.setTouchDown(false);
		chips.setSelectedCellList(cellList);
		// The chip moves to the mean of its cells' centres. For a split with cells at x 100 and
		// 140, pX = 100/2 + 140/2 = 120, the border between them.
		float pX = 0, pY = 0;
		for (BaseCell mBaseCell : cellList) {
			pX += mBaseCell.getX() / cellList.size();
			pY += mBaseCell.getY() / cellList.size();
			mBaseCell.setStoredChips(chips);
			mBaseCell.setHavingChips(true);
		}
		chips.moveAnimation(pX, pY, 0.2f);

		if (GameManager.isSoundEnable) {
			mAudioManager.putChipsSound.play();
		}
	}

	/** the lit parent cell alone (row, dozen, colour...), else the number cells under the chip */
	private ArrayList<BaseCell> getSelectedCells() {
		// Scans in order and returns the first activated cell on its own. Otherwise it returns a
		// copy of all selected cells, so later clears of selectedCellList leave the result intact.
		ArrayList<BaseCell> cellList = new ArrayList<BaseCell>();
		for (BaseCell mBaseCell : selectedCellList) {
			if (mBaseCell.isActivated()) {
				cellList.add(mBaseCell);
				return cellList;
			}
		}
		cellList.addAll(selectedCellList);
		return cellList;
	}

	public void setButtonDown(boolean isButtonDown) {
		this.isButtonDown = isButtonDown;
	}

	/**
	 * Reads the shared static flag, so a spin blocks touches on the table.
	 */
	public boolean isBallRolling() {
		return Roulette.isRotating;
	}

	public ArrayList<Chips> getChipsList() {
		return mChipsList;
	}

	// ====================================================
	// Chips Methods
	// ====================================================
	public void addDummyChips(Chips chips) {
		// The marker uses the chip's texture at its spot, scaled 1.2, and is tagged DUMMY_CHIPS so
		// removeDummyChips can find it.
		Sprite mDummyChips = new Sprite(chips.getX(), chips.getY(), chips.getTextureRegion(), mVertexBufferObjectManager);
		mDummyChips.setUserData(Constants.DUMMY_CHIPS);
		mDummyChips.setScale(1.2f);
		attachChild(mDummyChips);
	}

	public void removeDummyChips() {
		// Walks backwards because detachSelf shifts the later children's indexes.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			if (Constants.DUMMY_CHIPS.equals(getChildByIndex(i).getUserData())) {
				getChildByIndex(i).detachSelf();
			}
		}
	}

	/** the tray chips that the balance can't pay are dimmed */
	public void resetChipsOnTotalAmount() {
		for (Chips mChips : mTrayChipsList) {
			// With a balance of 50, for example, the 100 chip drops to alpha 0.5 and the 25 chip
			// stays at 1.0.
			mChips.setAlpha(totalAmount >= mChips.getBasePrice() ? 1.0f : 0.5f);
		}
	}

	public void setChipsAmountHeader() {
		for (Chips mChips : mChipsList) {
			// The old amount label is detached first, so each chip carries only one centred label.
			mChips.detachChildren();
			mChips.attachChild(new Text(mChips.getWidth() * 0.5f, mChips.getHeight() * 0.5f,
					mTextureManager.chipsAmountFont, String.valueOf(mChips.getChipsAmount()),
					mVertexBufferObjectManager));
		}
	}

	// ====================================================
	// Dialog Methods
	// ====================================================
	public void showBetLimitExeedsDialog() {
		// AndEngine's setChildScene flags mean the table stays drawn, while its updates and
		// touches are held until the dialog closes.
		mGameScene.setChildScene(new BetLimitExceedsDialogBox(mTextureManager, mGameScene, roulette), false, true, true);
	}

	public void showInsufficeintBalanceDialog() {
		mGameScene.setChildScene(new InsufficeintBalanceDialog(mTextureManager, mGameScene, roulette), false, true,
				true);
	}

	public void showConfirmSpinDialog() {
		mGameScene.setChildScene(new ConfirmSpinDialogBox(mTextureManager, mGameScene, roulette, this), false, true,
				true);
	}

	private void showSettingDialog() {
		// The countdown is stopped while the settings dialog is open.
		mTimerText.stopTimer();
		mGameScene.setChildScene(new SettingDialog(mAudioManager, mTextureManager, roulette, mDataManager, mGameScene,
				this), false, true, true);
	}

	private void shareOnFacebook() {
		// The flag is raised before the share dialog is posted to the Android UI thread.
		FacebookFunctions.isClicked = true;
		roulette.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Bundle params = new Bundle();
				params.putString("name", roulette.getString(R.string.fb_name));
				params.putString("description", roulette.getString(R.string.fb_description));
				try {
					FacebookFunctions.publishFeedDialog(roulette, params);
				} catch (IOException e) {
					// A failed publish only prints its stack trace.
					e.printStackTrace();
				}
			}
		});
	}

	/** the countdown restarts when the timer setting is on */
	public void enableTimer() {
		// Any running countdown is stopped and reset to 00 : 59 before the setting decides whether
		// it restarts.
		mTimerText.stopTimer();
		mTimerText.setText("00 : 59");
		mTimerText.setVisible(GameManager.isTimeEnable);
		if (GameManager.isTimeEnable) {
			mTimerText.startTimer(this);
		}
	}

	// ====================================================
	// Spin Methods
	// ====================================================

	/** slides the table to the wheel and spins it */
	public void moveLeftModifier() {
		// Stops the countdown, blocks table touches and hides the last result before a one-second
		// slide to x = -CAMERA_WIDTH. The wheel and ball start only once the slide has finished.
		mTimerText.stopTimer();
		Roulette.isRotating = true;
		mSelectedNumberSprite.setVisible(false);
		registerEntityModifier(new MoveModifier(1.0f, getX(), getY(), -Constants.CAMERA_WIDTH, getY(),
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						mWheel.rotateWheel(roulette);
						mBall.rotateBall(Container.this, mWheel);
					}
				}));
	}

	/** the ball has stopped: shows the number and pays the chips once */
	public void setSelectedNumberText(int number, int wheelPosition) {
		// Wheel position 19 is shown as "00"; any other position shows the number.
		mSelectedNumberText.setText(wheelPosition == 19 ? "00" : String.valueOf(number));
		mSelectedNumberSprite.setVisible(true);

		// isPaid makes the payout run once per spin even if this is called again.
		if (!Roulette.isPaid) {
			Roulette.isPaid = true;
			BetCalculation.calculateEarningAmount(number, wheelPosition, mChipsList);
			// BetCalculation keeps its results in static fields, which moveRightModifier reads
			// later for the dialog.
			totalAmount += BetCalculation.winTotalAmount;
			mDataManager.setTotalAmount(totalAmount);
			mScoreBox.setTotalAmount();

			if (BetCalculation.winTotalAmount > 0) {
				mScoreBox.setWinText(BetCalculation.winTotalAmount);
				if (GameManager.isSoundEnable) {
					mAudioManager.chipsWonSound.play();
				}
			} else {
				mScoreBox.setLossText(BetCalculation.lossTotalAmount);
				if (GameManager.isSoundEnable) {
					mAudioManager.chipsLossSound.play();
				}
			}
		}
	}

	/** slides the table back, shows the result and clears the table */
	public void moveRightModifier() {
		// Slides back to x = 0 over one second; the result dialog and table clearing wait until
		// the slide has finished.
		registerEntityModifier(new MoveModifier(1.0f, getX(), getY(), 0, getY(),
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						mWheel.clearEntityModifiers();

						WinLoseDialogBox mWinLoseDialogBox = new WinLoseDialogBox(mTextureManager, Container.this,
								mGameScene, roulette);
						if (BetCalculation.winTotalAmount > 0) {
							mWinLoseDialogBox.setWinText(BetCalculation.winTotalAmount);
						} else {
							mWinLoseDialogBox.setLossText(BetCalculation.lossTotalAmount);
						}
						mGameScene.setChildScene(mWinLoseDialogBox, false, true, true);
						// The dialog is set first, then the chips, cells and bet are cleared
						// behind it.
						clearTable();
					}
				}));
	}

	private void clearTable() {
		// Chips are unregistered before their scale-down animation, so they can't be touched while
		// they leave.
		for (Chips mChips : mChipsList) {
			mGameScene.unregisterTouchArea(mChips);
			mChips.scaleDownAnimaton();
		}
		mChipsList.clear();
		for (BaseCell mBaseCell : mCellCategory.mBaseCellList) {
			mBaseCell.setInitialCellData();
		}
		selectedCellList.clear();
		betAmount = 0;
		mScoreBox.setBetAmountText();
		resetChipsOnTotalAmount();
		// Resetting the bet, re-dimming the tray and restarting the countdown make the table ready
		// for the next round.
		enableTimer();
	}
}
