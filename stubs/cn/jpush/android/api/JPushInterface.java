/*
 * Stand-in for the JPush push service's client (not served, and the push service can't be had): it
 * keeps the alias the app registers so that pushes would be addressed to that user.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** The alias last registered. */
    public static String getAlias() {
        return alias;
    }
}
