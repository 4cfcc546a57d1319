/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): a pending request whose
 * outcome is handed to the callback set on it.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
