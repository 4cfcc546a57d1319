/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): an observer that the
 * stand-in services call back with each event.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
