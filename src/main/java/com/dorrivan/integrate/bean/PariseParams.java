/*
 * Like request: DYBSDK.parise opens mainFaceUrl with an ACTION_VIEW intent.
 */
package com.dorrivan.integrate.bean;

public class PariseParams {

	private String mainFaceUrl;

	public String getMainFaceUrl() {
		return mainFaceUrl;
	}

	public void setMainFaceUrl(String mainFaceUrl) {
		this.mainFaceUrl = mainFaceUrl;
	}
}
