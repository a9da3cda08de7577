/*
 * Drives GameActivity under Robolectric from setup to destroy and prints what OpMain left in the
 * stubbed SDKs and Android shadows, asserting nothing. Work that the stubs post to the main
 * looper, such as ad loads finishing and runOnGLThread tasks, runs only when idle() drains the
 * looper, so idle() follows each step whose effects are posted.
 */
package com.prirolin.op.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.GooglePlaySocial;
import com.prirolin.op.OpMain;
import com.prirolin.op.util.UMengUtil;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs the game activity under Robolectric, as the game would: mvn -q test -Dtest=ExampleRun */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    private static void say(String line) { System.out.println(line); }

    /**
     * Runs the main-looper tasks that are due now; until this runs, ad loads the stubs posted stay
     * unloaded.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void run() {
        // setup() creates, starts and resumes the activity; GameActivity builds OpMain in onCreate
        // and forwards the later callbacks to it.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = game.get();
        say("start: OpMain " + (OpMain.getOpMain() == activity.opMain ? "created" : "missing")
                + ", unity id " + UMengUtil.sUnity3dVideoUnitId + ", popup weights " + UMengUtil.sPopupMap
                + ", Play Games " + GooglePlaySocial.launch + ", push started " + PushAgent.getInstance(activity).started);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        say("come-back alarm every " + shadowOf(alarms).getNextScheduledAlarm().getIntervalMs() + " ms");
        idle();
        say("native ad available " + OpMain.isNativeAdsAvailable() + ", video ready " + OpMain.callIsVideoReady());

        OpMain.callSignin();
        idle();
        OpMain.callSubmitRankInfo("high_scores", 1200);
        say("signed in " + GooglePlaySocial.signedIn + ", best scores " + GooglePlaySocial.bestScores);
        say("full-screen ad: " + OpMain.callShowInterstitial("menu"));

        OpMain.callVideoPlay();
        idle();
        OpMain.callShare();
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does, so the
        // text is read from the inner intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        say("share: " + share.getStringExtra(Intent.EXTRA_TEXT));

        activity.onBackPressed();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Reads the last child added to the content view and takes it as the quit view.
        View quitView = content.getChildAt(content.getChildCount() - 1);
        say("back key: quit view " + (quitView.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        game.pause().stop().destroy();
        say("stopped: Play Games connected " + GooglePlaySocial.connected);
    }
}
