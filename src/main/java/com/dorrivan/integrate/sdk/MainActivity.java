/*
 * Drives the DYBSDK entry points from a test screen: it forwards lifecycle events to DYBSDK,
 * initializes the SDK in onCreate, and wires one button each to account switch, login, pay, role
 * data, like, share and invite with fixed sample parameters. Results come back through callbacks
 * and are shown as toasts by the Toast helper, which posts to the UI thread. Both the back key and
 * onBackPressed lead into the SDK exit flow instead of closing the activity directly.
 */
package com.dorrivan.integrate.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.dorrivan.integrate.DYBSDK;
import com.dorrivan.integrate.bean.InviteParams;
import com.dorrivan.integrate.bean.LoginResult;
import com.dorrivan.integrate.bean.PariseParams;
import com.dorrivan.integrate.bean.PayParams;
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

import java.util.Random;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DYBSDK.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Content is set after requestWindowFeature because Android refuses window features
		// requested once content exists; the layout is found by name, so it must exist in the
		// package resources.
		setContentView(getResources().getIdentifier("cg_test_activity",
				"layout", getPackageName()));
		initView();
		DYBSDK.initSDK(this, "0.1.0", new GameInitCallBack() {

			@Override
			public void initSuccess() {
				// Each init result is posted with runOnUiThread, so the toast shows no matter
				// which thread the callback uses.
				MainActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(MainActivity.this, "初始化成功！",
								Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void initFail() {
				MainActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(MainActivity.this, "初始化失败！",
								Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
	}

	public void initView() {
		// Ids are looked up by name; getIdentifier yields 0 for an unknown name, findViewById then
		// returns null, and setting its listener below would throw, so the layout must define all
		// seven ids.
		Button showLoginbtn = findViewById(getResources()
				.getIdentifier("login_view_btn", "id", getPackageName()));
		Button autoLoginBtn = findViewById(getResources()
				.getIdentifier("login_btn", "id", getPackageName()));
		Button payBtn = findViewById(getResources().getIdentifier(
				"pay_btn", "id", getPackageName()));
		Button bindBtn = findViewById(getResources().getIdentifier(
				"bind_zone", "id", getPackageName()));
		Button pariseBtn = findViewById(getResources().getIdentifier(
				"parise", "id", getPackageName()));
		Button shareBtn = findViewById(getResources().getIdentifier(
				"share", "id", getPackageName()));
		Button inviteBtn = findViewById(getResources().getIdentifier(
				"invite", "id", getPackageName()));

		// 切换账号按钮
		showLoginbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DYBSDK.switchAccount(MainActivity.this, new GameLoginCallBack() {

					@Override
					public void loginSuccess(LoginResult result) {
						Toast("切换账号成功！");
						// Only the success branch prints the token and sub-channel; failure just
						// shows a toast.
						System.out.println("token  ::::::: " + result.getToken()
								+ "subChannel :::::" + result.getSubChannel());
					}

					@Override
					public void loginFail() {
						Toast("切换账号失败！");

					}

				});
			}
		});
		// 自动登陆按钮
		autoLoginBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DYBSDK.login(MainActivity.this, "", new GameLoginCallBack() {
					@Override
					public void loginSuccess(LoginResult result) {
						Toast("账号登录成功！");
					}

					@Override
					public void loginFail() {
						Toast("账号登录失败！");
					}
				});
			}
		});

		// 支付按钮
		payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Random r = new Random();
				PayParams param = new PayParams();
				// The order id is a random int written as text, so it may be negative, for example
				// "-1822"; each tap draws a new one.
				param.setOrderId(String.valueOf(r.nextInt()));
				param.setServerId("1001");
				param.setRoleId("3234");
				param.setRoleLevel("99");
				param.setRoleName("oppoRoleName");
				// Yuan as a string. The Baidu pay step turns "6" into 600 cents, "6.5" into 650.
				param.setMoney("6");
				param.setCoinType("人民币");
				param.setProductId("1049");
				param.setProductName("大礼包");
				param.setProductDesc("");
				param.setoExInfo("");
				param.setCount(1);
				param.setExchangeRate("1");
				DYBSDK.startPay(MainActivity.this, param,
						new GameNewPayCallBack() {

							@Override
							public void paySuccess() {
								Toast("支付成功！");
							}

							@Override
							public void payFail() {
								Toast("支付失败！");
							}

							@Override
							public void payCancel() {
								Toast("取消支付！");
							}

							@Override
							public void payTransactionId(String transactionId) {

							}
						});
			}
		});
		// 绑定按钮
		bindBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SubmitExtraDataParams params = new SubmitExtraDataParams();
				params.setRoleLevel("99");// 等级
				params.setRoleId("lyss");// 角色ID
				params.setServerName("天涯过客");// 服务器名称
				params.setRoleName("ss");// 角色名称
				// Submit type 1 and the other role fields are fixed sample values; both setData
				// callbacks are empty, so no result is shown.
				params.setSubmitType(1);// 类型
				params.setRoleVIPLevel("34");
				params.setrExInfo("");

				DYBSDK.setData(MainActivity.this, params,
						new GameSetDataBack() {

							@Override
							public void setDataSuccess() {

							}

							@Override
							public void setDataFail() {

							}
						});
			}
		});

		// 点赞
		pariseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The like request carries only a page address, and each of its three outcomes
				// maps to a toast.
				PariseParams param = new PariseParams();
				param.setMainFaceUrl("https://www.facebook.com/examplegame");
				DYBSDK.parise(MainActivity.this, param, new GamePariseCallBack() {

					@Override
					public void pariseSuccess() {
						Toast("点赞成功！");
					}

					@Override
					public void pariseFail() {
						Toast("点赞失败！");
					}

					@Override
					public void pariseCancel() {
						Toast("取消点赞！");
					}
				});
			}
		});

		// 分享
		shareBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShareParams param = new ShareParams();
				// The shared bitmap is decoded from a drawable named "logo", found by name like
				// the layout.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
						getResources().getIdentifier("logo", "drawable",
								getPackageName()));

				param.setShareBitmap(bitmap);
				param.setShareChannel(1);

				DYBSDK.share(MainActivity.this, param, new GameShareCallBack() {
					@Override
					public void shareSuccess() {
						Toast("分享成功！");
					}

					@Override
					public void shareFail() {
						Toast("分享失败！");
					}

					@Override
					public void shareCancel() {
						Toast("取消分享！");
					}
				});
			}
		});

		// 邀请好友
		inviteBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InviteParams param = new InviteParams();
				// Invite channel 1 is set along with image and link addresses; success, failure
				// and cancel each show a toast.
				param.setInviteChannel(1);
				param.setInviteImageUrl("http://i2.tietuku.com/7f22c5643f755944.png");
				param.setInviteUrl("https://fb.me/APP_LINK_ID");
				DYBSDK.invite(MainActivity.this, param,
						new GameInviteCallBack() {
							@Override
							public void inviteSuccess() {
								Toast("邀请好友成功！");
							}

							@Override
							public void inviteFail() {
								Toast("邀请好友失败");
							}

							@Override
							public void inviteCancel() {
								Toast("取消邀请好友！");
							}
						});
			}
		});
	}

	private void exit() {

		// On didExit control goes to DYBSDK.onBackPressed; cancelExit does nothing, so the
		// activity stays open.
		DYBSDK.exit(this, new GameExitCallBack() {
			@Override
			public void didExit() {

				DYBSDK.onBackPressed();

			}

			@Override
			public void cancelExit() {

			}
		});
	}

	// 自定义Toast消息弹出框
	public void Toast(final String msg) {
		// Toast.makeText inside still names the widget class, since no variable called Toast
		// exists; runOnUiThread lets SDK callbacks call this helper from any thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	@Override
	protected void onResume() {
		// Resume and pause are forwarded after super, while onDestroy below tells DYBSDK before
		// the activity's own teardown.
		super.onResume();
		DYBSDK.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		DYBSDK.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onPause() {
		super.onPause();
		DYBSDK.onPause();
	}

	@Override
	protected void onDestroy() {
		DYBSDK.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back presses go into the exit flow instead of finishing the activity.
		exit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a press runs exit; returning true consumes it, while repeats
		// from a held key go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
