/*
 * Answer type that DYBSDK.setData takes along with the role data.
 */
package com.dorrivan.integrate.callback;

public interface GameSetDataBack {

	void setDataSuccess();

	void setDataFail();
}
