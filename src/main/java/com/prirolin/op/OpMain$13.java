package com.prirolin.op;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's own market page on the UI thread.
 */
class OpMain$13 implements Runnable {
	public void run() {
		Activity activity = OpMain.getOpMain().getMainActivity();
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
