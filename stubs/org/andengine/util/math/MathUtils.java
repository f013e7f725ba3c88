// AndEngine stand-in (no registry serves it): random numbers in a range.
package org.andengine.util.math;

import java.util.Random;

public class MathUtils {
	public static final Random RANDOM = new Random();

	public static float random(float pMin, float pMax) { return pMin + RANDOM.nextFloat() * (pMax - pMin); }

	/** Both bounds included. */
	public static int random(int pMin, int pMax) { return pMin + RANDOM.nextInt(pMax - pMin + 1); }
}
