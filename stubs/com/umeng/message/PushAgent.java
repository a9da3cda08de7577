// Stand-in for UMeng push: no server, only whether it was started and enabled.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    public boolean started, enabled;

    public static PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() { started = true; }

    public void enable() { enabled = true; }
}
