/*
 * Init answer kept by DYBSDK.initSDK; an unreadable config file gives initFail.
 */
package com.dorrivan.integrate.callback;

public interface GameInitCallBack {

	void initSuccess();

	void initFail();
}
