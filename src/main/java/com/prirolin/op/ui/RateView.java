/*
 * Builds the rate prompt as a dimmed overlay added on top of the activity's content. It holds a
 * line naming the app, a Rate button that opens the market page and a Later button. Either button
 * removes the overlay from its parent, so each call to createRateView adds a fresh prompt.
 */
package com.prirolin.op.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirolin.op.OpMain;
import com.prirolin.op.ad.adapter.QuitViewFactory;

/**
 * Asks the player, over the game, to rate the app: rate opens its market page, later closes the
 * prompt.
 */
public final class RateView {
	public static View createRateView(OpMain opMain, Activity activity) {
		final LinearLayout rateView = QuitViewFactory.createOverlay(activity, LinearLayout.VERTICAL);

		TextView text = new TextView(activity);
		text.setText("Enjoying " + OpMain.getApplicationName(activity) + "? Please rate it!");
		text.setTextColor(Color.WHITE);
		rateView.addView(text);

		LinearLayout buttons = new LinearLayout(activity);
		buttons.addView(QuitViewFactory.createButton(activity, "Rate", 0xFF2E7D32, new View.OnClickListener() {
			public void onClick(View v) {
				OpMain.callViewInMarket();
				close(rateView);
			}
		}));
		buttons.addView(QuitViewFactory.createButton(activity, "Later", 0xFF616161, new View.OnClickListener() {
			public void onClick(View v) {
				close(rateView);
			}
		}));
		rateView.addView(buttons);

		activity.addContentView(rateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return rateView;
	}

	/**
	 * The prompt is removed rather than hidden, so a closed prompt leaves no child behind in the
	 * content view.
	 */
	private static void close(View rateView) {
		((ViewGroup) rateView.getParent()).removeView(rateView);
	}
}
