package com.prirolin.op;

/**
 * Plays a rewarded video on the UI thread.
 */
class OpMain$20 implements Runnable {
	public void run() {
		OpMain.getOpMain().mUnity3dVideo.showVideo();
	}
}
