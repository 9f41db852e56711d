/*
 * A lazily created singleton that plays up to seven numbered sound effects, loading each from
 * internal files on first play and caching it.
 */
package com.lee.planegame.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class MyMusic {
	private static MyMusic music;
	private final Sound[] sounds = new Sound[7];

	public static MyMusic getMusic() {
		if (music == null) {
			music = new MyMusic();
		}
		return music;
	}

	/**
	 * Plays assets/sound{id}.wav, loading it the first time.
	 */
	public void playSound(int id) {
		// An id outside 0 to 6 throws ArrayIndexOutOfBoundsException.
		if (sounds[id] == null) {
			sounds[id] = Gdx.audio.newSound(Gdx.files.internal("sound" + id + ".wav"));
		}
		sounds[id].play();
	}
}
