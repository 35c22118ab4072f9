/*
 * Maps each channel user action (init, login, account switch, logout, exit, role data) onto the
 * shared BAIDUSDK instance and passes the activity through.
 */
package com.dorrivan.integrate;

import android.app.Activity;

import com.dorrivan.integrate.adapter.DYBUserAdapter;
import com.dorrivan.integrate.api.SDKDYB;
import com.dorrivan.integrate.bean.SubmitExtraDataParams;
import com.dorrivan.integrate.sdk.BAIDUSDK;

/**
 * 渠道用户服务类
 *
 **/
public class BAIDUUser extends DYBUserAdapter {

	public BAIDUUser(Activity activity) {
		super(activity);
	}

	@Override
	public void init(Activity activity) {
		// Init must run before login or pay, because it copies the app id, key and orientation
		// from the SDKDYB params into the shared instance.
		BAIDUSDK.getInstance().initSDK(activity, SDKDYB.getInstance().getSDKParams());
	}

	@Override
	public void login(Activity context, String exinfo) {
		// The exinfo argument is not forwarded.
		BAIDUSDK.getInstance().login(context);
	}

	@Override
	public void switchAccount(Activity context) {
		BAIDUSDK.getInstance().switchAccount(context);
	}

	@Override
	public void exit(Activity context) {
		BAIDUSDK.getInstance().exit(context);
	}

	@Override
	public void logout(Activity context){
		BAIDUSDK.getInstance().logout(context);
	}

	@Override
	public void setData(Activity context, SubmitExtraDataParams param) {
		BAIDUSDK.getInstance().setData(context,param);
	}

}
