/*
 * Holds mutable static state shared app-wide: a string starting null, one store search link and a
 * counter starting at zero.
 */
package com.solnodor.game.roulette.utils;

public class DownloadApps {
	public static String fromRewardArea = null;
	public static String[] links = new String[] {
		"market://search?q=pub:Sample+Game+Works "
	};
	public static int adfrequency = 0;
}
