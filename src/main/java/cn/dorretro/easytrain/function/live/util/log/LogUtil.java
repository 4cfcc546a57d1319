/*
 * Writes info lines to the Android log.
 */
package cn.dorretro.easytrain.function.live.util.log;

import android.util.Log;

public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
