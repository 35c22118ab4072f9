/*
 * DYBSDK.invite reports success once the chooser starts, and failure when none can start.
 */
package com.dorrivan.integrate.callback;

public interface GameInviteCallBack {

	void inviteSuccess();

	void inviteFail();

	void inviteCancel();
}
