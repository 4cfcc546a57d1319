/*
 * One loading dialog at a time: showLoad shows it with a text, dismissLoad closes it.
 */
package cn.dorretro.easytrain.core.util;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

    private static ProgressDialog dialog;

    public static void showLoad(Context context, String text) {
        dismissLoad();
        dialog = new ProgressDialog(context);
        dialog.setMessage(text);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissLoad() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the screen that showed it is already gone
            }
            dialog = null;
        }
    }
}
