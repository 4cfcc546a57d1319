/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): a pending request that can
 * be aborted, after which its callback is not called.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
