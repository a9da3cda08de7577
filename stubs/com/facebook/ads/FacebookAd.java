// Stand-in for what Facebook Audience Network's ads share: a load succeeds and tells the listener
// on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class FacebookAd implements Ad {
    public final String placementId;
    public int loads;
    public boolean loaded, destroyed;
    AdListener listener;

    FacebookAd(String placementId) { this.placementId = placementId; }

    public void setAdListener(AdListener l) { listener = l; }

    public void loadAd() {
        loads++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded(FacebookAd.this);
            }
        });
    }

    public boolean isAdLoaded() { return loaded; }

    public void destroy() { destroyed = true; }
}
