// Stand-in for the Play Games wrapper: no sign-in service, only plain state that a run can read.
package com.common.utils;

import android.util.Log;

import com.prirolin.op.OpMain;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GooglePlaySocial {
    public static boolean launch = false;
    private static GooglePlaySocial instance;
    public static boolean initialized, connected, signedIn;
    public static final Set<String> achievements = new HashSet<String>();
    public static final Map<String, Integer> bestScores = new HashMap<String, Integer>();
    /** What was last shown: "leaderboards" or "achievements". */
    public static String shown;

    public static GooglePlaySocial getInstance() {
        if (instance == null) instance = new GooglePlaySocial();
        return instance;
    }

    public void init() { initialized = launch; }

    public void clientConnet() { connected = launch; }

    public void clientDisconnect() { connected = false; }

    public static void callSignin() {
        if (!launch) return;
        signedIn = true;
        OpMain.signSucc();
    }

    public static void callSignOut() {
        if (!signedIn) return;
        signedIn = false;
        OpMain.signOutSucc();
    }

    public static void callAchievementsUnlock(String id) {
        if (signedIn) achievements.add(id);
    }

    public static void callSubmitRankInfo(String board, int score) {
        Integer best = bestScores.get(board);
        if (signedIn && (best == null || score > best)) bestScores.put(board, score);
    }

    public static void callRank() { show("leaderboards"); }

    public static void callToAchievements() { show("achievements"); }

    private static void show(String what) {
        if (signedIn) shown = what;
        Log.i("GooglePlaySocial", "show " + what + (signedIn ? "" : ": not signed in"));
    }
}
