/*
 * Stand-in for the NetEase IM UI kit (in-process replacement, no server): log lines through
 * android.util.Log.
 */
package com.netease.nim.uikit.common.util.log;

import android.util.Log;

public class LogUtil {
    private static final String TAG_UI = "ui";

    public static void ui(String msg) {
        Log.i(TAG_UI, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
