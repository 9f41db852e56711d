/*
 * Starts a new game: a fresh GamePlay rebuilds the static plane, then screen 3 opens.
 */
package com.me.gdxgame.menu;

import com.dorverel.feiji.MyGdxGame;
import com.lee.planegame.game.GamePlay;
import com.me.gdxgame.nowload.NowLoading;

public class Menu {
	public static Menu menu = new Menu();

	public void OpenNewGame() {
		MyGdxGame.MGG.gameplay = new GamePlay();
		NowLoading.NowLoadIng(3, 0);
	}
}
