/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): registers (true) or
 * removes (false) an observer of the IM session's online status.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
