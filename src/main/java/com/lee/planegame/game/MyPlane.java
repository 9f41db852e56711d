/*
 * Player plane state; AllMax refills lives and sets bombs to five.
 */
package com.lee.planegame.game;

/**
 * The player's plane.
 */
public class MyPlane {
	public static final int LIFE_MAX = 3;
	public int life = LIFE_MAX;
	public int boom = 0;

	public void AllMax() {
		life = LIFE_MAX;
		boom = 5;
	}
}
