/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): the future every stand-in
 * service returns. Its outcome is fixed when the request is made; the callback set on it runs on
 * the main thread (posted to the main Looper) unless the future was aborted first.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class StandInFuture<T> implements AbortableFuture<T> {
    private static final int CODE_SUCCESS = 200;

    private final T result;
    private final int code;
    private boolean aborted;
    private boolean delivered;

    private StandInFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public static <T> StandInFuture<T> success(T result) {
        return new StandInFuture<>(result, CODE_SUCCESS);
    }

    public static <T> StandInFuture<T> failure(int code) {
        return new StandInFuture<>(null, code);
    }

    @Override
    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                synchronized (StandInFuture.this) {
                    if (aborted) {
                        return;
                    }
                    delivered = true;
                }
                if (code == CODE_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    @Override
    public synchronized boolean abort() {
        if (delivered || aborted) {
            return false;
        }
        aborted = true;
        return true;
    }

    /**
     * Runs the task later on the main thread.
     */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Runs the task now when called on the main thread, else posts it there.
     */
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }
}
