// Plain stand-in for the SMS billing SDK's order; not the SDK itself.
package com.myapp.sdkproxy;

public class MMPayOrder {
	public final String orderId;
	public final String productName;
	public final int price;
	public final String productId;
	public final String extra;
	public final String payCode;

	public MMPayOrder(String orderId, String productName, int price,
			String productId, String extra, String payCode) {
		this.orderId = orderId;
		this.productName = productName;
		this.price = price;
		this.productId = productId;
		this.extra = extra;
		this.payCode = payCode;
	}
}
