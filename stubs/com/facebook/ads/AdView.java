// Stand-in for Facebook Audience Network's banner view; the project never builds one.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context) { super(context); }

    public void loadAd() {}

    public void destroy() {}
}
