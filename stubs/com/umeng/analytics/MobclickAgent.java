// Stand-in for UMeng analytics. With no server, online parameters come from the app manifest's
// <meta-data> of the same name ("" when absent), in place of the service's console.
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MobclickAgent {
    public static boolean resumed, debug;

    public static void onResume(Context context) { resumed = true; }

    public static void onPause(Context context) { resumed = false; }

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    public static String getConfigParams(Context context, String key) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
