/*
 * Login answer shared by login and switchAccount; SDKHelper turns a cancel into loginFail.
 */
package com.dorrivan.integrate.callback;

import com.dorrivan.integrate.bean.LoginResult;

public interface GameLoginCallBack {

	void loginSuccess(LoginResult result);

	void loginFail();
}
