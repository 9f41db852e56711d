package com.lee.planegame.game;

public class GamePlay {
	public static MyPlane mActor;
	public boolean isGameOver = false;

	public GamePlay() {
		mActor = new MyPlane();
	}

	/**
	 * Revives the player: the game goes on.
	 */
	public void BuyFuHuo() {
		isGameOver = false;
	}
}
