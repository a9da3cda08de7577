// Stand-in for AdMob's interstitial: a load succeeds on the main looper; show() uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public String adUnitId;
    public int loads, shows;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }

    public void loadAd(AdRequest request) {
        loads++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { loaded = true; }
        });
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        if (loaded) shows++;
        loaded = false;
    }
}
