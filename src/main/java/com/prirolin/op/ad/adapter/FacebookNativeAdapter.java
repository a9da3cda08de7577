/*
 * Builds a Facebook native ad on NativeAdBase: reset creates the NativeAd once, when a non-empty
 * native unit id is set, attaches the listener and loads. The listener's only effect is to set
 * isReady on a successful load; it ignores errors and clicks, and nothing here clears readiness.
 * Every load registers the test device first. The metadata and layout hooks do nothing, so no
 * layout is set and NativeAdBase.hide only clears the shown flag.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.prirolin.op.util.UMengUtil;

/**
 * Facebook native ad; ready once loaded. Nothing is built when sFacebookNativeUnitID is empty.
 */
public final class FacebookNativeAdapter extends NativeAdBase {
	private static final String TAG = "FacebookNative";
	private Activity context;
	private NativeAd nativeAd = null;
	boolean isReady = false;

	private AdListener adListener = new AdListener() {
		@Override
		public void onError(Ad ad, AdError error) {
		}

		@Override
		public void onAdLoaded(Ad ad) {
			isReady = true;
		}

		@Override
		public void onAdClicked(Ad ad) {
		}
	};

	public FacebookNativeAdapter(Activity activity) {
		this.context = activity;
		reset();
	}

	public final boolean isReady() {
		return this.isReady;
	}

	public final void reset() {
		if ((this.nativeAd == null) && (UMengUtil.sFacebookNativeUnitID != null)
				&& (!UMengUtil.sFacebookNativeUnitID.equals(""))) {
			this.nativeAd = new NativeAd(this.context, UMengUtil.sFacebookNativeUnitID);
			this.nativeAd.setAdListener(this.adListener);
		}
		loadNativeAd();
	}

	@Override
	public final void setNativeMetaData(Object metaData) {
	}

	@Override
	public final void loadNativeAd() {
		if (this.nativeAd == null) {
			return;
		}
		FacebookBannerAdapter.addTestDevice();
		this.nativeAd.loadAd();
	}

	@Override
	public final void initNativeLayout(Activity activity) {
	}
}
