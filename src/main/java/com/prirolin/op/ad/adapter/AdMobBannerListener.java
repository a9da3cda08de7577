/*
 * Receives AdMob load callbacks for one AdMobBannerAdapter, posting BannerLoadedRunnable to the UI
 * thread and marking the adapter ready.
 */
package com.prirolin.op.ad.adapter;

import com.google.android.gms.ads.AdListener;

final class AdMobBannerListener extends AdListener {
	AdMobBannerAdapter adapter;

	AdMobBannerListener(AdMobBannerAdapter bannerAdapter) {
		adapter = bannerAdapter;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();

		adapter.mActivity.runOnUiThread(new BannerLoadedRunnable(this));
		
		this.adapter.isReady = true;
	}
}
