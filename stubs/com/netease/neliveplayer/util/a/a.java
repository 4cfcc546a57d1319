/*
 * Stand-in for the video player library's logger (the library is not served): a(tag, msg) logs
 * information, b(tag, msg) logs an error, through android.util.Log.
 */
package com.netease.neliveplayer.util.a;

import android.util.Log;

public class a {

    public static void a(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
