/*
 * Wraps an AdMob banner view behind the AdAdapter interface. The constructor builds one reusable
 * ad request and a listener, load() sends that request to the view, and AdMobBannerListener flips
 * isReady once a banner arrives. Every view operation (positioning, hiding, loading, destroying)
 * first checks that a view exists and does nothing otherwise. The activity is kept so the listener
 * can post work to its UI thread.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prirolin.op.ad.AdAdapter;

public class AdMobBannerAdapter implements AdAdapter
{
	private static final String TAG = "AdMobBannerAdapter";
	/**
	 * Package-visible so AdMobBannerListener can reach the activity's UI thread.
	 */
	Activity mActivity;
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Written by AdMobBannerListener when a load succeeds, and read through isReady().
	 */
	boolean isReady;
	private boolean mShowBanner;

	private RelativeLayout.LayoutParams mAdViewLayoutParams;
	private static boolean DEBUG = true;
	private boolean isBannerShown;

	public AdMobBannerAdapter()
	{
	}

	public AdMobBannerAdapter(Activity activity, boolean showBanner, boolean autoInitBanner)
	{
		this.adView = null;
		// One request is built here and reused for every load() call.
		this.adRequest = new AdRequest.Builder().build();
		this.isReady = false;
		this.adListener = new AdMobBannerListener(this);
		this.mActivity = activity;
		this.mShowBanner = showBanner;
		reset();
	}

	private void initBanner()
	{
	}

	private AdListener adListener;

	public final void setBannerPos(int ruleVertical, int ruleHorizontal) {
		if (this.adView == null) {
			return;
		}
		// Each call replaces the previous params with one vertical and one horizontal RelativeLayout
		// rule.
		mAdViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mAdViewLayoutParams.addRule(ruleVertical);
		mAdViewLayoutParams.addRule(ruleHorizontal);
		adView.setLayoutParams(mAdViewLayoutParams);
	}

	public final void showBanner() {
	}

	public final void hideBanner() {
		if (this.adView == null) {
			return;
		}
		// Visibility is only changed when the banner is not already gone.
		if (View.GONE != this.adView.getVisibility()) {
			this.adView.setVisibility(View.GONE);
		}
	}

	public final void setShowBanner(boolean isShow) {
		this.mShowBanner = isShow;
	}

	@Override
	public final boolean isReady() {
		return this.isReady;
	}

	@Override
	public final boolean load() {
		// Returns true without requesting anything when no view exists; otherwise it starts an
		// asynchronous load and returns false, and readiness is reported later through the
		// listener.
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

	public final void onDestroy()
	{
		if (this.adView != null) {
			this.adView.destroy();
		}
	}

	public final void reset() {
	}
}
