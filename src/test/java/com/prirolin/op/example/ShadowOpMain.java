/*
 * Shadows OpMain's static callbacks into the game so that each one prints and is recorded in
 * calls, letting a run see which callbacks fired, including signSucc, which the GooglePlaySocial
 * stub calls on sign-in.
 */
package com.prirolin.op.example;

import com.prirolin.op.OpMain;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Plays the game's C++ side: each native method of OpMain is printed and kept in calls. */
@Implements(OpMain.class)
public class ShadowOpMain {
    public static final List<String> calls = new ArrayList<>();

    /**
     * Stores the call with its argument, so coinsReward(50) is recorded as "coinsReward 50".
     */
    private static void call(String what) {
        System.out.println("game <- " + what);
        calls.add(what);
    }

    @Implementation protected static void exitApp() { call("exitApp"); }
    @Implementation protected static void signSucc() { call("signSucc"); }
    @Implementation protected static void signOutSucc() { call("signOutSucc"); }
    @Implementation protected static void coinsReward(int num) { call("coinsReward " + num); }
    @Implementation protected static void coinsRewardByTapjoy(int num) { call("coinsRewardByTapjoy " + num); }
}
