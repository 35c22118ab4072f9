package com.dorrivan.integrate.adapter;

import android.content.Intent;
import android.os.Bundle;

/**
 * The game activity's lifecycle; a channel overrides the calls it needs.
 */
public class ActivityListenerAdapter {

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onBackPressed() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
