/*
 * Exposes a single static Chartboost instance through the AdAdapter interface, plus static helpers
 * for back presses, interstitials and the more-apps page. Each call checks that instance for null
 * first and becomes a no-op, or returns a fallback, when none exists. Lifecycle calls (onStop,
 * onDestroy) pass along the activity captured in the constructor.
 */
package com.prirolin.op.ad.adapter;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.prirolin.op.OpMain;
import com.prirolin.op.ad.AdAdapter;

public final class ChartBoostAdapter implements AdAdapter
{
  private static final String TAG = "ChartBoostAdapter";
  /**
   * Static, so it is shared by every adapter instance and by the static helpers.
   */
  private static Chartboost chartBoost;
  private Activity mActivity;
  private ChartboostDelegate delegate;

  public ChartBoostAdapter(Activity activity, String appId, String appSignature)
  {
    this.mActivity = activity;
    checkIds(appId, appSignature);
  }

  private Activity getActivity() {
    return this.mActivity;
  }

  public static Chartboost getChartBoost() {
    return chartBoost;
  }

  public static boolean onBackPressed() {
    // Returns false when no instance exists, so the caller handles the back press itself.
    if (chartBoost == null) {
      return false;
    }

    return chartBoost.onBackPressed();
  }

  private static void showInterstitial(String tag) {
    if (chartBoost != null) {
      // Clears OpMain's shared cancel flag before showing, as show() also does.
      OpMain.sCancelInterstitial = false;
      if (tag == null)
        chartBoost.showInterstitial();
      else
        chartBoost.showInterstitial(tag);
    }
  }

  public static void showMoreApps()
  {
    if (chartBoost != null)
      chartBoost.showMoreApps();
  }

  public final void checkIds(String app_id, String app_signature) {
    if ((app_id == null) || (app_id.trim().equals("")) || (app_signature == null) || (app_signature.equals("")));
  }

  @Override
  public final boolean isReady()
  {
    return false;
  }

  @Override
  public final boolean load() {
    // Returns true when there is no instance; otherwise it asks Chartboost to cache an
    // interstitial and returns false.
    if (chartBoost == null) {
      return true;
    }

    chartBoost.cacheInterstitial();
    return false;
  }

  public final void onDestroy() {
    if (chartBoost != null)
      chartBoost.onDestroy(this.mActivity);
  }

  public final void onStart()
  {
  }

  public final void onStop() {
    if (chartBoost != null)
      chartBoost.onStop(this.mActivity);
  }

  @Override
  public final boolean show() {
    OpMain.sCancelInterstitial = false;
    if (chartBoost == null) {
      return true;
    }

    chartBoost.showInterstitial();
    return false;
  }
}
