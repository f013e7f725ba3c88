/*
 * Holds every texture region and font the game draws with as public fields, which stay null until
 * the load method for their screen runs. Each of the four load methods first points AndEngine's
 * static asset base path at one asset folder, then fills its fields through Utility loaders that
 * all receive the same Roulette instance. Because the base path is global, the relative paths in a
 * method resolve correctly only when that method sets it first; the menu and splash loaders share
 * the menu folder. The two chip lists are created once in the constructor and filled only by the
 * game loader.
 */
package com.solnodor.game.roulette.manager;

import android.graphics.Color;

import com.solnodor.game.roulette.Roulette;
import com.solnodor.game.roulette.common.Utility;

import java.util.ArrayList;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class TextureManager {

	/**
	 * Activity passed to every Utility loader call; set once by the constructor.
	 */
	private Roulette roulette;

	// Texture Regions
	public ITextureRegion tableBgRegion;
	public ITextureRegion wheelBgRegion;
	public ITextureRegion wheelContainerRegion;
	public ITextureRegion wheelRegion;
	public ITextureRegion boxRegion;
	public ITiledTextureRegion playBtnTileRegion;
	public ITiledTextureRegion rateBtnTileRegion ;
	public ITiledTextureRegion faceBookBtnTileRegion ;
	public ITiledTextureRegion coinBtnTileRegion;
	public ITiledTextureRegion replayBtnTileRegion;
	public ITiledTextureRegion cancelBtnTileRegion;
	public ITiledTextureRegion homeBtnTileRegion;
	public ITextureRegion ballRegion;
	public ITextureRegion popUpRegion;
	public ITextureRegion tableNumberRegion;
	public ITextureRegion chipsNextBtnRegion;
	public ITextureRegion taskBarRegion;
	public ITextureRegion selectedNumberDialogRegion;
	/**
	 * One plain chip image per denomination, appended in loadGameTexture so index 0 holds
	 * gameChips1 and index 4 holds gameChips5.
	 */
	public ArrayList<ITextureRegion> gameChipsRegionList;
	public ITextureRegion selectedRegion;
	public ITextureRegion scoreBoxRegion;
	public ITextureRegion dollarRegion;
	public ITextureRegion creditsRegion;
	public ITextureRegion paidRegion;
	public ITextureRegion betLblRegion;

	public ITiledTextureRegion highScoreBtnRegion;

	// Tiled Texture Region
	public ArrayList<ITiledTextureRegion> chipsTileRegionList;

	// Fonts
	public Font selectNumberFont;
	public Font chipsAmountFont;

	// Splash
	public ITextureRegion menuBgRegion;

	// Menu
	public ITextureRegion playGameBtnRegion;

	public ITextureRegion textBoxLblRegion;
	
	//dialog textures
	public ITextureRegion backBtnRegion;
	public ITextureRegion soundLabelRegion;
	public ITextureRegion timerLabelRegion;
	public ITiledTextureRegion soundBtnTileRegion;
	public ITextureRegion betLimitExceedLabelRegion;
	public ITextureRegion okBtnRegion;
	public ITextureRegion cancelButtonRegion;
	public ITextureRegion winLblRegion;
	public ITextureRegion lossLblRegion;
	public ITextureRegion yourBetRegion;
	public ITextureRegion digitDisplayBoxRegion;
	public ITextureRegion insufficientBalanceLblRegion;
	public ITextureRegion betConfirmationLblRegion;
	public ITextureRegion dialogBg;

	public ITextureRegion semiTransparentBgRegion;

	
	public TextureManager(Roulette roulette){
		this.roulette = roulette;
		// The lists are built here because loadGameTexture only appends to them; nothing clears
		// them, so each further call to that loader adds five more entries to each list.
		chipsTileRegionList = new ArrayList<ITiledTextureRegion>();
		gameChipsRegionList = new ArrayList<ITextureRegion>();
	}
	
	public void loadGameTexture(){
		// Every relative path below resolves against this folder, so this call must come before
		// the loads; it stays in effect until the next loader sets its own folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");

		tableBgRegion = Utility.loadTexture(1024, 1024, "bg/tableBg.png", roulette);
		tableNumberRegion = Utility.loadTexture(1024, 512, "bg/tableNumbers.png", roulette);
		wheelBgRegion = Utility.loadTexture(1024, 1024, "bg/wheelBg.png", roulette);
		playBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1,"button/playBtn.png", roulette);
		faceBookBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/fecbookBtn.png", roulette);
		rateBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/rateBtn.png", roulette);
		// Stored in the two fields declared at the end of the class; both buttons load from the
		// game folder like the rest of this method.
		settingBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/settingBtn.png", roulette);
		adfreeBtnTileRegion = Utility.loadTiledTexture(64, 64, 1, 1, "button/adfree.png", roulette);
		coinBtnTileRegion = Utility.loadTiledTexture(128, 64, 2, 1, "button/coinBtn.png", roulette);
		replayBtnTileRegion = Utility.loadTiledTexture(256, 64, 3, 1, "button/replayBtn.png", roulette);
		ballRegion = Utility.loadTexture(32, 32, "object/ball.png", roulette);
		popUpRegion = Utility.loadTexture(64, 64, "object/popup.png", roulette);
		selectedNumberDialogRegion = Utility.loadTexture(128, 512, "bar/selectedNumberDialog.png", roulette);
		chipsNextBtnRegion = Utility.loadTexture(64, 64, "button/chipsNextBtn.png", roulette);
		wheelContainerRegion = Utility.loadTexture(1024, 1024, "wheel/wheelContainer.png", roulette);
		wheelRegion = Utility.loadTexture(512, 512, "wheel/wheel.png", roulette);
		taskBarRegion = Utility.loadTexture(1024, 128, "bar/taskBar.png", roulette);
		highScoreBtnRegion  = Utility.loadTiledTexture(128, 64, 2, 1, "button/highScoreBtn.png", roulette);
		
		// Chips Number ArrayList Init
		for(int i = 1; i <= 5; i++) {
			// The loop runs from 1 to 5 inclusive, so file names carry the 1-based number while
			// the lists use 0-based indexes; note the two name patterns differ, chips_ with an
			// underscore and gameChips without.
			String chipsPath = "chips/chips_" + i + ".png";
			chipsTileRegionList.add(Utility.loadTiledTexture(256, 64, 3, 1, chipsPath, roulette));
			
			String gameChipsPath = "chips/gameChips" + i + ".png";
			gameChipsRegionList.add(Utility.loadTexture(64, 64, gameChipsPath, roulette));
		}
		
		selectedRegion = Utility.loadTexture(64, 64, "object/selected.png", roulette);
		scoreBoxRegion = Utility.loadTexture(256, 128, "object/scorebox.png", roulette);
		dollarRegion = Utility.loadTexture(32, 32, "labels/$.png", roulette);
		
		boxRegion = Utility.loadTexture(128, 64, "labels/box.png", roulette);
		creditsRegion = Utility.loadTexture(128, 32, "labels/credits.png", roulette);
		betLblRegion = Utility.loadTexture(128, 32, "labels/bet.png", roulette);
		paidRegion = Utility.loadTexture(64, 32, "labels/paid.png", roulette);
		
		// The two fonts differ only in size and color: 22 white for selected numbers and 16 black
		// for chip amounts.
		selectNumberFont = Utility.loadFont(22, Color.WHITE, roulette);
		chipsAmountFont = Utility.loadFont(16, Color.BLACK, roulette);
	}
	
	public void loadMenuTexture(){
		// Shares the menu folder with loadSplashTexture; either can run first because each sets
		// the path itself.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");
		playGameBtnRegion = Utility.loadTexture(512,128, "button/playGameBtn.png", roulette);
		textBoxLblRegion = Utility.loadTexture(512, 256, "label/textBoxLbl.png", roulette);
	}
	
	public void loadSplashTexture(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");
		
		menuBgRegion = Utility.loadTexture(1024, 1024, "bg/menubg.png", roulette);
	}
	
	public void loadDialogTextures(){
		// Paths here use buttons/ and labels/, while the game folder uses button/ and labels/ and
		// the menu folder button/ and label/, so a new path must match its own folder's layout.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("dialog/");
		backBtnRegion = Utility.loadTexture(64, 64, "buttons/backbtn.png", roulette);
		timerLabelRegion = Utility.loadTexture(256, 64, "labels/timerlbl.png", roulette);
		soundLabelRegion = Utility.loadTexture(256, 64, "labels/soundlbl.png", roulette);
		soundBtnTileRegion = Utility.loadTiledTexture(256, 64, 2, 1, "buttons/soundbtn.png", roulette);
		dialogBg = Utility.loadTexture(1024, 256, "bg/dialogBg.png", roulette);
		betLimitExceedLabelRegion = Utility.loadTexture(512, 64, "labels/betlimitexceedslbl.png", roulette);
		okBtnRegion = Utility.loadTexture(256, 64, "buttons/okbtn.png", roulette);
		cancelButtonRegion = Utility.loadTexture(256, 64, "buttons/cancelbtn.png", roulette);
		winLblRegion = Utility.loadTexture(512, 128, "labels/winlbl.png", roulette);
		lossLblRegion = Utility.loadTexture(512, 128, "labels/losslbl.png", roulette);
		digitDisplayBoxRegion = Utility.loadTexture(512, 64, "labels/digitDisplayBox.png", roulette);
		insufficientBalanceLblRegion = Utility.loadTexture(1024, 64, "labels/insufficientbalancelbl.png", roulette);
		betConfirmationLblRegion = Utility.loadTexture(512, 64, "labels/betconfirmationlbl.png", roulette);
		yourBetRegion = Utility.loadTexture(512, 64, "labels/yourbetlbl.png", roulette);
		// Loaded through Utility.loadReapitingTexture rather than loadTexture, unlike every other
		// region here.
		semiTransparentBgRegion = Utility.loadReapitingTexture(64, 64, "bg/semitransparentBg.png", roulette);
	}

	//ADFREE
	public ITiledTextureRegion adfreeBtnTileRegion ;

	//SettingBtn
	public ITiledTextureRegion settingBtnTileRegion;

}
