package com.prirolin.op;

import android.app.Activity;
import android.content.Intent;

/**
 * Offers a share chooser whose text names the app and gives its store link.
 */
class OpMain$15 implements Runnable {
	public void run() {
		Activity activity = OpMain.getOpMain().getMainActivity();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, OpMain.getApplicationName(activity)
				+ " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
		activity.startActivity(Intent.createChooser(intent, "Share"));
	}
}
