/*
 * Stand-in for the NetEase IM UI kit (in-process replacement, no server): the base activity of
 * the kit's screens, an AppCompatActivity with a main-thread Handler whose pending tasks are
 * dropped when the activity is destroyed.
 */
package com.netease.nim.uikit.common.activity;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {
    private Handler handler;

    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
