/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): the IM session service
 * behind NIMClient.getService(AuthService.class / AuthServiceObserver.class).
 * login answers on the main thread: onSuccess with the LoginInfo it was given, or onFailed(302)
 * (wrong account or password) when the account is empty; it records the account as logged in.
 * logout forgets it. Statuses are only announced through announceStatus (tests use it).
 */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceStandIn implements AuthService, AuthServiceObserver {
    private static final int CODE_WRONG_ACCOUNT = 302;

    private static final AuthServiceStandIn instance = new AuthServiceStandIn();

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private volatile String account;
    private volatile StatusCode status = StatusCode.UNLOGIN;

    public static AuthServiceStandIn getInstance() {
        return instance;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return StandInFuture.failure(CODE_WRONG_ACCOUNT);
        }
        account = info.getAccount();
        status = StatusCode.LOGINED;
        return StandInFuture.success(info);
    }

    @Override
    public void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        StandInFuture.observe(statusObservers, observer, register);
    }

    /**
     * The account of the last successful login, or null when logged out.
     */
    public static String getAccount() {
        return instance.account;
    }

    public static StatusCode getStatus() {
        return instance.status;
    }

    /**
     * Announces a new online status to every registered observer (at once when called on the
     * main thread, else posted to it). A status after which the SDK would not log in again by
     * itself (StatusCode.wontAutoLogin) also ends the session.
     */
    public static void announceStatus(final StatusCode newStatus) {
        instance.status = newStatus;
        if (newStatus.wontAutoLogin()) {
            instance.account = null;
        }
        StandInFuture.notifyObservers(instance.statusObservers, newStatus, false);
    }

    /**
     * Forgets the session and every observer (for tests that share one process).
     */
    public static void reset() {
        instance.statusObservers.clear();
        instance.account = null;
        instance.status = StatusCode.UNLOGIN;
    }
}
