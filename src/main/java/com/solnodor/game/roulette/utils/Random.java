/*
 * Shares one generator, seeded from the current time in milliseconds when the class loads.
 */
package com.solnodor.game.roulette.utils;

import java.util.Date;

public class Random {
	public static java.util.Random random = new java.util.Random(new Date().getTime());
}
