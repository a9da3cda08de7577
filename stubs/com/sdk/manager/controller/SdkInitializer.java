// Stand-in for the SDK manager: counts each call.
package com.sdk.manager.controller;

import android.util.Log;

public class SdkInitializer {
    public static int exits, moreApps, fullScreenAds;

    public static void exitGame() { exits++; Log.i("SdkInitializer", "exitGame"); }

    public static void moreApps() { moreApps++; Log.i("SdkInitializer", "moreApps"); }

    public static void showFullScreenAd() { fullScreenAds++; Log.i("SdkInitializer", "showFullScreenAd"); }
}
