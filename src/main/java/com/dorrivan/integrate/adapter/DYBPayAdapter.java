package com.dorrivan.integrate.adapter;

import android.app.Activity;

import com.dorrivan.integrate.bean.PayParams;

/**
 * The pay call that a channel carries out.
 */
public abstract class DYBPayAdapter {

	public DYBPayAdapter(Activity activity) {
	}

	public abstract void pay(Activity context, PayParams data);
}
