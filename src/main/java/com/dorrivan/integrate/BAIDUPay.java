/*
 * Routes each payment request for this channel to the shared BAIDUSDK instance, which builds the
 * order and reports the result.
 */
package com.dorrivan.integrate;

import android.app.Activity;

import com.dorrivan.integrate.adapter.DYBPayAdapter;
import com.dorrivan.integrate.bean.PayParams;
import com.dorrivan.integrate.sdk.BAIDUSDK;

/**
 * 渠道支付服务类
 *
 **/
public class BAIDUPay extends DYBPayAdapter {

	public BAIDUPay(Activity activity) {
		super(activity);
	}

	@Override
	public void pay(Activity context, PayParams data) {
		BAIDUSDK.getInstance().pay(context, data);
	}

}
