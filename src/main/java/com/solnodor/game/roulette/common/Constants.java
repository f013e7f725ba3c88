/*
 * Shared fixed values for the roulette game: the table cell labels that BetCalculation compares
 * against each cell's user data, screen and design sizes, scene ids, cell dimensions, chip labels
 * and the K, M and B multipliers. Every field is static, so callers read them through the class
 * name.
 */
package com.solnodor.game.roulette.common;

public class Constants {

	/**
	 * Colour labels. BetCalculation treats RED and BLACK as single-cell bets that credit twice the
	 * stake.
	 */
	public static final String CELL_COLOR_RED = "RED";
	public static final String CELL_COLOR_BLANK = "BLANK";
	public static final String CELL_COLOR_BLACK = "BLACK";

	/**
	 * Unlike DESIGN_WIDTH and DESIGN_HEIGHT, these two are not final, so they can be reassigned at
	 * run time while the design size stays 1024 by 600.
	 */
	public static int CAMERA_WIDTH = 1024;
	public static int CAMERA_HEIGHT = 600;

	// ===========================================================
	// Constants
	// ===========================================================
	public static final int DESIGN_WIDTH = 1024;
	public static final int DESIGN_HEIGHT = 600;

	/**
	 * Scene ids, as consecutive ints from 0 to 4.
	 */
	public static final int LOADING_SCENE = 0;
	public static final int MENU_SCENE = 1;
	public static final int LEVEL_SELECT_SCENE = 2;
	public static final int GAME_SCENE = 3;
	public static final int GAME_OVER_SCENE = 4;

	/**
	 * Size of a square table cell. The zero cell below has the same width but is taller.
	 */
	public static final float NORMAL_CELL_WIDTH = 60.3f;
	public static final float NORMAL_CELL_HEIGHT = 60.3f;

	public static final float ZERO_CELL_WIDTH = 60.3f;
	public static final float ZERO_CELL_HEIGHT = 90.45f; // 1.5 times to cell width

	public static final float DISTANCE_LIMIT = 10f;

	/**
	 * Range labels. BetCalculation credits twice the stake when the result falls in 1-18 or 19-36,
	 * and neither range includes 0.
	 */
	public static final String CELL_1TO18 = "1-18";
	public static final String CELL_19TO36 = "19-36";

	/**
	 * EVEN and ODD test the parity of the result, and 0 wins neither of them.
	 */
	public static final String CELL_EVEN = "EVEN";
	public static final String CELL_ODD = "ODD";

	/**
	 * Three-number groups. A single chip on one of these is credited 12 times its stake, so 25 on
	 * 4-6 with result 5 adds 300 to the win total.
	 */
	public static final String CELL_1TO3 = "1-3";
	public static final String CELL_4TO6 = "4-6";
	public static final String CELL_7TO9 = "7-9";
	public static final String CELL_10TO12 = "10-12";
	public static final String CELL_13TO15 = "13-15";
	public static final String CELL_16TO18 = "16-18";
	public static final String CELL_19TO21 = "19-21";
	public static final String CELL_22TO24 = "22-24";
	public static final String CELL_25TO27 = "25-27";
	public static final String CELL_28TO30 = "28-30";
	public static final String CELL_31TO33 = "31-33";
	public static final String CELL_34TO36 = "34-36";

	/**
	 * Six-number groups, each starting 3 higher than the one before, so neighbouring groups share
	 * three numbers. A win credits 6 times the stake.
	 */
	public static final String CELL_1TO6 = "1-6";
	public static final String CELL_4TO9 = "4-9";
	public static final String CELL_7TO12 = "7-12";
	public static final String CELL_10TO15 = "10-15";
	public static final String CELL_13TO18 = "13-18";
	public static final String CELL_16TO21 = "16-21";
	public static final String CELL_19TO24 = "19-24";
	public static final String CELL_22TO27 = "22-27";
	public static final String CELL_25TO30 = "25-30";
	public static final String CELL_28TO33 = "28-33";
	public static final String CELL_31TO36 = "31-36";

	/**
	 * Dozens, credited at 3 times the stake.
	 */
	public static final String CELL_1TO12 = "1-12";
	public static final String CELL_13TO24 = "13-24";
	public static final String CELL_25TO36 = "25-36";

	/**
	 * Row labels. BetCalculation checks the first three against its FIRST_ROW, SECOND_ROW and
	 * THIRD_ROW arrays.
	 */
	public static final String CELL_FIRST_ROW = "1ST";
	public static final String CELL_SECOND_ROW = "2ND";
	public static final String CELL_THIRD_ROW = "3RD";
	public static final String CELL_ZERO_ROW = "0TH";

	/**
	 * Chip denomination labels, with K, M and B suffixes for thousand, million and billion.
	 */
	public static final String CHIPS_25 = "25";
	public static final String CHIPS_100 = "100";
	public static final String CHIPS_10K = "10K";
	public static final String CHIPS_50K = "50K";
	public static final String CHIPS_100K = "100K";
	public static final String CHIPS_500K = "500K";
	public static final String CHIPS_1M = "1M";
	public static final String CHIPS_5M = "5M";
	public static final String CHIPS_10M = "10M";
	public static final String CHIPS_50M = "50M";
	public static final String CHIPS_100M = "100M";
	public static final String CHIPS_500M = "500M";
	public static final String CHIPS_1B = "1B";

	public static final String CHIPS_1 = "1";
	public static final String CHIPS_5 = "5";
	public static final String CHIPS_10 = "10";

	/**
	 * These are held as long so that products such as 50 * B = 50,000,000,000 stay exact beyond
	 * the int range.
	 */
	public static final long K = 1000L;
	public static final long M = 1000000L;
	public static final long B = 1000000000L;

	public static final String DUMMY_CHIPS = "DUMMY_CHIPS";
}
