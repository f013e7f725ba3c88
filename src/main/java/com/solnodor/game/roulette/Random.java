/*
 * One shared java.util.Random, seeded from the clock when the class loads.
 */
package com.solnodor.game.roulette;

import java.util.Date;

public class Random {
	
	public static java.util.Random random;
	
	static
	{
		random=new java.util.Random(new Date().getTime());
	}
}
