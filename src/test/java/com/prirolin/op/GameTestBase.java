/*
 * Base for the Robolectric tests. Before each test it clears the static call record and runs the
 * example GameActivity through setup to the resumed state, keeping the activity and the OpMain it
 * made. Helpers run posted main-thread work, return the content view and its last child, and find
 * a button by its text.
 */
package com.prirolin.op;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.prirolin.op.example.GameActivity;
import com.prirolin.op.example.ShadowOpMain;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the example game activity, which creates OpMain as a game does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    ActivityController<GameActivity> controller;
    GameActivity game;
    OpMain op;

    @Before
    public void startGame() {
        // calls is static, so without this clearing, records from an earlier test would leak into
        // this one.
        ShadowOpMain.calls.clear();
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        op = game.opMain;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewGroup content() {
        return game.findViewById(android.R.id.content);
    }

    View lastView() {
        return content().getChildAt(content().getChildCount() - 1);
    }

    /**
     * Depth-first search that returns the first Button in the view's tree whose text equals text
     * exactly, or null.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
