/*
 * Stand-in for the video-player SDK's logger (not served by Maven Central), written from its one
 * caller, proxy.a.b: a(tag, msg) logs at info level and b(tag, msg) at error level through
 * android.util.Log.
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
