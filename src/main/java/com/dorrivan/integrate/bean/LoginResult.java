/*
 * Login answer for the game, built by UserManager.login from the channel token and the configured
 * subChannel value; neither value changes after construction.
 */
package com.dorrivan.integrate.bean;

public class LoginResult {

	private final String token;
	private final String subChannel;

	public LoginResult(String token, String subChannel) {
		this.token = token;
		this.subChannel = subChannel;
	}

	public String getToken() {
		return token;
	}

	public String getSubChannel() {
		return subChannel;
	}
}
