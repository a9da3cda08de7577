package com.prirolin.op.ad.adapter;

/**
 * Runs on the UI thread once a banner has loaded.
 */
final class BannerLoadedRunnable implements Runnable {
	private AdMobBannerListener listener;

	BannerLoadedRunnable(AdMobBannerListener bannerListener) {
		this.listener = bannerListener;
	}

	public final void run() {
		this.listener.adapter.showBanner();
	}
}
