/*
 * Invite request: DYBSDK.invite reads the two URLs and sends them as one text, with inviteUrl
 * first and inviteImageUrl on the next line.
 */
package com.dorrivan.integrate.bean;

public class InviteParams {

	private int inviteChannel;
	private String inviteImageUrl;
	private String inviteUrl;

	public void setInviteChannel(int inviteChannel) {
		this.inviteChannel = inviteChannel;
	}

	public String getInviteImageUrl() {
		return inviteImageUrl;
	}

	public void setInviteImageUrl(String inviteImageUrl) {
		this.inviteImageUrl = inviteImageUrl;
	}

	public String getInviteUrl() {
		return inviteUrl;
	}

	public void setInviteUrl(String inviteUrl) {
		this.inviteUrl = inviteUrl;
	}
}
