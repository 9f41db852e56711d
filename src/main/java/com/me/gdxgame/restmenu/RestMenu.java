package com.me.gdxgame.restmenu;

import com.lee.planegame.data.GamePlayData;

/**
 * The plane-select screen.
 */
public class RestMenu {
	public static RestMenu restMenu = new RestMenu();
	/**
	 * Whether each plane's upgrade ("all fire") option shows.
	 */
	public final boolean[] allFireVisible = new boolean[4];

	public void setAllFireVisible() {
		System.arraycopy(GamePlayData.isPlaneUnLock, 0, allFireVisible, 0, 4);
	}
}
