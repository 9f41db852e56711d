/*
 * Turns the payment SDK's three outcomes into a toast and a call on the game's sms object: success
 * goes to smsOK, while failure and cancel both go to smsCancel.
 */
package com.dorverel.feiji;

import com.myapp.sdkproxy.OnPayListener;

class PayResultListener implements OnPayListener {
	final PayClickListener clickListener;

	PayResultListener(PayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onPaySuccess() {
		MainActivity.showToast("支付成功");
		MyGdxGame.sms.smsOK(9);
	}

	@Override
	public void onPayFailure(int errorCode, String errorMsg) {
		MainActivity.showToast("支付失败，" + errorMsg);
		MyGdxGame.sms.smsCancel(2);
	}

	@Override
	public void onPayCanceled() {
		MainActivity.showToast("支付取消");
		MyGdxGame.sms.smsCancel(2);
	}
}
