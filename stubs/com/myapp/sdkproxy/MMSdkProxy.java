// Plain stand-in for the SMS billing SDK; not the SDK itself. It charges nothing and answers
// unpaid; only a test's own call sets answer to SUCCESS or CANCELED.
package com.myapp.sdkproxy;

import android.app.Activity;

public class MMSdkProxy {
	public static final int UNPAID = 0;
	public static final int SUCCESS = 1;
	public static final int CANCELED = 2;
	public static int answer = UNPAID;
	public static Activity activity;

	public static void init(Activity activity) {
		MMSdkProxy.activity = activity;
	}

	public static void pay(Activity activity, MMPayOrder order, OnPayListener listener) {
		if (answer == SUCCESS) {
			listener.onPaySuccess();
		} else if (answer == CANCELED) {
			listener.onPayCanceled();
		} else {
			listener.onPayFailure(1, "未付款");
		}
	}
}
