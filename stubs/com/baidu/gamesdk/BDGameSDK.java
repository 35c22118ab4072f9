// Stand-in for the Baidu game SDK (sign-in and payment), which no registry serves. It signs in
// local accounts and answers each call; it reaches no server and takes no money.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {

	private static final String FLOAT_VIEW = "BDGameSDK.floatView";
	private static boolean inited;
	private static int accounts;
	private static String uid;
	private static String accessToken;
	// Unpaid unless a test sets another result.
	private static int payResult = -31;
	private static IResponse<Void> sessionInvalidListener;
	private static IResponse<Void> changeAccountListener;

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> response) {
		inited = setting.appID > 0 && setting.appKey != null && !setting.appKey.isEmpty();
		response.onResponse(inited ? 0 : -10, inited ? "init success" : "bad app id or key", null);
	}

	public static void login(Activity activity, IResponse<Void> response) {
		if (!inited) {
			response.onResponse(-21, "not initialised", null);
			return;
		}
		signIn();
		response.onResponse(0, "login success", null);
	}

	private static void signIn() {
		// Uids here come from a local counter that starts at 1, and tokens are random UUIDs;
		// Baidu's SDK gets both by signing the player in to a Baidu account.
		uid = String.valueOf(++accounts);
		accessToken = UUID.randomUUID().toString();
	}

	public static String getLoginUid() {
		return uid;
	}

	public static String getLoginAccessToken() {
		return accessToken;
	}

	public static void logout() {
		uid = null;
		accessToken = null;
		if (sessionInvalidListener != null) {
			sessionInvalidListener.onResponse(0, "session ended", null);
		}
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void setSuspendWindowChangeAccountListener(Activity activity, IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	/** Adds once a button over the screen; a tap signs in a fresh account. */
	public static void showFloatView(Activity activity) {
		ViewGroup screen = (ViewGroup) activity.getWindow().getDecorView();
		if (screen.findViewWithTag(FLOAT_VIEW) != null) {
			return;
		}
		Button button = new Button(activity);
		button.setTag(FLOAT_VIEW);
		button.setText("百度");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signIn();
				changeAccountListener.onResponse(0, "account changed", null);
			}
		});
		screen.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
	}

	public static void pay(Activity activity, PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> response) {
		System.out.println("baidu pay: " + order.getCooperatorOrderSerial() + " " + order.getTotalPriceCent() + " cents");
		// Answers at once with the stored code, showing no payment screen, whereas Baidu's SDK
		// takes the player through payment before it answers.
		response.onResponse(payResult, "pay result", order);
	}

	/** For tests alone. */
	public static void setPayResult(int resultCode) {
		payResult = resultCode;
	}

	public static void gameExit(Activity activity, final OnGameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onGameExit();
					}
				})
				.setNegativeButton("取消", null).show();
	}

	public static void onResume(Activity activity) {
		System.out.println("baidu onResume");
	}

	public static void onPause(Activity activity) {
		System.out.println("baidu onPause");
	}

	public static void getAnnouncementInfo(Activity activity) {
		System.out.println("baidu getAnnouncementInfo");
	}
}
