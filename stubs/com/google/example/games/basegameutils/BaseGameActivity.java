// Stand-in for Google's BaseGameUtils activity: a plain Activity.
package com.google.example.games.basegameutils;

import android.app.Activity;

public class BaseGameActivity extends Activity {
}
