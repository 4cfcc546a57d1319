/*
 * Shows short toasts with the application context.
 */
package cn.dorretro.easytrain.core.util;

import android.widget.Toast;

import cn.dorretro.easytrain.App;

public class ToastUtil {

    /**
     * Created with the class, so getInstance never returns null.
     */
    private static final ToastUtil ourInstance = new ToastUtil();

    public static ToastUtil getInstance() {
        return ourInstance;
    }

    private ToastUtil() {
    }

    /**
     * Uses App.getContext(), which is only set once App.onCreate has run.
     */
    public void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
