package com.prirolin.op;

/**
 * The game's own rule for showing interstitials, kept by setInterstitialShowLogic.
 */
public interface OpMain$InterstitialShowLogic {
}
