/*
 * Contract for a channel's user side. DYBSDK builds one subclass in initSDK and calls init once,
 * then routes login, switchAccount, exit and setData to it; the base constructor keeps nothing
 * from the activity.
 */
package com.dorrivan.integrate.adapter;

import android.app.Activity;

import com.dorrivan.integrate.bean.SubmitExtraDataParams;

/**
 * The user calls that a channel carries out.
 */
public abstract class DYBUserAdapter {

	public DYBUserAdapter(Activity activity) {
	}

	public abstract void init(Activity activity);

	public abstract void login(Activity context, String exinfo);

	public abstract void switchAccount(Activity context);

	public abstract void exit(Activity context);

	public abstract void logout(Activity context);

	public abstract void setData(Activity context, SubmitExtraDataParams param);
}
