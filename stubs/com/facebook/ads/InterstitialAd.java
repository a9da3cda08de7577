// Stand-in for Facebook Audience Network's interstitial.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FacebookAd {
    public int shows;

    /**
     * Ignores the context, which the Audience Network ad uses to show itself.
     */
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public boolean show() {
        if (!loaded) return false;
        shows++;
        loaded = false;
        return true;
    }
}
