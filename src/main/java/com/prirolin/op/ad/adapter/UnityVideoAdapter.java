/*
 * Drives Unity Ads video playback behind AdAdapter, doing nothing and returning false whenever
 * UMengUtil's Unity unit id is empty. The SDK is initialised with UnityVideoListener in the
 * constructor and again by reset(). show() and showVideo() both play only when the SDK can show.
 * Each also sets the two flags the listener reads to decide on a reward.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.prirolin.op.ad.AdAdapter;
import com.prirolin.op.util.UMengUtil;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public final class UnityVideoAdapter implements AdAdapter
{
	private static final String TAG = "Unity3dVideoAdapter";
	private Activity mActivity;
	private IUnityAdsListener listener = new UnityVideoListener(this);
	/**
	 * Set true only by showVideo and false by show, so only showVideo playbacks can lead to a
	 * reward.
	 */
	boolean rewardPending = false;
	boolean videoCompleted = false;

	public UnityVideoAdapter(Activity activity)
	{
		this.mActivity = activity;

		if (!UMengUtil.sUnity3dVideoUnitId.equals(""))
			UnityAds.init(this.mActivity, UMengUtil.sUnity3dVideoUnitId, this.listener);
	}

	public static void changeActivity(Activity activity)
	{
		if (!UMengUtil.sUnity3dVideoUnitId.equals(""))
			UnityAds.changeActivity(activity);
	}

	@Override
	public final boolean isReady()
	{
		if (UMengUtil.sUnity3dVideoUnitId.equals("")) {
			return false;
		}

		return UnityAds.canShow();
	}

	@Override
	public final boolean load()
	{
		// Starts no fetch; it only reports whether the SDK currently has a video to show.
		if (UMengUtil.sUnity3dVideoUnitId.equals("")) {
			return false;
		}

		return UnityAds.canShow();
	}

	@Override
	public final boolean show() {
		boolean isReady = false;

		if (UMengUtil.sUnity3dVideoUnitId.equals("")) {
			return false;
		}

		isReady = UnityAds.canShow();
		if (isReady) {
			this.rewardPending = false;
			this.videoCompleted = false;
			UnityAds.setZone("rewardedVideo");
			UnityAds.show();
		}
		return isReady;
	}

	public final boolean showVideo() {
		boolean isReady = false;

		if (UMengUtil.sUnity3dVideoUnitId.equals(""))
			return false;

		isReady = UnityAds.canShow();
		if (isReady) {
			this.rewardPending = true;
			this.videoCompleted = false;
			UnityAds.show();
		}
		return isReady;
	}

	public final void reset() {
		if (!UMengUtil.sUnity3dVideoUnitId.equals(""))
			UnityAds.init(this.mActivity, UMengUtil.sUnity3dVideoUnitId, this.listener);
	}
}
