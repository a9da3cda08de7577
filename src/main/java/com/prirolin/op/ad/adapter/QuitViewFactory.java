package com.prirolin.op.ad.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.prirolin.op.OpMain;
import com.prirolin.op.util.DimenUtil;

/**
 * Builds the quit view over the game: the MRect ad when there is one, a quit button that ends the
 * game and a continue button that hides the view. Portrait stacks the ad over the buttons;
 * landscape sets them side by side.
 */
public final class QuitViewFactory {
	public static View createPortraitQuitView(OpMain opMain, AdMobMRectBannerAdapter mRect, Activity activity) {
		return createQuitView(opMain, mRect, activity, LinearLayout.VERTICAL);
	}

	public static View createLandscapeQuitView(OpMain opMain, AdMobMRectBannerAdapter mRect, Activity activity) {
		return createQuitView(opMain, mRect, activity, LinearLayout.HORIZONTAL);
	}

	private static View createQuitView(final OpMain opMain, AdMobMRectBannerAdapter mRect, Activity activity,
			int orientation) {
		final LinearLayout quitView = createOverlay(activity, orientation);

		if (mRect.adView != null) {
			if (mRect.adView.getParent() != null) {
				((ViewGroup) mRect.adView.getParent()).removeView(mRect.adView);
			}
			quitView.addView(mRect.adView, new LinearLayout.LayoutParams(DimenUtil.toPx(300), DimenUtil.toPx(250)));
		}

		LinearLayout buttons = new LinearLayout(activity);
		buttons.setOrientation(orientation == LinearLayout.VERTICAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
		buttons.addView(createButton(activity, "Quit", 0xFFC62828, new View.OnClickListener() {
			public void onClick(View v) {
				opMain.finish();
			}
		}));
		buttons.addView(createButton(activity, "Continue", 0xFF2E7D32, new View.OnClickListener() {
			public void onClick(View v) {
				quitView.setVisibility(View.GONE);
			}
		}));
		quitView.addView(buttons);

		activity.addContentView(quitView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return quitView;
	}

	/**
	 * A dimmed, centred layout over the game; it swallows touches so the game below does not get
	 * them.
	 */
	public static LinearLayout createOverlay(Activity activity, int orientation) {
		LinearLayout overlay = new LinearLayout(activity);
		overlay.setOrientation(orientation);
		overlay.setGravity(Gravity.CENTER);
		overlay.setBackgroundColor(0xCC000000);
		overlay.setClickable(true);
		return overlay;
	}

	public static Button createButton(Activity activity, String text, int color, View.OnClickListener listener) {
		Button button = new Button(activity);
		button.setText(text);
		button.setTextColor(Color.WHITE);
		button.setBackgroundColor(color);
		button.setOnClickListener(listener);
		return button;
	}
}
