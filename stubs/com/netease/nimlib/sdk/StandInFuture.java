/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): the future every stand-in
 * service returns. Its outcome is fixed when the request is made; the callback set on it runs on
 * the main thread (posted to the main Looper) unless the future was aborted first. Also the
 * stand-in services' shared helpers: main-thread posting and their observer lists.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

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

    /**
     * Registers an observer of a stand-in service once, or removes it.
     */
    public static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Tells every observer of the event on the main thread: later, or at once when called there.
     */
    public static <T> void notifyObservers(final List<Observer<T>> observers, final T event, boolean later) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : observers) {
                    observer.onEvent(event);
                }
            }
        };
        if (later) {
            post(task);
        } else {
            runOnMain(task);
        }
    }
}
