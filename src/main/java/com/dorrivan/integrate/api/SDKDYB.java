package com.dorrivan.integrate.api;

import android.os.Bundle;

import com.dorrivan.integrate.adapter.ActivityListenerAdapter;
import com.dorrivan.integrate.bean.SDKConfigData;

/**
 * Holds the channel parameters and the channel's activity callback.
 */
public class SDKDYB {

	private static SDKDYB instance;
	private SDKConfigData sdkParams;
	private ActivityListenerAdapter activityCallback = new ActivityListenerAdapter();
	private boolean created;
	private Bundle savedInstanceState;

	public static SDKDYB getInstance() {
		if (instance == null) {
			instance = new SDKDYB();
		}
		return instance;
	}

	public SDKConfigData getSDKParams() {
		return sdkParams;
	}

	public void setSDKParams(SDKConfigData sdkParams) {
		this.sdkParams = sdkParams;
	}

	public ActivityListenerAdapter getActivityCallback() {
		return activityCallback;
	}

	/**
	 * The game hands onCreate on before init, where the channel sets its callback: a callback set
	 * after that gets onCreate at once.
	 */
	public void setActivityCallback(ActivityListenerAdapter callback) {
		activityCallback = callback;
		if (created) {
			callback.onCreate(savedInstanceState);
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		created = true;
		this.savedInstanceState = savedInstanceState;
		activityCallback.onCreate(savedInstanceState);
	}
}
