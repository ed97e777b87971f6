/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: its log, writing to the Android log.
 */
package com.npaw.youbora.lib6;

import android.util.Log;

/** The Youbora SDK's log. */
public final class YouboraLog {

    private static final String TAG = "Youbora";

    private YouboraLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void notice(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
