package com.prirolin.op;

/**
 * Hides both banners on the UI thread.
 */
class OpMain$3 implements Runnable {
	private OpMain tthis;

	OpMain$3(OpMain this_) {
		tthis = this_;
	}

	public void run() {
		tthis.mAdMobBanner.hideBanner();
		tthis.mFacebookBanner.hideBanner();
	}
}
