// Stand-in for Chartboost; the project never creates one.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
    /**
     * Always false here, unlike Chartboost, which returns true when it closes a showing ad.
     */
    public boolean onBackPressed() { return false; }
    public void showInterstitial() {}
    public void showInterstitial(String location) {}
    public void showMoreApps() {}
    public void cacheInterstitial() {}
    public void onStop(Activity activity) {}
    public void onDestroy(Activity activity) {}
}
