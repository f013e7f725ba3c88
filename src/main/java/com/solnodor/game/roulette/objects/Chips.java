/*
 * A chip sprite the player drops onto the betting table to stake money. Touch handling records a
 * press, counts drag moves and, on release while the Container has selected cells, runs
 * increaseChipAmountWithValidation, which checks the balance and the 500 bet limit before raising
 * the Container's shared bet and lowering its total by the chip's base price. Touches are ignored
 * while the ball rolls. A chip that never took a bet is removed when a check fails, and removal
 * runs on the engine's update thread. setChipsPrice must run before betting, since it sets the
 * base price each stake uses.
 */
package com.solnodor.game.roulette.objects;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.cell.BaseCell;
import com.solnodor.game.roulette.game.Container;
import com.solnodor.game.roulette.game.PopUp;
import com.solnodor.game.roulette.manager.GameManager;
import com.solnodor.game.roulette.manager.TextureManager;
import com.solnodor.game.roulette.scenes.GameScene;

import java.util.ArrayList;

import org.andengine.engine.splitscreen.SingleSceneSplitScreenEngine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Chips extends Sprite {

	private TextureManager mTextureManager;
	/**
	 * True from a press until the next release; only while it is set do move events count.
	 */
	private boolean areaTouchDown;
	/**
	 * Set on press and kept after release; a release places a bet only if it is set.
	 */
	private boolean touchDown;

	/**
	 * Accepted bets on this chip; zero means none, which decides whether a failed check removes
	 * the chip.
	 */
	private int tapCount = 0;
	/**
	 * Move events since the last press, reset on each press.
	 */
	private int moveCount = 0;

	/**
	 * Once true, setPosition ignores every call; set when moveAnimation finishes.
	 */
	private boolean isTouchUp;
	/**
	 * At most one move event per press still counts as a tap; more is treated as a drag and places
	 * no bet.
	 */
	private final int MOVE_LIMIT = 1;

	private VertexBufferObjectManager pVertexBufferObjectManager;
	private Roulette mRoulette;
	private Container mContainer;
	private GameScene mGameScene;

	private long chipsAmount = 0;
	/**
	 * Stake per tap, derived in setChipsPrice; zero until then.
	 */
	private long basePrice = 0;

	private String chipsPrice;
	private boolean consumeMoney;
	private boolean earnMoney ;
	
	private boolean moved ;

	private ArrayList<BaseCell> selectedCellList;

	public Chips(float pX, float pY, ITextureRegion pTextureRegion, TextureManager mTextureManager, VertexBufferObjectManager pVertexBufferObjectManager, Roulette mRoulette, Container mContainer, GameScene mGameScene) {
		super(pX, pY, pTextureRegion.deepCopy(), pVertexBufferObjectManager);

		this.pVertexBufferObjectManager = pVertexBufferObjectManager;
		this.mRoulette = mRoulette;
		this.mContainer = mContainer;
		this.mGameScene = mGameScene;
		this.mTextureManager = mTextureManager;
		selectedCellList = new ArrayList<BaseCell>();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isTouchHandled = false;
		// All three branches require the ball to be idle, and only a press returns true, so move
		// and release events are reported as unhandled.
		if(pSceneTouchEvent.isActionDown() && !mContainer.isBallRolling()) {
			areaTouchDown = true;
			touchDown = true;
			
			moveCount = 0;

			// The cast below assumes the engine is a SingleSceneSplitScreenEngine; any other
			// engine throws ClassCastException there.
			mContainer.setButtonDown(false);
			
			((SingleSceneSplitScreenEngine) mRoulette.getEngine()).setViewSecondCamera(true);
			mContainer.setCurrentChips(this);
			
			isTouchHandled = true;
		} else 
		if(pSceneTouchEvent.isActionMove() && !mContainer.isBallRolling()) {
			if(areaTouchDown)
				moveCount++;
			
			
		} else
		if(pSceneTouchEvent.isActionUp() && !mContainer.isBallRolling()) {
			// Tests the Container's selected cells, not this chip's own list.
			if(mContainer.selectedCellList.size() > 0 && touchDown) {
				
				increaseChipAmountWithValidation();
				
			}
			areaTouchDown = false;
		}
		return isTouchHandled;
	}

	public void removeChips() {
		// Unregistering, clearing modifiers and detaching are deferred to the engine's update
		// thread, where AndEngine expects scene changes.
		mRoulette.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				mGameScene.unregisterTouchArea(Chips.this);
				Chips.this.clearEntityModifiers();
				Chips.this.detachSelf();
			}
		});
	}
	
	public void increaseChipAmountWithValidation(){
		// The balance is checked against the Container's current chip price, not this chip's
		// basePrice.
		if(mContainer.totalAmount >= GameManager.getChipsBasePrice(mContainer.chipsPrice)) {
			// The combined bet may not exceed 500: with 450 already bet and a base price of 100,
			// 550 fails and no money moves.
			if(mContainer.betAmount + basePrice > 500) {
				// The dialog shows when the chip has no accepted bet or at most 3 move events; a
				// chip already holding a bet is kept, a new one removed.
				if(tapCount == 0 || moveCount <= 3)
					mContainer.showBetLimitExeedsDialog();
				if(tapCount <= 0)
					removeChips();
			} else {
				increaseChipAmount();
			}
		} else {
			// for displaying insufficient balance
			if(tapCount <= 0){
				removeChips();
			}
			
			if(tapCount == 0 || moveCount <= 3){
				
				mContainer.showInsufficeintBalanceDialog();
			}
			
		}
	}
	
	private void increaseChipAmount(){
		// Passing both checks still does nothing when the press moved more than once, for example
		// moveCount 2.
		if(moveCount <= MOVE_LIMIT) {
			tapCount++;
			consumeMoney = true;
			// Recomputed from the tap count and the price string, not added to.
			chipsAmount = GameManager.getChipsLongPrice(tapCount, chipsPrice);
			mContainer.betAmount += basePrice;
			mContainer.mScoreBox.setBetAmountText();
			// Bet and total move by the same basePrice: a total of 1000 and a base of 50 give bet
			// +50 and total 950.
			mContainer.totalAmount -= basePrice;
			mContainer.mScoreBox.setTotalAmount();
			mContainer.resetChipsOnTotalAmount();
		}
	}

	public void showPopup(String value) {
		float x = getX();
		// The popup sits one chip height from the chip on y and is placed again every frame below,
		// so it follows the chip while it moves.
		float y = getY() + getHeight();

		PopUp mPopUp = new PopUp(x, y, mTextureManager.popUpRegion, pVertexBufferObjectManager) {
			
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				setPosition(Chips.this.getX(), Chips.this.getY() + Chips.this.getHeight());
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		mPopUp.showMessage(mTextureManager.selectNumberFont, value, mRoulette);
		// Attached to the Container rather than the chip, so the chip's shrink animation does not
		// scale it.
		mContainer.attachChild(mPopUp);
	}
	
	// position stays fixed once the move animation has finished
	@Override
	public void setPosition(float pX, float pY) {
		if(!isTouchUp)
			super.setPosition(pX, pY);
	};
	
	public void moveAnimation(float toX, float toY, float toTime){
		// Starts from the current position; setPosition still works during the move because
		// isTouchUp is set only when the move finishes.
		registerEntityModifier(new MoveModifier(toTime, getX(), getY(), toX, toY,new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				isTouchUp = true;
				// The Container's header updates only after the chip has landed.
				mContainer.setChipsAmountHeader();
			}
		}));
	}
	
	public void scaleDownAnimaton(){
		// Shrinks from full size to nothing in 0.25 s, then removes the chip.
		registerEntityModifier(new ScaleModifier(0.25f, 1f, 0f, new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				removeChips();
			}
		}));
	}
	
	//property setters and getters
	public ArrayList<BaseCell> getSelectedCellList() {
		return selectedCellList;
	}

	public void setSelectedCellList(ArrayList<BaseCell> mSelectedCellList) {
		// Copies the elements, so later changes to the caller's list do not reach this chip.
		this.selectedCellList.clear();
		for(BaseCell mBaseCell : mSelectedCellList) 
			this.selectedCellList.add(mBaseCell);
	}
	
	public String getChipsPrice() {
		return chipsPrice;
	}

	public void setChipsPrice(String chipsPrice) {
		this.chipsPrice = chipsPrice;
		// Keeps basePrice in step with chipsPrice; a new price changes the stake of later taps
		// only.
		basePrice = GameManager.getChipsBasePrice(chipsPrice);
	}

	public long getChipsAmount() {
		return chipsAmount;
	}

	public void setChipsAmount(long chipsAmount) {
		this.chipsAmount = chipsAmount;
	}

	public boolean isConsumeMoney() {
		return consumeMoney;
	}

	public boolean isTouchDown() {
		return touchDown;
	}

	public void setTouchDown(boolean touchDown) {
		this.touchDown = touchDown;
	}

	public boolean isEarnMoney() {
		return earnMoney;
	}

	public void setEarnMoney(boolean earnMoney) {
		this.earnMoney = earnMoney;
	}

	public void setConsumeMoney(boolean consumeMoney) {
		this.consumeMoney = consumeMoney;
	}

	public boolean isMoved() {
		return moved;
	}

	public void setMoved(boolean moved) {
		this.moved = moved;
	}

	public long getBasePrice() {
		return basePrice;
	}

	public boolean isTouchUp() {
		return isTouchUp;
	}

	public void setTouchUp(boolean isTouchUp) {
		this.isTouchUp = isTouchUp;
	}

	public boolean isAreaTouchDown() {
		return areaTouchDown;
	}

	public void setAreaTouchDown(boolean areaTouchDown) {
		this.areaTouchDown = areaTouchDown;
	}
	
	
}
