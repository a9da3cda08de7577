package com.prirolin.op.util;

import android.app.Activity;

/**
 * Keeps the game activity for the other utilities.
 */
public final class ActivityUtil {
	private static Activity sActivity;

	public static void init(Activity activity) {
		sActivity = activity;
	}

	public static Activity getActivity() {
		return sActivity;
	}
}
