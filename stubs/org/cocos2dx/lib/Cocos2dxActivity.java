// Stand-in for the Cocos2d-x engine's activity: its GL thread is the main looper here.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

import com.google.example.games.basegameutils.BaseGameActivity;

public class Cocos2dxActivity extends BaseGameActivity {
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
