package com.prirolin.op;

import com.common.utils.GooglePlaySocial;

/**
 * Runs on the UI thread.
 */
class OpMain$19 implements Runnable {
	public void run() {
		GooglePlaySocial.callToAchievements();
	}
}
