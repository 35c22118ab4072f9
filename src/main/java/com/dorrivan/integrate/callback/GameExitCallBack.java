/*
 * Exit answer kept by DYBSDK.exit; SDKHelper.exitSuccess calls didExit.
 */
package com.dorrivan.integrate.callback;

public interface GameExitCallBack {

	void didExit();

	void cancelExit();
}
