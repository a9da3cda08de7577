package com.prirolin.op.ad;

/**
 * An ad network's full-screen or banner ad.
 */
public interface AdAdapter {
	boolean isReady();

	boolean load();

	boolean show();
}
