package com.lee.planegame.data;

public class GamePlayData {
	/**
	 * Plane 0 has no pay code, so it starts unlocked.
	 */
	public static boolean[] isPlaneUnLock = { true, false, false, false };
	public static int score = 0;
	/**
	 * The top scores, best first.
	 */
	public static int[] topScores = new int[5];

	/**
	 * The rank the current score takes in topScores, or -1 when it beats none.
	 */
	public static int isNewScrow() {
		for (int i = 0; i < topScores.length; i++) {
			if (score > topScores[i]) {
				return i;
			}
		}
		return -1;
	}
}
