package com.prirolin.op;

import android.app.Activity;

import com.prirolin.op.ad.adapter.ChartBoostAdapter;
import com.prirolin.op.util.UMengUtil;

/**
 * Runs on the UI thread to put every adapter back to its initial state. Chartboost is not reset
 * but has its IDs re-checked and is started again.
 */
class OpMain$1 implements Runnable {
	private final Activity activity;
	private OpMain tthis;

	OpMain$1(OpMain this_, Activity paramActivity) {
		tthis = this_;
		this.activity = paramActivity;
	}

	public void run() {
		tthis.mUnity3dVideo.reset();
		tthis.mAdMobInterstitial.reset();
		tthis.mAdMobBanner.reset();
		tthis.mAdMobMRectBanner.reset();
		tthis.mAdmobNative.reset();
		ChartBoostAdapter localChartBoostAdapter1 = tthis.mChartBoost;
		Activity localActivity1 = this.activity;
		String str1 = UMengUtil.sChartboostAppID;
		String str2 = UMengUtil.sChartboostAppSignature;
		localChartBoostAdapter1.checkIds(str1, str2);
		tthis.mChartBoost.onStart();
		tthis.mFacebookBanner.reset();
		tthis.mFacebookInterstitial.reset();
		tthis.mFacebookNative.reset();
		OpMain localOpMain = tthis;
	}
}
