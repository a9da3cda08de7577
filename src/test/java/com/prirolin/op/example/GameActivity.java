/*
 * Bridges the activity lifecycle to OpMain: onCreate builds it, and each later callback runs the
 * engine activity's own handling first, then OpMain's.
 */
package com.prirolin.op.example;

import android.os.Bundle;

import com.prirolin.op.OpMain;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's part: creates OpMain and forwards its lifecycle and back key to it. */
public class GameActivity extends Cocos2dxActivity {
    public OpMain opMain;

    @Override protected void onCreate(Bundle state) { super.onCreate(state); opMain = new OpMain(this); }
    @Override protected void onStart() { super.onStart(); opMain.onStart(); }
    @Override protected void onStop() { super.onStop(); opMain.onStop(); }
    @Override protected void onResume() { super.onResume(); opMain.onResume(); }
    @Override protected void onPause() { super.onPause(); opMain.onPause(); }
    @Override protected void onDestroy() { super.onDestroy(); opMain.onDestroy(); }
    /**
     * Does not call super, so the back key reaches only OpMain and never Activity's default
     * finish.
     */
    @Override public void onBackPressed() { opMain.onBackPressed(); }
}
