/*
 * Robolectric tests that drive MainActivity through the Baidu stub. Each test starts the activity,
 * which must show the init-success toast. The tests then press buttons by resource name or call
 * DYBSDK directly, and check toasts, started intents, the order of callbacks and the lines printed
 * to standard output. Output is captured in printed for these checks and echoed after each test.
 * Results come from the stub's static state, so the pay outcome is reset before each test, and
 * tests that need a session log in first.
 */
package com.dorrivan.integrate.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.baidu.gamesdk.BDGameSDK;
import com.dorrivan.integrate.DYBSDK;
import com.dorrivan.integrate.bean.PayParams;
import com.dorrivan.integrate.bean.SDKConfigData;
import com.dorrivan.integrate.bean.ShareParams;
import com.dorrivan.integrate.callback.GameNewPayCallBack;
import com.dorrivan.integrate.callback.GameShareCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Starts MainActivity and presses its buttons; each toast seen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;

	@Before
	public void start() {
		stdout = System.out;
		// Autoflush puts every println into printed before a check searches it.
		System.setOut(new PrintStream(printed, true));
		// Set before each test so that none depends on what an earlier test left in the stub's
		// static field.
		BDGameSDK.setPayResult(-31);
		// setup() drives the activity from create through resume; its startup is expected to end
		// with the init-success toast.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		assertEquals("初始化成功！", toast());
	}

	@After
	public void restore() {
		System.setOut(stdout);
		System.out.print(printed);
	}

	private String toast() {
		// Runs pending main-looper work first, so that toasts posted by callbacks exist; the
		// latest text is null if no toast was shown.
		shadowOf(Looper.getMainLooper()).idle();
		String text = ShadowToast.getTextOfLatestToast();
		System.out.println("toast: " + text);
		return text;
	}

	private String press(String id) {
		// Ids are looked up by name at runtime, so a renamed layout id shows up as a
		// NullPointerException on the click.
		View button = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
		button.performClick();
		return toast();
	}

	@Test
	public void showsTheSevenButtonsAndLogsIn() {
		for (String id : new String[] {"login_view_btn", "login_btn", "pay_btn", "bind_zone", "parise", "share", "invite"}) {
			assertTrue(id, activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())) instanceof Button);
		}
		assertEquals("账号登录成功！", press("login_btn"));
	}

	@Test
	public void initFailsWithoutKeyAndLoginThenFails() {
		Properties params = new Properties();
		params.setProperty("thirdAppId", "1000001");
		// An empty key makes the stub's init answer -10, and the stub's login then answers -21, so
		// both toasts report failure.
		params.setProperty("thirdAppKey", "");
		BAIDUSDK.getInstance().initSDK(activity, new SDKConfigData(params));
		assertEquals("初始化失败！", toast());
		assertEquals("账号登录失败！", press("login_btn"));
	}

	@Test
	public void switchAccountEndsTheSessionAndLogsInAnew() {
		press("login_btn");
		String oldToken = BDGameSDK.getLoginAccessToken();
		assertEquals("切换账号成功！", press("login_view_btn"));
		String token = BDGameSDK.getLoginAccessToken();
		assertNotEquals(oldToken, token);
		// The stub calls the session-invalid listener only from logout, so this line shows that
		// the switch ended the old session; the next check finds the new token and the configured
		// subChannel in one printed line.
		assertTrue(printed.toString().contains("baidu setSessionInvalidListener: 0"));
		assertTrue(printed.toString().contains("token  ::::::: " + token + "subChannel :::::baidu"));
	}

	@Test
	public void floatViewSwitchesTheAccount() {
		press("login_btn");
		String oldToken = BDGameSDK.getLoginAccessToken();
		// Cleared so that the login toast above cannot pass the check below.
		ShadowToast.reset();
		// The stub adds this tagged button to the decor view once; a click signs in a new account
		// and calls the change-account listener.
		activity.getWindow().getDecorView().findViewWithTag("BDGameSDK.floatView").performClick();
		assertEquals("账号登录成功！", toast());
		assertNotEquals(oldToken, BDGameSDK.getLoginAccessToken());
	}

	@Test
	public void payAnswersUnpaidCancelledAndPaidInCents() {
		press("login_btn");
		// The stub answers -31 by default, and the button's own order is printed as 600 cents.
		assertEquals("支付失败！", press("pay_btn"));
		assertTrue(printed.toString().contains(" 600 cents"));
		BDGameSDK.setPayResult(-30);
		assertEquals("取消支付！", press("pay_btn"));

		BDGameSDK.setPayResult(0);
		PayParams params = new PayParams();
		params.setOrderId("order-1");
		params.setMoney("6.5");
		final List<String> results = new ArrayList<>();
		DYBSDK.startPay(activity, params, new GameNewPayCallBack() {
			public void paySuccess() {
				results.add("paid");
			}

			public void payFail() {
				results.add("failed");
			}

			public void payCancel() {
				results.add("cancelled");
			}

			public void payTransactionId(String transactionId) {
				results.add(transactionId);
			}
		});
		assertEquals(List.of("order-1", "paid"), results);
		assertTrue(printed.toString().contains("baidu pay: order-1 650 cents"));
	}

	@Test
	public void likeShareAndInviteStartTheirIntents() {
		assertEquals("点赞成功！", press("parise"));
		Intent like = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertEquals("https://www.facebook.com/examplegame", like.getDataString());

		assertEquals("分享成功！", press("share"));
		// Share and invite start a chooser, so the send intent is read from its EXTRA_INTENT.
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertNotNull(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

		assertEquals("邀请好友成功！", press("invite"));
		Intent invite = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://fb.me/APP_LINK_ID\nhttp://i2.tietuku.com/7f22c5643f755944.png", invite.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareWithoutBitmapFails() {
		final List<String> results = new ArrayList<>();
		DYBSDK.share(activity, new ShareParams(), new GameShareCallBack() {
			public void shareSuccess() {
				results.add("shared");
			}

			public void shareFail() {
				results.add("failed");
			}

			public void shareCancel() {
				results.add("cancelled");
			}
		});
		// With no bitmap nothing is saved, so only failure is reported and no activity is started.
		assertEquals(List.of("failed"), results);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backKeyAsksAndCancelKeepsTheGame() {
		// Both the back key and onBackPressed must open an exit dialog; each time the test
		// dismisses it with Cancel.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		cancelExitAndStayOpen();
		activity.onBackPressed();
		cancelExitAndStayOpen();
	}

	private void cancelExitAndStayOpen() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Cancel must only close the dialog, so the activity is checked not to be finishing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void resumeAndPauseReachTheChannel() {
		controller.pause().resume();
		String out = printed.toString();
		assertTrue(out.contains("baidu onPause"));
		// Searching from the pause line skips any onResume printed during setup, so the check
		// holds only for a resume after the pause; indexOf gives -1 if there is none.
		assertTrue(out.indexOf("baidu onResume", out.indexOf("baidu onPause")) > 0);
	}
}
