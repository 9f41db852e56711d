package com.me.gdxgame.nowload;

import com.dorverel.feiji.MyGdxGame;

public class NowLoading {
	/**
	 * Everything the screens use is loaded at start, so this only opens the screen.
	 */
	public static void NowLoadIng(int screen, int x) {
		MyGdxGame.MGG.setGameSCREEN(screen, x);
	}
}
