package com.dorrivan.integrate.api;

import android.app.Activity;

import com.dorrivan.integrate.bean.LoginResult;
import com.dorrivan.integrate.helper.SDKHelper;

/**
 * Hands a channel's login token to the game with the configured sub-channel.
 */
public class UserManager {

	private static UserManager instance;

	public static UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	public void login(String token, Activity activity) {
		SDKHelper.loginSuccess(new LoginResult(token,
				SDKDYB.getInstance().getSDKParams().getValue("subChannel")));
	}
}
