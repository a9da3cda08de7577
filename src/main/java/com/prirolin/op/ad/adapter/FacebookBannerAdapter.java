/*
 * Wraps a Facebook Audience Network banner view behind AdAdapter. load() registers the configured
 * test device and then asks the view for an ad; the anonymous listener sets isReady when one
 * arrives, which isReady() reports. Hiding and destroying act only when a view exists.
 * getScreenParam is a standalone helper that reads display metrics from any activity.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;

public class FacebookBannerAdapter implements AdAdapter {
	private static final String TAG = "FacebookBannerAdapter";
	private AdView mAdBanner = null;
	Activity mActivity;
	/**
	 * Package-visible, and written from the anonymous listener below on a successful load.
	 */
	boolean isReady = false;
	
	private boolean mShowBanner;

	public FacebookBannerAdapter(Activity activity, boolean showBanner,
			boolean autoInitBanner) {
		mActivity = activity;
		mShowBanner = showBanner;

		reset();
	}

	/*
	 * Returns float[0]->density, float[1]->width, float[2]->height
	 */
	public static float[] getScreenParam(Activity activity) {
		// Pixel sizes are stored as floats alongside density; for example, a 1080x1920 screen at
		// density 3.0 yields {3.0, 1080.0, 1920.0}.
		float[] params = new float[3];
		DisplayMetrics displayMetrics = activity.getResources()
				.getDisplayMetrics();
		float density = displayMetrics.density;
		int screenWidth = displayMetrics.widthPixels;
		int screenHeight = displayMetrics.heightPixels;
		params[0] = density;
		params[1] = screenWidth;
		params[2] = screenHeight;
		return params;
	}

	RelativeLayout.LayoutParams mAdViewLayoutParams;

	public void initBanner() {
	}

	public void showBanner() {
	}

	public void hideBanner() {
		if (mAdBanner == null) {
			return;
		}
		
		// The visibility is only changed when the banner is not already gone.
		if (View.GONE != mAdBanner.getVisibility()) {
			mAdBanner.setVisibility(View.GONE);
		}
	}

	public void setShowBanner(boolean isShow) {
		mShowBanner = isShow;
	}

	@Override
	public boolean isReady() {
		return isReady;
	}

	@Override
	public boolean load() {
		// With no view there is nothing to load, so this returns true; otherwise it returns false
		// once the request is sent.
		if (mAdBanner == null) {
			return true;
		}
		
		addTestDevice();
		mAdBanner.loadAd();
		return false;
	}

	/**
	 * Registers UMengUtil's test device id, when non-null and non-empty; every Facebook load calls
	 * this before loadAd.
	 */
	static void addTestDevice() {
		if (UMengUtil.facebookdTestDeviceId != null
				&& !UMengUtil.facebookdTestDeviceId.equals("")) {
			AdSettings.addTestDevice(UMengUtil.facebookdTestDeviceId);
		}
	}

	@Override
	public boolean show() {
		return false;
	}

	public void onDestroy() {
		if (mAdBanner != null) {
			mAdBanner.destroy();
		}
	}

	public void reset() {
	}

	/**
	 * Only onAdLoaded has an effect; errors and clicks leave isReady as it was.
	 */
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
}
