/*
 * Handles the confirm tap on the purchase dialog: it closes MainActivity.dialog, builds an
 * MMPayOrder from the buyInfo row for its code, and starts the SDK payment with a
 * PayResultListener that reports back to the game.
 */
package com.dorverel.feiji;

import android.view.View;

import com.myapp.sdkproxy.MMPayOrder;
import com.myapp.sdkproxy.MMSdkProxy;

class PayClickListener implements View.OnClickListener {
	final PayRunnable runnable;
	private final String payCode;

	PayClickListener(PayRunnable runnable, String payCode) {
		this.runnable = runnable;
		this.payCode = payCode;
	}

	@Override
	public void onClick(View v) {
		MainActivity.dialog.dismiss();
		MMPayOrder order = new MMPayOrder(payCode,
				MainActivity.buyInfo.get(payCode)[1], Integer
						.parseInt(MainActivity.buyInfo.get(payCode)[2]) * 100,
				MainActivity.buyInfo.get(payCode)[4], "",
				MainActivity.buyInfo.get(payCode)[0]);
		MMSdkProxy.pay(MyGdxGame.activity, order, new PayResultListener(this));
	}
}
