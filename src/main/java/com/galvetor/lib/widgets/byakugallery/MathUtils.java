/*
 * Integer base-2 logarithms found by scanning powers of two up to 2^30, plus clamp helpers for
 * int, float and long.
 */
package com.galvetor.lib.widgets.byakugallery;

public class MathUtils {

	/**
	 * Returns the smallest i with 2^i >= value; for example, 5 gives 3.
	 */
	public static int ceilLog2(float value) {
		int i = 0;
		while (i < 31) {
			if ((1 << i) >= value)
				break;
			i++;
		}
		return i;
	}

	/**
	 * Returns the largest i with 2^i <= value; for example, 5 gives 2, and values below 1 give -1.
	 */
	public static int floorLog2(float value) {
		int i = 0;
		while (i < 31) {
			if ((1 << i) > value)
				break;
			i++;
		}
		return i - 1;
	}

	public static int clamp(int x, int min, int max) {
		// max is checked first, so when min > max the result is max.
		return x > max ? max : x < min ? min : x;
	}

	public static float clamp(float x, float min, float max) {
		return x > max ? max : x < min ? min : x;
	}

	public static long clamp(long x, long min, long max) {
		return x > max ? max : x < min ? min : x;
	}
	
}
