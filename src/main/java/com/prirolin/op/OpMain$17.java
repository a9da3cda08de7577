package com.prirolin.op;

import com.common.utils.GooglePlaySocial;

/**
 * Runs on the GL thread.
 */
class OpMain$17 implements Runnable {
	public void run() {
		GooglePlaySocial.callSignin();
	}
}
