/*
 * Sets up the game's shared statics and runs one scene2d Stage through the libGDX lifecycle. The
 * constructor publishes the activity and itself, then builds billing, gameplay and the record
 * dialog, and last loads saved purchases. create then makes the stage and opens screen 1 through
 * NowLoading.
 */
package com.dorverel.feiji;

import RMS.MyRms;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.lee.planegame.game.GamePlay;
import com.me.gdxgame.menu.AskPH;
import com.me.gdxgame.nowload.NowLoading;
import com.sms.sms;

public class MyGdxGame implements ApplicationListener {
	public static MainActivity activity;
	public static MyGdxGame MGG;
	public static sms sms;
	/**
	 * The open screen; 1 is the menu.
	 */
	public static int GAME_state = 0;
	private static Stage stage;
	public GamePlay gameplay;
	public AskPH askPH;

	public MyGdxGame(MainActivity activity) {
		MyGdxGame.activity = activity;
		MGG = this;
		sms = new sms();
		gameplay = new GamePlay();
		askPH = new AskPH();
		// This must come after the activity assignment, since MyRms reads preferences through
		// MyGdxGame.activity.
		new MyRms();
	}

	public void setGameSCREEN(int screen, int x) {
		GAME_state = screen;
	}

	/**
	 * This returns null until create has run.
	 */
	public static Stage getGameStage() {
		return stage;
	}

	@Override
	public void create() {
		stage = new Stage();
		NowLoading.NowLoadIng(1, 0);
	}

	@Override
	public void render() {
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}
}
