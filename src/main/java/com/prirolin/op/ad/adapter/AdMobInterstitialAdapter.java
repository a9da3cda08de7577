/*
 * Wraps an AdMob interstitial behind AdAdapter, and creates the ad object only when UMengUtil
 * holds a non-empty interstitial unit id. The constructor runs reset, which builds the ad at most
 * once and then asks for a load, so a later reset only loads again. show displays the ad only
 * after the SDK reports it has loaded. Both load and show return true when they did nothing and
 * false once they acted.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;

/**
 * AdMob interstitial; nothing is built when sAdmobInterstitialUnitID is empty.
 */
public final class AdMobInterstitialAdapter implements AdAdapter {
	private static final String TAG = "AdMobInterstitial";
	private Activity mActivity;
	private InterstitialAd interstitialAd = null;

	public AdMobInterstitialAdapter(Activity activity) {
		this.mActivity = activity;
		reset();
	}

	@Override
	public final boolean isReady() {
		return (this.interstitialAd != null) && this.interstitialAd.isLoaded();
	}

	@Override
	public final boolean load() {
		// True when there is nothing to load, false once the request is made.
		if (this.interstitialAd == null) {
			return true;
		}
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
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

	public final void reset() {
		if ((this.interstitialAd == null) && (UMengUtil.sAdmobInterstitialUnitID != null)
				&& (!UMengUtil.sAdmobInterstitialUnitID.equals(""))) {
			this.interstitialAd = new InterstitialAd(this.mActivity);
			this.interstitialAd.setAdUnitId(UMengUtil.sAdmobInterstitialUnitID);
		}
		load();
	}
}
