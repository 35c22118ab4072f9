/*
 * Failure comes when the image is not saved or no chooser starts.
 */
package com.dorrivan.integrate.callback;

public interface GameShareCallBack {

	void shareSuccess();

	void shareFail();

	void shareCancel();
}
