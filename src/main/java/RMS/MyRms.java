/*
 * Mirrors the purchase flags between static game state and a libGDX Preferences store named
 * "feiji". The constructor loads them and publishes itself in rms; save writes them back.
 */
package RMS;

import com.badlogic.gdx.Preferences;
import com.dorverel.feiji.MyGdxGame;
import com.lee.planegame.data.GamePlayData;
import com.sms.sms;

/**
 * Keeps the purchases in the game's Preferences; creating it reads them back.
 */
public class MyRms {
	public static MyRms rms;
	private final Preferences prefs;

	public MyRms() {
		rms = this;
		prefs = MyGdxGame.activity.getPreferences("feiji");
		sms.is_jihuo = prefs.getBoolean("jihuo", false);
		for (int i = 0; i < 4; i++) {
			sms.is_AllFire[i] = prefs.getBoolean("allFire" + i, false);
			// With no stored key, only plane 0 reads as unlocked, because the default is i == 0.
			GamePlayData.isPlaneUnLock[i] = prefs.getBoolean("unLock" + i, i == 0);
		}
	}

	public void save() {
		prefs.putBoolean("jihuo", sms.is_jihuo);
		for (int i = 0; i < 4; i++) {
			prefs.putBoolean("allFire" + i, sms.is_AllFire[i]);
			prefs.putBoolean("unLock" + i, GamePlayData.isPlaneUnLock[i]);
		}
		// Without flush the puts may stay in memory and never reach storage.
		prefs.flush();
	}
}
