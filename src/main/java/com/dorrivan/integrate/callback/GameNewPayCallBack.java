/*
 * Pay answer; SDKHelper.paySuccess sends the order id to payTransactionId just before paySuccess.
 */
package com.dorrivan.integrate.callback;

public interface GameNewPayCallBack {

	void paySuccess();

	void payFail();

	void payCancel();

	void payTransactionId(String transactionId);
}
