/*
 * Marks a NativeAdmobAdapter ready when AdMob reports a loaded ad, which unlocks its showNativeAd.
 */
package com.prirolin.op.ad.adapter;

import com.google.android.gms.ads.AdListener;

final class NativeAdmobListener extends AdListener
{
  private NativeAdmobAdapter nativeAdapter;

  NativeAdmobListener(NativeAdmobAdapter adapter)
  {
    this.nativeAdapter = adapter;
  }

  @Override
  public final void onAdLoaded()
  {
    super.onAdLoaded();
    this.nativeAdapter.isReady = true;
  }
}
