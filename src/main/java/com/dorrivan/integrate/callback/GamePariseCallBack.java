/*
 * Success means only that a viewer for the link started.
 */
package com.dorrivan.integrate.callback;

public interface GamePariseCallBack {

	void pariseSuccess();

	void pariseFail();

	void pariseCancel();
}
