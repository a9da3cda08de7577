package com.prirolin.op;

import com.common.utils.GooglePlaySocial;

/**
 * Runs on the GL thread.
 */
class OpMain$18 implements Runnable {
	public void run() {
		GooglePlaySocial.callRank();
	}
}
