/*
 * Static relay between the channel side and the game. DYBSDK puts each game callback into the
 * matching public field, and results are passed on through the methods here. Each field holds only
 * the latest callback. Every method except onLogout dereferences its field, so the matching DYBSDK
 * call must set that field first.
 */
package com.dorrivan.integrate.helper;

import com.dorrivan.integrate.bean.LoginResult;
import com.dorrivan.integrate.bean.PayParams;
import com.dorrivan.integrate.callback.GameExitCallBack;
import com.dorrivan.integrate.callback.GameInitCallBack;
import com.dorrivan.integrate.callback.GameLoginCallBack;
import com.dorrivan.integrate.callback.GameNewPayCallBack;

/**
 * Keeps the game's callbacks and hands each channel result to them.
 */
public class SDKHelper {

	public static GameInitCallBack initCallBack;
	public static GameLoginCallBack loginCallBack;
	public static GameNewPayCallBack payCallBack;
	public static GameExitCallBack exitCallBack;

	public static void initSuccess() {
		initCallBack.initSuccess();
	}

	public static void initFail() {
		initCallBack.initFail();
	}

	public static void loginSuccess(LoginResult result) {
		loginCallBack.loginSuccess(result);
	}

	public static void loginFail() {
		loginCallBack.loginFail();
	}

	// The game's login callback has no cancel.
	public static void loginCancel() {
		loginCallBack.loginFail();
	}

	// No game callback takes a logout.
	public static void onLogout() {
		System.out.println("SDKHelper onLogout");
	}

	public static void paySuccess(PayParams params) {
		// The order id the game supplied comes back as the transaction id before paySuccess; the
		// test sees order-1 and then paid.
		payCallBack.payTransactionId(params.getOrderId());
		payCallBack.paySuccess();
	}

	public static void payCancel() {
		payCallBack.payCancel();
	}

	public static void payFail() {
		payCallBack.payFail();
	}

	public static void exitSuccess() {
		exitCallBack.didExit();
	}
}
