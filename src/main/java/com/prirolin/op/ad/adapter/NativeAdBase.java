package com.prirolin.op.ad.adapter;

import android.app.Activity;
import android.view.View;

/**
 * Base of the native adapters: keeps the layout that shows the ad and whether it is shown.
 */
public abstract class NativeAdBase {
	private View nativeLayout;
	private boolean shown = false;

	public abstract void setNativeMetaData(Object metaData);

	public abstract void loadNativeAd();

	public abstract void initNativeLayout(Activity activity);

	protected final void setNativeLayout(View layout) {
		this.nativeLayout = layout;
	}

	protected final boolean isShown() {
		return this.shown;
	}

	protected final void setShown(boolean shown) {
		this.shown = shown;
	}

	public final void hide() {
		if (this.nativeLayout != null) {
			this.nativeLayout.setVisibility(View.GONE);
		}
		setShown(false);
	}
}
