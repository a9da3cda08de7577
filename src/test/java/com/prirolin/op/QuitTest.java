/*
 * Robolectric tests of the back key and quit view, the rate prompt, the market page and share
 * intents, and the more-apps call. They also check that static calls do nothing once OpMain has
 * finished. Intents are read as activities the game started; exits and more-apps requests are
 * counted on SdkInitializer.
 */
package com.prirolin.op;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.prirolin.op.example.ShadowOpMain;
import com.sdk.manager.controller.SdkInitializer;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Back key and quit view, rate, market page, share, more apps. */
public class QuitTest extends GameTestBase {
    private static final String MARKET = "market://details?id=com.prirolin.op";

    @Test
    public void backKeyTogglesThePortraitQuitViewAndItsButtons() {
        // The first back press builds the portrait quit view on top of the content and moves the
        // MRect ad into it.
        game.onBackPressed();
        View quit = op.adExitView;
        assertSame(quit, lastView());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) quit).getOrientation());
        assertSame(quit, op.mAdMobMRectBanner.adView.getParent());
        // Later presses only toggle the same view between gone and visible.
        game.onBackPressed();
        assertEquals(View.GONE, quit.getVisibility());
        game.onBackPressed();
        assertEquals(View.VISIBLE, quit.getVisibility());

        button(quit, "Continue").performClick();
        assertEquals(View.GONE, quit.getVisibility());
        // Quit finishes OpMain, which records exitApp and clears the static instance.
        button(quit, "Quit").performClick();
        assertEquals("[exitApp]", ShadowOpMain.calls.toString());
        assertNull(OpMain.getOpMain());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeQuitViewSetsAdBesideButtons() {
        game.onBackPressed();
        // With the land qualifier the view is horizontal, so the ad sits beside the buttons.
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) op.adExitView).getOrientation());
    }

    @Test
    public void staticExitCallsGoToSdkInitializer() {
        int exits = SdkInitializer.exits;
        // callOnBackPressed returns true, and both it and the quit-view switch count one exit
        // each.
        assertTrue(OpMain.callOnBackPressed());
        op.switchQuitViewInUIThread();
        assertEquals(exits + 2, SdkInitializer.exits);
    }

    @Test
    public void ratePromptRatesOrCloses() {
        OpMain.callToRate();
        View rate = lastView();
        // Rate opens the market page and removes the prompt; Later removes it without starting
        // anything.
        button(rate, "Rate").performClick();
        assertEquals(MARKET, shadowOf(game).getNextStartedActivity().getDataString());
        assertNull(rate.getParent());

        OpMain.callToRate();
        rate = lastView();
        button(rate, "Later").performClick();
        assertNull(rate.getParent());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void marketShareAndMoreApps() {
        OpMain.callViewInMarket();
        Intent market = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());

        OpMain.callShare();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is wrapped in a chooser; it starts with the game's name and ends with
        // its market id.
        assertTrue(text.startsWith("Op Game ") && text.endsWith("details?id=com.prirolin.op"));

        int more = SdkInitializer.moreApps;
        OpMain.callToMore();
        assertEquals(more + 1, SdkInitializer.moreApps);
    }

    @Test
    public void staticCallsDoNothingWithoutOpMain() {
        // After finish every static call is ignored: no new view, no intent and no more-apps
        // request.
        op.finish();
        int views = content().getChildCount();
        int more = SdkInitializer.moreApps;
        OpMain.callToRate();
        OpMain.callViewInMarket();
        OpMain.callShare();
        OpMain.callToMore();
        OpMain.callToAchievements();
        assertEquals(views, content().getChildCount());
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(more, SdkInitializer.moreApps);
    }
}
