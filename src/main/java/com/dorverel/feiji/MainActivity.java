/*
 * Hosts the libGDX game as an Android activity and connects in-game purchases to the payment SDK.
 * Game code calls pay with a three-digit code, which goes to PayRunnable on the UI thread. The
 * same code keys buyInfo, which PayClickListener reads to build the order. showToast lets any
 * thread post a short message.
 */
package com.dorverel.feiji;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.myapp.sdkproxy.MMSdkProxy;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AndroidApplication {
	/**
	 * Shared with PayClickListener, which dismisses it on click, so it must hold the shown dialog
	 * before that click arrives.
	 */
	static Dialog dialog = null;
	/**
	 * Keyed by the same codes as buyInfo; each value is a prompt with a {p} slot, then the confirm
	 * and cancel button labels.
	 */
	static final Map<String, String[]> tipInfo = new HashMap<String, String[]>();
	static {
		tipInfo.put(
				"001",
				new String[] {
						"少校！仅需{p}元，您将开启全部战场，血色英雄的荣耀，传奇的故事全面开启！（短信支付）",
						"购买", "取消" });
		tipInfo.put("002", new String[] {
				"上帝拯救！复活并赐予终极核弹5枚！为了荣耀战斗到底！（{p}元，短信支付）", "购买",
				"取消" });
		tipInfo.put("003", new String[] {
				"少校！您将装备5枚终极核弹，核弹之所在，毁天灭地，灰飞烟烬！（仅需{p}元，短信支付）",
				"购买", "取消" });
		tipInfo.put("004", new String[] {
				"少校！您将拥有能力最均衡的喷火战机，智者攻守兼备！（仅需{p}元，短信支付）", "购买",
				"取消" });
		tipInfo.put("005", new String[] {
				"少校！您将买下火力最霸道的LA-7！最高伤害，获得毁灭性攻击能力！（仅需{p}元，短信支付）",
				"购买", "取消" });
		tipInfo.put("006", new String[] {
				"少校！您将买下最强防御BR-693，终极绝对防御之机，藐视一切攻击！（仅需{p}元，短信支付）",
				"购买", "取消" });
		tipInfo.put("007", new String[] {
				"少校！您正提升战机机枪子弹、导弹为满级！ 如虎添翼，火力全开！（仅需{p}元，短信支付）",
				"购买", "取消" });
		tipInfo.put("008", new String[] {
				"少校！提升战机机枪子弹、导弹为满级，血色恐怖攻击，直接毁灭性秒杀敌机！（仅需{p}元，短信支付）",
				"购买", "取消" });
		tipInfo.put("009", new String[] {
				"少校！您将提升战机机枪子弹、导弹为满级！ 终极绝对防御下的终极毁灭性攻击能力！（仅需{p}元，短信支付）",
				"购买", "取消" });
	}
	/**
	 * PayClickListener reads these rows by index: 0 becomes the order's last argument, 1 its name,
	 * 2 a whole-yuan price multiplied by 100 (for "001", 6 gives 600), and 4 its fourth argument.
	 */
	static final Map<String, String[]> buyInfo = new HashMap<String, String[]>();
	static {
		buyInfo.put("001", new String[] { "PAYCODE_PLACEHOLDER_01", "激活正版", "6", "1",
				"PRODUCT_ID_PLACEHOLDER_01" });
		buyInfo.put("002", new String[] { "PAYCODE_PLACEHOLDER_02", "复活", "2", "2",
				"PRODUCT_ID_PLACEHOLDER_02" });
		buyInfo.put("003", new String[] { "PAYCODE_PLACEHOLDER_03", "核弹头", "2", "2",
				"PRODUCT_ID_PLACEHOLDER_03" });
		buyInfo.put("004", new String[] { "PAYCODE_PLACEHOLDER_04", "英国战机", "2", "2",
			                   "PRODUCT_ID_PLACEHOLDER_04" });
		buyInfo.put("005", new String[] { "PAYCODE_PLACEHOLDER_05", "苏联战机", "4", "2",
				"PRODUCT_ID_PLACEHOLDER_05" });
		buyInfo.put("006", new String[] { "PAYCODE_PLACEHOLDER_06", "法国战机", "6", "2",
				"PRODUCT_ID_PLACEHOLDER_06" });
		buyInfo.put("007", new String[] { "PAYCODE_PLACEHOLDER_07", "升级英国战机", "2", "2",
				"PRODUCT_ID_PLACEHOLDER_07" });
		buyInfo.put("008", new String[] { "PAYCODE_PLACEHOLDER_08", "升级苏联战机", "2", "2",
				"PRODUCT_ID_PLACEHOLDER_08" });
		buyInfo.put("009", new String[] { "PAYCODE_PLACEHOLDER_09", "升级法国战机", "4", "2",
				"PRODUCT_ID_PLACEHOLDER_09" });
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Asks the backend for OpenGL ES 1.x rather than 2.0.
		cfg.useGL20 = false;
		initialize(new MyGdxGame(this), cfg);

		MMSdkProxy.init(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * sms.doPay reaches this by reflection with a buyInfo key; the work is posted to the UI thread
	 * instead of running on the caller's thread.
	 */
	public static void pay(final String payCode) {
		MyGdxGame.activity.runOnUiThread(new PayRunnable(payCode));
	}

	static void showToast(final String msg) {
		// Toasts need a thread with a Looper, so the message is posted to the UI thread; the SDK
		// result callbacks call this.
		MyGdxGame.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(MyGdxGame.activity, msg, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}
}
