/*
 * Robolectric tests of starting OpMain, the come-back reminder, lifecycle forwarding to the
 * analytics, social and video SDKs, the full-screen ad call and the Google Play social calls.
 * Start is checked against the test's configured parameters, the "luanch" preferences and the
 * alarm that start schedules. The reminder is driven by firing that alarm after moving the stored
 * start time back.
 */
package com.prirolin.op;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.common.utils.GooglePlaySocial;
import com.prirolin.op.example.GameActivity;
import com.prirolin.op.example.ShadowOpMain;
import com.prirolin.op.regression.RegressionReceiver;
import com.prirolin.op.util.UMengUtil;
import com.sdk.manager.controller.SdkInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.unity3d.ads.android.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowSystem;

/** Start, come-back reminder, lifecycle, full-screen ad, social. */
public class StartTest extends GameTestBase {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private AlarmManager alarms() {
        return (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
    }

    @Test
    public void startReadsSettingsBuildsAdaptersAndArmsTheReminder() {
        assertSame(op, OpMain.getOpMain());
        // Weights come from the configured popup parameter; a network not listed reads as 0.
        assertEquals(3, UMengUtil.getPopupWeight("admob"));
        assertEquals(0, UMengUtil.getPopupWeight("tapjoy"));
        assertEquals(1, UMengUtil.sFacebookNative);
        assertEquals(UMengUtil.sAdmobMRectUnitID, op.mAdMobMRectBanner.adView.adUnitId);
        // Building the adapter at start loads the MRect exactly once.
        assertEquals(1, op.mAdMobMRectBanner.adView.loads);
        assertTrue(GooglePlaySocial.launch && GooglePlaySocial.initialized);
        assertTrue(PushAgent.getInstance(game).started && PushAgent.getInstance(game).enabled);

        SharedPreferences sp = game.getSharedPreferences("luanch", 0);
        // Start resets the reminder count to 0 and stores the current time, to within a second.
        assertEquals(0, sp.getInt("regressionNotificationNum", -1));
        assertEquals(ShadowSystem.currentTimeMillis(), sp.getLong("lastLuanchTime", 0), 1000);
        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm wakes the device every 60000 ms, which is one minute, and targets
        // RegressionReceiver with the game activity's name as an extra.
        assertEquals(60000, alarm.getIntervalMs());
        Intent target = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RegressionReceiver.class.getName(), target.getComponent().getClassName());
        assertEquals(GameActivity.class.getName(), target.getStringExtra("avtivityName"));

        // Each further constructor becomes the instance that getOpMain returns.
        assertSame(new OpMain(game, true), OpMain.getOpMain());
        assertSame(new OpMain(game, true, true), OpMain.getOpMain());
    }

    @Test
    public void startWithoutPlayServicesUnitIdOrReminder() {
        Bundle meta = shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
                .applicationInfo.metaData;
        // With the Play Services version meta-data and the MRect id removed and the alarm
        // cancelled, a start on a plain Cocos2dxActivity skips the social launch, builds no MRect
        // view and schedules no alarm.
        meta.remove("com.google.android.gms.version");
        meta.remove("admob_mrect_id");
        alarms().cancel(shadowOf(alarms()).getNextScheduledAlarm().operation);
        Cocos2dxActivity plain = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

        OpMain main = new OpMain(plain, true, true, false);
        assertFalse(GooglePlaySocial.launch);
        assertNull(main.mAdMobMRectBanner.adView);
        assertNull(shadowOf(alarms()).getNextScheduledAlarm());
    }

    @Test
    public void reminderComesOnceADayWhileThePlayerStaysAway() throws Exception {
        SharedPreferences sp = game.getSharedPreferences("luanch", 0);
        NotificationManager notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();

        // Right after start less than a day has passed, so firing the alarm posts nothing.
        alarm.operation.send();
        idle();
        assertEquals(0, shadowOf(notifications).size());

        long start = sp.getLong("lastLuanchTime", 0);
        // Moving the start back one day and one second makes the first reminder due; it opens the
        // game activity and raises the count to 1.
        sp.edit().putLong("lastLuanchTime", start - DAY - 1000).commit();
        alarm.operation.send();
        idle();
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Op Game", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(GameActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, sp.getInt("regressionNotificationNum", 0));

        // Firing again on the same day posts nothing new, because the second reminder needs two
        // full days.
        alarm.operation.send();
        idle();
        assertEquals(1, sp.getInt("regressionNotificationNum", 0));

        // Moving the start back two days and one second makes the second reminder due.
        sp.edit().putLong("lastLuanchTime", start - 2 * DAY - 1000).commit();
        alarm.operation.send();
        idle();
        assertEquals(2, sp.getInt("regressionNotificationNum", 0));
    }

    @Test
    public void lifecycleReachesSocialAnalyticsAndUnityAds() {
        assertTrue(GooglePlaySocial.connected && MobclickAgent.resumed);
        // Resume hands the activity to UnityAds while a video unit id is set.
        UnityAds.activity = null;
        controller.pause().resume();
        assertSame(game, UnityAds.activity);

        // With the id cleared, pause still reaches analytics but resume no longer reaches
        // UnityAds.
        UMengUtil.sUnity3dVideoUnitId = "";
        UnityAds.activity = null;
        controller.pause();
        assertFalse(MobclickAgent.resumed);
        controller.resume();
        assertNull(UnityAds.activity);

        // Stop disconnects the social client, and destroy destroys the MRect view.
        controller.pause().stop();
        assertFalse(GooglePlaySocial.connected);
        controller.destroy();
        assertTrue(op.mAdMobMRectBanner.adView.destroyed);
    }

    @Test
    public void fullScreenAdIsAskedForWithOrWithoutOpMain() {
        int asked = SdkInitializer.fullScreenAds;
        // The call returns 1 while an OpMain exists and -1 after finish, and both requests reach
        // SdkInitializer.
        assertEquals(1, OpMain.callShowInterstitial("menu"));
        op.cancelInterstitial();
        assertTrue(OpMain.sCancelInterstitial);

        op.finish();
        assertEquals(-1, OpMain.callShowInterstitial("menu"));
        assertEquals(asked + 2, SdkInitializer.fullScreenAds);
    }

    @Test
    public void socialCallsReachGooglePlayOnTheirThreads() {
        GooglePlaySocial.signedIn = false;
        GooglePlaySocial.shown = null;
        // Sign-in and the leaderboard are posted to the main thread and take effect only after
        // idle; achievements and scores take effect at once.
        OpMain.callSignin();
        assertFalse(GooglePlaySocial.signedIn);
        idle();
        assertTrue(GooglePlaySocial.signedIn);

        OpMain.callAchievementsUnlock("first_win");
        OpMain.callSubmitRankInfo("high_scores", 70);
        assertTrue(GooglePlaySocial.achievements.contains("first_win"));
        assertEquals(70, (int) GooglePlaySocial.bestScores.get("high_scores"));

        OpMain.callRank();
        assertNull(GooglePlaySocial.shown);
        idle();
        assertEquals("leaderboards", GooglePlaySocial.shown);
        OpMain.callToAchievements();
        assertEquals("achievements", GooglePlaySocial.shown);

        // Sign-out reports back, so the record holds the sign-in and sign-out results in order.
        OpMain.callSignOut();
        assertFalse(GooglePlaySocial.signedIn);
        assertEquals("[signSucc, signOutSucc]", ShadowOpMain.calls.toString());
    }
}
