/*
 * Wraps the BDGameSDK calls in one shared object and turns each SDK result code into an SDKHelper
 * notification. initSDK must come first: it stores the app id, key and orientation from the
 * config, starts the SDK, and registers lifecycle and account-switch listeners. A successful login
 * or account switch stores the user id in mUid and passes the access token to UserManager, and pay
 * later sends that id with each order.
 */
package com.dorrivan.integrate.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.dorrivan.integrate.adapter.ActivityListenerAdapter;
import com.dorrivan.integrate.api.SDKDYB;
import com.dorrivan.integrate.api.UserManager;
import com.dorrivan.integrate.bean.PayParams;
import com.dorrivan.integrate.bean.SDKConfigData;
import com.dorrivan.integrate.bean.SubmitExtraDataParams;
import com.dorrivan.integrate.helper.SDKHelper;

public class BAIDUSDK {
	
	private static BAIDUSDK instance = null;
	private String appId;
	private String appKey;
	private String isLandscape = "2";
	/**
	 * User id of the current account, set only on a login or account-switch success code; pay
	 * sends it as the cp uid, so it is null until a login succeeds.
	 */
	private String mUid;
	public static BAIDUSDK getInstance(){
		if(instance == null){
			instance = new BAIDUSDK();
		}
		return instance;
	}
	
	private void parseSDKParams(SDKConfigData params) {		
		appId = params.getValue("thirdAppId");
		appKey = params.getValue("thirdAppKey");
		isLandscape = params.getValue("isLandscape");
	}
	
	public void initSDK(final Activity activity, SDKConfigData params){

		// Parsing comes first because the one-argument initSDK reads appId, appKey and isLandscape
		// from the fields.
		parseSDKParams(params);
		initSDK(activity);
	}
	
	public void initSDK(final Activity activity){
		BDGameSDKSetting setting = new BDGameSDKSetting();
		// appId must be numeric text: a missing or non-numeric thirdAppId makes parseInt throw
		// here, before the SDK starts.
		setting.setAppID(Integer.parseInt(appId));
		setting.setAppKey(appKey);

		setting.setDomain(BDGameSDKSetting.Domain.RELEASE);

		// Only the exact string "2" selects landscape; "1", null or any other value falls to
		// portrait.
		if ("2".equals(isLandscape)){
			setting.setOrientation(BDGameSDKSetting.Orientation.LANDSCAPE);
		} else {
			setting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);
		}

		 BDGameSDK.init(activity, setting, new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {

					case 0: // 初始化成功
						SDKHelper.initSuccess();
						BDGameSDK.getAnnouncementInfo(activity);
						break;
					default:
						SDKHelper.initFail();
						break;
						}
					}
			});
		
		// Each override calls super first, then forwards to the SDK with the activity captured at
		// init time.
		SDKDYB.getInstance().setActivityCallback(new ActivityListenerAdapter(){
			
			@Override
			public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);

				// The session listener is registered only when an onCreate is forwarded after this
				// callback is set; a session-invalid code of 0 is reported as a logout.
				BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
					
					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {

						System.out.println("baidu setSessionInvalidListener: " + resultCode + "_" + resultDesc);
						if( resultCode == 0) {
	
							SDKHelper.onLogout();
						}
					}
				});
			}

			@Override
			public void onResume() {
				super.onResume();

				BDGameSDK.onResume(activity);

			}

			@Override
			public void onPause() {
				super.onPause();
				
				BDGameSDK.onPause(activity);

			 }
			
		});
		BDGameSDK.setSuspendWindowChangeAccountListener(activity, new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				System.out.println("baidu setSuspendWindowChangeAccountListener: "+resultCode+"_"+resultDesc);

						switch (resultCode) {
						case -20: // 取消登录
							SDKHelper.loginCancel();
							break;
						case 0: // 切换账号成功
							// Logout is reported before the new login, so the previous session is
							// closed before UserManager signs in with the new token.
							SDKHelper.onLogout();
							mUid = BDGameSDK.getLoginUid();
							UserManager.getInstance().login(BDGameSDK.getLoginAccessToken(), activity);
							BDGameSDK.showFloatView(activity);
							break;
						default:
							SDKHelper.loginFail();
						break;
						}


			}
		});
	}
	
	public void login(final Activity activity){
		BDGameSDK.login(activity, new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				System.out.println("baidu login onResponse: " + resultCode + "_" + resultDesc);
				switch (resultCode) {
				case -20: // 取消登录
					SDKHelper.loginCancel();
					break;
				case 0: // 登录成功
					mUid = BDGameSDK.getLoginUid();
					UserManager.getInstance().login(BDGameSDK.getLoginAccessToken(), activity);
					BDGameSDK.showFloatView(activity);
					break;
				default:
					SDKHelper.loginFail();
					break;
				}
			}
		});
	}
	
	public void pay(final Activity activity, final PayParams data){
		// Money is read in yuan and sent as cents: "6" becomes 600 and "6.5" becomes 650.
		long amount = Math.round(Double.parseDouble(data.getMoney()) * 100);
		PayOrderInfo payInfo = new PayOrderInfo();
		payInfo.setCooperatorOrderSerial(data.getOrderId());
		payInfo.setProductName(data.getProductName());
		payInfo.setTotalPriceCent(amount);
		payInfo.setRatio(1);
		payInfo.setExtInfo(data.getoExInfo());
		payInfo.setCpUid(mUid);
		BDGameSDK.pay(activity, payInfo, null, new IResponse<PayOrderInfo>() {

			@Override
			public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
				// Only 0, -30 and -31 reach SDKHelper; any other code is ignored, so the game gets
				// no pay result for it.
				switch (resultCode) {
				case 0:
					SDKHelper.paySuccess(data);
					break;
				case -30:
					SDKHelper.payCancel();
					break;
				case -31:
					SDKHelper.payFail();
					break;
				default:
					break;
				}
				
			}
			
		});
	}
	
	public void setData(final Activity activity, SubmitExtraDataParams params) {
	}
	
	
	public void logout(final Activity activity){
		System.out.println("baidu logout");
			BDGameSDK.logout();
	}
	
	public void switchAccount(final Activity activity){
		// Switching is a plain logout followed by the normal login flow, so its result arrives
		// through login's callback.
		BDGameSDK.logout();
		login(activity);
	}
	
	public void exit(final Activity context){
		BDGameSDK.gameExit(context, new OnGameExitListener(){

			@Override
			public void onGameExit() {
				// exitSuccess must run before System.exit(0), since nothing after that call
				// executes.
				SDKHelper.exitSuccess();
				System.exit(0);
			}

		});
	}
}
