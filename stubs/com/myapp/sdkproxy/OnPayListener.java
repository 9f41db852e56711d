// Plain stand-in for the SMS billing SDK's pay callback; not the SDK itself.
package com.myapp.sdkproxy;

public interface OnPayListener {
	void onPaySuccess();

	void onPayFailure(int errorCode, String errorMsg);

	void onPayCanceled();
}
