// Stand-in for Unity Ads 1.x: a video is ready once initialised with a game id, and show() plays
// it through the listener (show, started, completed, hide); the player skips it while skip is set.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
    public static Activity activity;
    public static String zone;
    public static int shows;
    public static boolean skip;
    private static IUnityAdsListener listener;

    public static void init(Activity a, String gameId, IUnityAdsListener l) {
        activity = a;
        listener = gameId == null || gameId.equals("") ? null : l;
    }

    public static void changeActivity(Activity a) { activity = a; }

    public static boolean canShow() { return listener != null; }

    public static void setZone(String z) { zone = z; }

    public static boolean show() {
        if (!canShow()) return false;
        shows++;
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(zone, skip);
        listener.onHide();
        return true;
    }
}
