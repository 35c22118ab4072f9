/*
 * Static entry point the game calls. initSDK loads assets/dyb_config.properties into SDKDYB,
 * builds the Baidu user and pay adapters and starts channel init, and later user and pay calls go
 * to those adapters. Before handing off, initSDK, login, switchAccount, startPay and exit store
 * the game's callback in SDKHelper, whose static fields the results reach. Like, share and invite
 * never touch the channel; they answer at once from whether Android could start an activity. The
 * lifecycle methods forward to the activity callback held by SDKDYB.
 */
package com.dorrivan.integrate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dorrivan.integrate.api.SDKDYB;
import com.dorrivan.integrate.bean.InviteParams;
import com.dorrivan.integrate.bean.PariseParams;
import com.dorrivan.integrate.bean.PayParams;
import com.dorrivan.integrate.bean.SDKConfigData;
import com.dorrivan.integrate.bean.ShareParams;
import com.dorrivan.integrate.bean.SubmitExtraDataParams;
import com.dorrivan.integrate.callback.GameExitCallBack;
import com.dorrivan.integrate.callback.GameInitCallBack;
import com.dorrivan.integrate.callback.GameInviteCallBack;
import com.dorrivan.integrate.callback.GameLoginCallBack;
import com.dorrivan.integrate.callback.GameNewPayCallBack;
import com.dorrivan.integrate.callback.GamePariseCallBack;
import com.dorrivan.integrate.callback.GameSetDataBack;
import com.dorrivan.integrate.callback.GameShareCallBack;
import com.dorrivan.integrate.helper.SDKHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The calls that the game makes: each keeps the game's callback and goes to the channel.
 */
public class DYBSDK {

	/**
	 * Both stay null until initSDK has read the config, so initSDK must come before any user or
	 * pay call; a second initSDK replaces them.
	 */
	private static BAIDUUser user;
	private static BAIDUPay pay;

	public static void initSDK(Activity activity, String gameVersion, GameInitCallBack callBack) {
		// Stored first so that the initFail below can reach this callback.
		SDKHelper.initCallBack = callBack;
		Properties params = new Properties();
		try (InputStream in = activity.getAssets().open("dyb_config.properties")) {
			params.load(in);
		} catch (IOException e) {
			e.printStackTrace();
			// A missing or unreadable config ends here: no adapters are built and the channel is
			// never initialised.
			SDKHelper.initFail();
			return;
		}
		// Must come before user.init, which reads these params back through SDKDYB.
		SDKDYB.getInstance().setSDKParams(new SDKConfigData(params));
		user = new BAIDUUser(activity);
		pay = new BAIDUPay(activity);
		user.init(activity);
	}

	public static void login(Activity activity, String exinfo, GameLoginCallBack callBack) {
		SDKHelper.loginCallBack = callBack;
		user.login(activity, exinfo);
	}

	public static void switchAccount(Activity activity, GameLoginCallBack callBack) {
		// Uses the same slot as login, replacing any callback that login left there.
		SDKHelper.loginCallBack = callBack;
		user.switchAccount(activity);
	}

	public static void startPay(Activity activity, PayParams params, GameNewPayCallBack callBack) {
		SDKHelper.payCallBack = callBack;
		pay.pay(activity, params);
	}

	public static void setData(Activity activity, SubmitExtraDataParams params, GameSetDataBack callBack) {
		user.setData(activity, params);
	}

	public static void exit(Activity activity, GameExitCallBack callBack) {
		SDKHelper.exitCallBack = callBack;
		user.exit(activity);
	}

	// The channel has no like, share or invite: Android's own intents carry them.
	public static void parise(Activity activity, PariseParams params, GamePariseCallBack callBack) {
		// Success means only that an activity accepted the link, not that the player liked
		// anything.
		if (start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(params.getMainFaceUrl())))) {
			callBack.pariseSuccess();
		} else {
			callBack.pariseFail();
		}
	}

	public static void share(Activity activity, ShareParams params, GameShareCallBack callBack) {
		Bitmap bitmap = params.getShareBitmap();
		ContentResolver resolver = activity.getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		// With no bitmap nothing is inserted, so uri stays null and saved stays false, and the
		// share fails without starting any activity.
		Uri uri = bitmap == null ? null : resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		boolean saved = false;
		if (uri != null) {
			try (OutputStream out = resolver.openOutputStream(uri)) {
				// PNG is lossless, so the quality of 100 is ignored; saved is false if compression
				// fails or the stream throws.
				saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
		// Short-circuit: the chooser starts only after the image was written.
		if (saved && start(activity, Intent.createChooser(intent, null))) {
			callBack.shareSuccess();
		} else {
			callBack.shareFail();
		}
	}

	public static void invite(Activity activity, InviteParams params, GameInviteCallBack callBack) {
		// Both URLs go as one text, split by a newline; a null URL is written as the text null.
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, params.getInviteUrl() + "\n" + params.getInviteImageUrl());
		if (start(activity, Intent.createChooser(intent, null))) {
			callBack.inviteSuccess();
		} else {
			callBack.inviteFail();
		}
	}

	/**
	 * Returns false only when no activity can handle the intent; other exceptions from
	 * startActivity propagate.
	 */
	private static boolean start(Activity activity, Intent intent) {
		try {
			activity.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	public static void onCreate(Bundle savedInstanceState) {
		// Goes through SDKDYB.onCreate so that a callback the channel sets later still receives
		// this bundle.
		SDKDYB.getInstance().onCreate(savedInstanceState);
	}

	public static void onResume() {
		SDKDYB.getInstance().getActivityCallback().onResume();
	}

	public static void onPause() {
		SDKDYB.getInstance().getActivityCallback().onPause();
	}

	public static void onDestroy() {
		SDKDYB.getInstance().getActivityCallback().onDestroy();
	}

	public static void onBackPressed() {
		SDKDYB.getInstance().getActivityCallback().onBackPressed();
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		SDKDYB.getInstance().getActivityCallback().onActivityResult(requestCode, resultCode, data);
	}
}
