/*
 * Wraps a Facebook interstitial behind AdAdapter, and creates it only when a non-empty Facebook
 * interstitial unit id is set. The constructor runs reset, which builds the ad once and loads it.
 * Every load first registers the configured test device through FacebookBannerAdapter. show
 * displays the ad only once it has loaded, and onDestroy releases it if it was built. As with the
 * AdMob adapter, true from load or show means nothing was done.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;

/**
 * Facebook interstitial; nothing is built when sFacebookInterstitialUnitID is empty.
 */
public final class FacebookInterstitialAdapter implements AdAdapter {
	private static final String TAG = "FacebookInterstitial";
	private Activity mActivity;
	private InterstitialAd interstitialAd = null;

	public FacebookInterstitialAdapter(Activity activity) {
		this.mActivity = activity;
		reset();
	}

	@Override
	public final boolean isReady() {
		return (this.interstitialAd != null) && this.interstitialAd.isAdLoaded();
	}

	@Override
	public final boolean load() {
		// True when there is nothing to load, false once the request is made.
		if (this.interstitialAd == null) {
			return true;
		}
		FacebookBannerAdapter.addTestDevice();
		this.interstitialAd.loadAd();
		return false;
	}

	@Override
	public final boolean show() {
		if (!isReady()) {
			return true;
		}
		this.interstitialAd.show();
		return false;
	}

	public final void onDestroy() {
		if (this.interstitialAd != null) {
			this.interstitialAd.destroy();
		}
	}

	public final void reset() {
		if ((this.interstitialAd == null) && (UMengUtil.sFacebookInterstitialUnitID != null)
				&& (!UMengUtil.sFacebookInterstitialUnitID.equals(""))) {
			this.interstitialAd = new InterstitialAd(this.mActivity, UMengUtil.sFacebookInterstitialUnitID);
		}
		load();
	}
}
