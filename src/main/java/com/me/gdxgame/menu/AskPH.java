package com.me.gdxgame.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Asks whether a new record joins the leaderboard.
 */
public class AskPH {
	/**
	 * Named with the question; it goes on the stage once GL has made one.
	 */
	public final Actor dialog = new Actor();

	public void OpenDialog(Stage stage, String text) {
		dialog.setName(text);
		if (stage != null) {
			stage.addActor(dialog);
		}
	}
}
