/*
 * Stand-in for the JPush client (cn.jpush, not served by Maven Central): no push service is
 * reached. setAlias keeps the alias this device registers under, readable back with getAlias().
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String sAlias;

    /** Registers the alias for this device; sequence numbers the request (unused here). */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    /** The last alias given to setAlias, or null. */
    public static String getAlias() {
        return sAlias;
    }
}
