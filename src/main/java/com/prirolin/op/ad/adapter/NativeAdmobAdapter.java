/*
 * Shows an AdMob medium-rectangle ad as an overlay on the main activity. The view is created, and
 * its first load started, in the constructor or later by reset(), but only when UMengUtil holds a
 * non-empty native unit id; NativeAdmobListener then sets isReady. showNativeAd stores size and
 * offsets, rebuilds a RelativeLayout holding the view at a scaled fixed size, and on its first
 * successful show attaches that layout to the activity content. Width, height, type, x, y and ctrl
 * are shared state written by showNativeAd and read by the layout builders.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.prirolin.op.OpMain;
import com.prirolin.op.util.DimenUtil;
import com.prirolin.op.util.ScaleUtil;
import com.prirolin.op.util.UMengUtil;

public final class NativeAdmobAdapter extends NativeAdBase {
	private static final String TAG = "NativeAdmob";

	/**
	 * These default to MATCH_PARENT until showNativeAd supplies a size; only
	 * getNativePostionParams uses them.
	 */
	private int width = RelativeLayout.LayoutParams.MATCH_PARENT;
	private int height = RelativeLayout.LayoutParams.MATCH_PARENT;

	boolean isReady = false;

	private RelativeLayout adLayout;
	/**
	 * type selects left-margin placement in getNativePostionParams, and ctrl makes the same choice
	 * in the fixed-size layouts; 1 means offset by x, and anything else centers horizontally.
	 */
	private int type = 0;
	private int ctrl = 1;

	private int x = 0;
	private int y = 0;

	private AdView adView = null;
	private Activity context;
	private AdRequest adRequest = new AdRequest.Builder().build();
	private AdListener adListener = new NativeAdmobListener(this);
	/**
	 * Set on the first show; guards addContentView in showNativeAd.
	 */
	private boolean isAddToGroup = false;

	public NativeAdmobAdapter(Activity activity) {
		this.context = activity;
		if (adView == null) {
			if ((UMengUtil.sAdmobNativeUnitID != null) && (!UMengUtil.sAdmobNativeUnitID.equals(""))) {
				adView = new AdView(this.context);
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				adView.setAdUnitId(UMengUtil.sAdmobNativeUnitID);
				adView.setAdListener(adListener);
			}

			if (adView != null)
				loadNativeAd();
		}
	}

	private NativeAdmobAdapter setSlotIndex(int slotIndex) {
		// Writes a static field, so the slot index is shared with every user of AdSlotConfig.
		AdSlotConfig.slotIndex = slotIndex;
		return this;
	}

	private NativeAdmobAdapter setWidth(int width) {
		this.width = width;
		return this;
	}

	private void createAdView() {
		if ((UMengUtil.sAdmobNativeUnitID != null) && (!UMengUtil.sAdmobNativeUnitID.equals(""))) {
			adView = new AdView(this.context);
			adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
			adView.setAdUnitId(UMengUtil.sAdmobNativeUnitID);
			adView.setAdListener(adListener);
		}
	}

	private NativeAdmobAdapter setHeight(int height) {
		this.height = height;
		return this;
	}

	private RelativeLayout buildLayout() {
		// The view box is 307x257 scaled units; with a scale of 2.0 it becomes 614x514 pixels,
		// while x and y are converted separately by DimenUtil.toPx.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (307.0F * ScaleUtil.getScale()),
				(int) (257.0F * ScaleUtil.getScale()));

		layoutParams.topMargin = DimenUtil.toPx(this.y);

		if (this.ctrl == 1) {
			layoutParams.leftMargin = DimenUtil.toPx(this.x);
		} else {
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		// Needs adLayout to exist already, unlike initNativeLayout, which creates it.
		this.adLayout.addView(this.adView, layoutParams);

		setNativeLayout(this.adLayout);

		return this.adLayout;
	}

	private RelativeLayout.LayoutParams getNativePostionParams() {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.width, this.height);

		layoutParams.topMargin = DimenUtil.toPx(this.y);

		if (this.type == 1) {
			layoutParams.leftMargin = DimenUtil.toPx(this.x);
		} else {
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		return layoutParams;
	}

	public final void reset()
	{
		// Only builds a view when none exists, so repeated calls do not replace a view that is
		// loading or shown.
		if (this.adView == null) {
			if ((UMengUtil.sAdmobNativeUnitID != null) && (!UMengUtil.sAdmobNativeUnitID.equals(""))) {
				adView = new AdView(this.context);
				adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
				adView.setAdUnitId(UMengUtil.sAdmobNativeUnitID);
				adView.setAdListener(adListener);
			}

			if (this.adView != null)
				loadNativeAd();
		}
	}

	public final boolean isReady()
	{
		return this.isReady;
	}

	@Override
	public final void setNativeMetaData(Object metaData)
	{
	}

	@Override
	public final void loadNativeAd()
	{
		if (this.adView != null)
			this.adView.loadAd(this.adRequest);
	}

	@Override
	public final void initNativeLayout(Activity activity)
	{
		System.out.println("admob nativie...");

		// Creating the layout once and clearing it on later calls detaches the ad view before it
		// is added again; adding a view that still has a parent makes Android throw.
		if (this.adLayout == null) {
			this.adLayout = new RelativeLayout(activity);
			this.adLayout.setFocusable(false);
			this.adLayout.setFocusableInTouchMode(false);
		} else {
			this.adLayout.removeAllViews();
		}

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (307.0F * ScaleUtil.getScale()),
				(int) (257.0F * ScaleUtil.getScale()));

		layoutParams.topMargin = DimenUtil.toPx(this.y);

		if (this.ctrl == 1) {
			layoutParams.leftMargin = DimenUtil.toPx(this.x);
		} else {
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}
		this.adLayout.addView(this.adView, layoutParams);

		setNativeLayout(this.adLayout);
	}

	public final void showNativeAd(int width, int height, int x, int y, int type, int ctrl)
	{
		// Nothing happens until NativeAdmobListener has reported a loaded ad.
		if (!this.isReady) {
			return;
		}

		this.height = height;
		this.width = width;
		this.type = type;
		this.ctrl = ctrl;
		this.x = x;
		this.y = y;

		// The layout is rebuilt with the new offsets before the shown check, so a repeat call
		// still repositions the view even though it then returns early.
		initNativeLayout(this.context);

		if ((this.adLayout == null) || (this.adView == null) || (isShown())) {
			return;
		}

		this.adLayout.setVisibility(View.VISIBLE);

		setShown(true);

		// The overlay is attached to the activity content only once, at MATCH_PARENT size; later
		// shows reuse it.
		if (!this.isAddToGroup) {
			this.isAddToGroup = true;
			OpMain.getOpMain().getMainActivity().addContentView(this.adLayout, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		}
	}
}
