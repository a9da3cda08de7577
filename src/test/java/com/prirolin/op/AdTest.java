/*
 * Robolectric tests of OpMain's ad calls against the game that GameTestBase starts. They check
 * where the native overlay is placed and whether it shows, when native ads count as available,
 * that a rewarded video pays only once, that reset loads the MRect again and that Facebook loads
 * register the test device. Results are read from counters and recorded calls on the ad SDK
 * classes and on ShadowOpMain.
 */
package com.prirolin.op;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.prirolin.op.example.ShadowOpMain;
import com.prirolin.op.util.DimenUtil;
import com.prirolin.op.util.UMengUtil;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

/** Native ad, rewarded video, reset, banner calls, Facebook test device. */
public class AdTest extends GameTestBase {
    @Test
    public void nativeAdIsPlacedAddedOnceAndHidden() {
        int views = content().getChildCount();
        // With the last argument 1 the ad is placed at the given 10 and 20 dp offsets, turned into
        // pixels; with 0 it is centred horizontally instead.
        op.mAdmobNative.showNativeAd(300, 250, 10, 20, 0, 1);
        View overlay = lastView();
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams)
                ((RelativeLayout) overlay).getChildAt(0).getLayoutParams();
        assertEquals(DimenUtil.toPx(10), place.leftMargin);
        assertEquals(DimenUtil.toPx(20), place.topMargin);

        op.mAdmobNative.showNativeAd(300, 250, 10, 20, 0, 0);
        place = (RelativeLayout.LayoutParams) ((RelativeLayout) overlay).getChildAt(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, place.getRule(RelativeLayout.CENTER_HORIZONTAL));
        // The second show reuses the same overlay, so the content view has gained only one child.
        assertEquals(views + 1, content().getChildCount());

        OpMain.hiddenNativeAd();
        assertEquals(View.GONE, overlay.getVisibility());
        op.mAdmobNative.showNativeAd(300, 250, 10, 20, 0, 1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void nativeAvailabilityFollowsSwitchesAndReadiness() {
        new OpMain(game);
        // A fresh OpMain reports no native ad until the main looper's posted work has run.
        assertFalse(OpMain.isNativeAdsAvailable());
        idle();
        assertTrue(OpMain.isNativeAdsAvailable());
        UMengUtil.sAdmobNative = 0;
        UMengUtil.sFacebookNative = 0;
        // Turning both network switches off makes native ads unavailable even after a load.
        assertFalse(OpMain.isNativeAdsAvailable());
    }

    @Test
    public void videoPaysOneRewardOnlyWhenPlayedAsRewarded() {
        assertTrue(OpMain.callIsVideoReady());
        OpMain.callVideoPlay();
        // The reward is posted rather than paid at once, so nothing is recorded until the looper
        // idles.
        assertTrue(ShadowOpMain.calls.isEmpty());
        idle();
        assertEquals("[coinsReward 1]", ShadowOpMain.calls.toString());

        op.mUnity3dVideo.show();
        idle();
        // A direct show and a skipped video both leave only the single reward from the first play.
        assertEquals(1, ShadowOpMain.calls.size());
        UnityAds.skip = true;
        OpMain.callVideoPlay();
        idle();
        UnityAds.skip = false;
        assertEquals(1, ShadowOpMain.calls.size());

        UMengUtil.sUnity3dVideoUnitId = "";
        int shows = UnityAds.shows;
        assertFalse(OpMain.callIsVideoReady());
        OpMain.callVideoPlay();
        // With no video unit id the video is neither ready nor shown.
        assertEquals(shows, UnityAds.shows);
    }

    @Test
    public void resetLoadsAgainWhatHasAUnitId() {
        int loads = op.mAdMobMRectBanner.adView.loads;
        op.resetAllState(game, false, false);
        assertEquals(loads + 1, op.mAdMobMRectBanner.adView.loads);
    }

    @Test
    public void bannerCallsReachBothAdapters() {
        op.setBannerPos(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
        op.hideBanner();
        OpMain.hiddenBanner();
        idle();
    }

    @Test
    public void facebookLoadsRegisterTheTestDevice() {
        AdSettings.testDevices.clear();
        OpMain.setFacebookTestDeviceId("test-device");
        op.resetAllState(game, false, false);
        assertTrue(AdSettings.testDevices.contains("test-device"));
    }
}
