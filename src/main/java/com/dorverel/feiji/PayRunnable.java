/*
 * Builds and shows a pay dialog for one pay code. Its hint and button labels come from
 * MainActivity.tipInfo, and the price slot of buyInfo fills the hint. Confirm hands off to
 * PayClickListener; cancel closes the dialog and reports a cancel to sms.
 */
package com.dorverel.feiji;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.j1.game.feiji.R;

/**
 * Shows the pay dialog for one pay code; its cancel button ends the flow as a cancel.
 */
class PayRunnable implements Runnable {
	private final String payCode;

	PayRunnable(String payCode) {
		this.payCode = payCode;
	}

	@Override
	public void run() {
		String[] tip = MainActivity.tipInfo.get(payCode);
		Dialog dialog = new Dialog(MyGdxGame.activity);
		dialog.setContentView(R.layout.main_sm_sky_pay);
		// Back and outside taps can't close the dialog, so only its two buttons end the flow.
		dialog.setCancelable(false);
		((TextView) dialog.findViewById(R.id.tv_hint)).setText(tip[0].replace(
				"{p}", MainActivity.buyInfo.get(payCode)[2]));
		TextView comfirm = dialog.findViewById(R.id.comfirm_btn);
		comfirm.setText(tip[1]);
		comfirm.setOnClickListener(new PayClickListener(this, payCode));
		TextView cancel = dialog.findViewById(R.id.cancel_btn);
		cancel.setText(tip[2]);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.dialog.dismiss();
				MyGdxGame.sms.smsCancel(2);
			}
		});
		// Stored statically so that the cancel listener, which dismisses MainActivity.dialog,
		// closes this dialog.
		MainActivity.dialog = dialog;
		dialog.show();
	}
}
