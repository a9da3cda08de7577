package com.prirolin.op;

/**
 * Hides both banners of the static instance on the UI thread.
 */
class OpMain$8 implements Runnable {
	public void run() {
		OpMain.getOpMain().mAdMobBanner.hideBanner();
		OpMain.getOpMain().mFacebookBanner.hideBanner();
	}
}
