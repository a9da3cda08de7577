package com.prirolin.op;

/**
 * Hides both native adapters on the UI thread. An OpMain instance must exist.
 */
class OpMain$5 implements Runnable {
	public void run() {
		System.out.println("hiddenNativeAd...test");
		OpMain.getOpMain().mAdmobNative.hide();
		OpMain.getOpMain().mFacebookNative.hide();
	}
}
