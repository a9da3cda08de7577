/*
 * Wraps an AdMob medium-rectangle AdView that reset builds once, when a non-empty MRect unit id is
 * set, and then asks to load. Readiness is a flag that the listener sets on the first successful
 * load, and nothing here clears it. show never displays anything and returns false; the view
 * reaches the screen only where another class places the public adView field, as the quit view
 * does.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;

/**
 * Medium-rectangle AdMob ad, shown by the quit view. adView stays null when sAdmobMRectUnitID is
 * empty.
 */
public final class AdMobMRectBannerAdapter implements AdAdapter {
	private static final String TAG = "AdMobMRectBanner";
	private Activity mActivity;
	public AdView adView = null;
	/**
	 * Built once here and reused by every load.
	 */
	private AdRequest adRequest = new AdRequest.Builder().build();
	boolean isReady = false;

	public AdMobMRectBannerAdapter(Activity activity) {
		this.mActivity = activity;
		reset();
	}

	@Override
	public final boolean isReady() {
		return this.isReady;
	}

	@Override
	public final boolean load() {
		if (this.adView == null) {
			return true;
		}
		this.adView.loadAd(this.adRequest);
		return false;
	}

	@Override
	public final boolean show() {
		return false;
	}

	public final void reset() {
		if ((this.adView == null) && (UMengUtil.sAdmobMRectUnitID != null)
				&& (!UMengUtil.sAdmobMRectUnitID.equals(""))) {
			this.adView = new AdView(this.mActivity);
			this.adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
			this.adView.setAdUnitId(UMengUtil.sAdmobMRectUnitID);
			this.adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					isReady = true;
				}
			});
		}
		load();
	}
}
