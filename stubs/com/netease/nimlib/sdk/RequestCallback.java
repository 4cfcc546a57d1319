/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): the outcome of a request,
 * success with its result, failure with a code, or an exception.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
