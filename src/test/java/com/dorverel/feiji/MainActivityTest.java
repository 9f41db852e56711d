/*
 * Robolectric tests that drive each purchase through sms, the pay dialog and the billing proxy.
 * They switch the proxy's answer between unpaid, paid and canceled, then check the flags, screen
 * number and plane fields left behind. Game, billing and save state live in static fields, so each
 * test resets some of them and builds a new MainActivity first. One test calls start again to
 * check that purchases come back from stored preferences.
 */
package com.dorverel.feiji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.j1.game.feiji.R;
import com.lee.planegame.data.GamePlayData;
import com.lee.planegame.game.GamePlay;
import com.lee.planegame.game.MyPlane;
import com.me.gdxgame.nowload.NowLoading;
import com.me.gdxgame.restmenu.RestMenu;
import com.myapp.sdkproxy.MMSdkProxy;
import com.sms.sms;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void start() {
		// Keeps the test JVM from loading libGDX's native libraries.
		GdxNativesLoader.disableNativesLoading = true;
		// These statics outlive the activity, so they are reset here; the proxy goes back to
		// answering unpaid.
		sms.IS_OpenShop = false;
		MMSdkProxy.answer = MMSdkProxy.UNPAID;
		MyGdxGame.GAME_state = 0;
		GamePlayData.score = 0;
		// Building the activity wires the game, Gdx.app and the billing proxy to it, as
		// startsGameAndBilling asserts.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void confirm() {
		// Clicks confirm on the dialog shown last, which is the one the preceding purchase call
		// opened.
		ShadowDialog.getLatestDialog().findViewById(R.id.comfirm_btn).performClick();
	}

	@Test
	public void startsGameAndBilling() {
		assertSame(activity, MyGdxGame.activity);
		assertSame(activity, Gdx.app);
		assertSame(activity, MMSdkProxy.activity);
	}

	@Test
	public void activateUnpaidEndsAtMenu() {
		MyGdxGame.sms.openJiHuo();
		TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint);
		// The hint's {p} placeholder is filled with the price from buyInfo.
		assertTrue(hint.getText().toString().contains("仅需6元"));
		confirm();
		// On failure the toast carries the message the proxy passed to onPayFailure.
		assertEquals("支付失败，未付款", ShadowToast.getTextOfLatestToast());
		assertFalse(sms.IS_OpenShop);
		assertFalse(sms.is_jihuo);
		// An unpaid activation still leaves the game at screen 1, the menu.
		assertEquals(1, MyGdxGame.GAME_state);
	}

	@Test
	public void activatePaidOpensNewGame() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		// Starting from the menu shows that success moves to screen 3 with a new GamePlay, as
		// Menu.OpenNewGame does.
		NowLoading.NowLoadIng(1, 0);
		GamePlay old = MyGdxGame.MGG.gameplay;
		MyGdxGame.sms.openJiHuo();
		confirm();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(sms.is_jihuo);
		assertEquals(3, MyGdxGame.GAME_state);
		assertNotSame(old, MyGdxGame.MGG.gameplay);
		// Reads the sound pool's shadow to count played sounds: a paid activation plays exactly
		// one.
		List<?> played = ReflectionHelpers.getField(
				Shadow.extract(ReflectionHelpers.getField(Gdx.audio, "soundPool")), "playedSounds");
		assertEquals(1, played.size());

		// A paid activation from screen 2 also ends at screen 3.
		MyGdxGame.GAME_state = 2;
		MyGdxGame.sms.openJiHuo();
		confirm();
		assertEquals(3, MyGdxGame.GAME_state);
	}

	@Test
	public void revivePaid() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		MyGdxGame.MGG.gameplay.isGameOver = true;
		// Here life 0 and isGameOver true mimic a death; a paid revive must clear both and refill
		// through AllMax, giving life 3 and boom 5.
		GamePlay.mActor.life = 0;
		MyGdxGame.sms.OpenOneLife();
		confirm();
		assertFalse(MyGdxGame.MGG.gameplay.isGameOver);
		assertEquals(MyPlane.LIFE_MAX, GamePlay.mActor.life);
		assertEquals(5, GamePlay.mActor.boom);
	}

	@Test
	public void reviveDeclinedAsksForLeaderboardOnRecord() {
		MyGdxGame.sms.OpenOneLife();
		confirm();
		// Score 0 beats no entry, whether topScores holds zeros or values another test left, so
		// isNewScrow gives -1 and the record question stays unset.
		assertNull(MyGdxGame.MGG.askPH.dialog.getName());
		GamePlayData.score = 1000;
		MyGdxGame.sms.OpenOneLife();
		confirm();
		assertEquals("新纪录已产生,是否加入排行榜?", MyGdxGame.MGG.askPH.dialog.getName());
	}

	@Test
	public void nukesPaid() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		MyGdxGame.sms.OpenBooM();
		confirm();
		assertEquals(5, GamePlay.mActor.boom);
	}

	@Test
	public void unlockPaidUnlocksThatPlane() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		boolean[] unlocked = { true, false, false, false };
		// Plane 0 starts unlocked; unlocking 1, 2 and 3 in turn must set just that plane and copy
		// the result into RestMenu's flags.
		for (int pid = 1; pid < 4; pid++) {
			MyGdxGame.sms.openPlaneUnLock(pid);
			confirm();
			unlocked[pid] = true;
			assertArrayEquals(unlocked, GamePlayData.isPlaneUnLock);
			assertArrayEquals(unlocked, RestMenu.restMenu.allFireVisible);
		}
	}

	@Test
	public void upgradePaidFillsThatPlane() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		// Upgrades cover planes 1 to 3, so index 0 is expected to stay false.
		boolean[] upgraded = new boolean[4];
		for (int pid = 1; pid < 4; pid++) {
			MyGdxGame.sms.openShengJi(pid);
			confirm();
			upgraded[pid] = true;
			assertArrayEquals(upgraded, sms.is_AllFire);
		}
	}

	@Test
	public void cancelButtonEndsFlow() {
		MyGdxGame.sms.OpenBooM();
		ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
		assertFalse(sms.IS_OpenShop);
		// Cancel must both end the shop flow and dismiss the dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void secondPurchaseWhileOpenIsIgnored() {
		MyGdxGame.sms.OpenBooM();
		MyGdxGame.sms.OpenOneLife();
		// A second request while the first dialog is open shows no further dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void purchasesSurviveRestart() {
		MMSdkProxy.answer = MMSdkProxy.SUCCESS;
		MyGdxGame.sms.openJiHuo();
		confirm();
		MyGdxGame.sms.openPlaneUnLock(2);
		confirm();
		MyGdxGame.sms.openShengJi(3);
		confirm();
		// Clearing the in-memory flags and then rebuilding the activity proves the values come
		// back from saved preferences.
		sms.is_jihuo = false;
		sms.is_AllFire[3] = false;
		GamePlayData.isPlaneUnLock[2] = false;
		start();
		assertTrue(sms.is_jihuo);
		assertTrue(sms.is_AllFire[3]);
		assertTrue(GamePlayData.isPlaneUnLock[2]);
	}

	@Test
	public void billingCanceledEndsFlow() {
		MMSdkProxy.answer = MMSdkProxy.CANCELED;
		MyGdxGame.sms.OpenBooM();
		confirm();
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertFalse(sms.IS_OpenShop);
		// Canceled billing grants nothing, so bombs stay at the new plane's 0.
		assertEquals(0, GamePlay.mActor.boom);
	}

	@Test
	public void newScoreRanksInTopScores() {
		// The rank is the first index whose entry is strictly beaten: 60 beats 50 for 0, 45 beats
		// 40 for 1, and 10 only ties the last entry, so it gives -1.
		GamePlayData.topScores = new int[] { 50, 40, 30, 20, 10 };
		GamePlayData.score = 60;
		assertEquals(0, GamePlayData.isNewScrow());
		GamePlayData.score = 45;
		assertEquals(1, GamePlayData.isNewScrow());
		GamePlayData.score = 10;
		assertEquals(-1, GamePlayData.isNewScrow());
	}
}
