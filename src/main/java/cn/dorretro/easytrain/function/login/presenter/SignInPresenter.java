/*
 * Signs in over two steps. Phone and password are checked and posted to the login API, and the
 * returned User is then logged into the NIM AuthService, with its phone as the account and its
 * token as the credential. Only when that IM login succeeds are the user id, account, IM account
 * and token saved through SpHelper and the view told onSignInSuccess. The loading dialog opens
 * when the HTTP call starts. It closes on HTTP completion or error, and again through onLoginDone
 * in every IM callback.
 */
package cn.dorretro.easytrain.function.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.login.view.ISignInView;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.serive.login.LoginApiImpl;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class SignInPresenter extends BasePresenter<ISignInView> {
    /**
     * Holds the pending IM login between the call in doIMSignIn and its callback; onLoginDone
     * clears it.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    public void submitSignIn() {
        final String phoneNumber = getView().getPhoneNumber();
        final String password = getView().getPassword();

        // Only the first empty field is reported; the request is sent only when both are
        // non-empty.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.getInstance().showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance().showToast("请输入密码");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("phone", phoneNumber);
            map.put("password", password);
            // RxError's own onError runs first, then the dialog is dismissed, so a failed request
            // never leaves loading on screen.
            addSubscrebe(LoginApiImpl.getInstance().submitSignIn(map).subscribe(new RxError<User>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().cancelLoading();
                }

                @Override
                public void onStart() {
                    getView().showLoading();
                }

                @Override
                public void onCompleted() {
                    getView().cancelLoading();
                }

                @Override
                public void onNext(User user) {
                    doIMSignIn(user);
                }
            }));
        }
    }

    private void doIMSignIn(final User user) {
        // The nickname is stored before the IM login starts, so it is kept even when that login
        // fails.
        SpHelper.getInstance().saveNickName(user.getName());
        loginRequest = NIMClient.getService(AuthService.class).login(new LoginInfo(user.getPhone(), user.getToken()));
        loginRequest.setCallback(new RequestCallback() {
            @Override
            public void onSuccess(Object param) {

                onLoginDone();
                SpHelper.getInstance().saveUserId(user.getId());
                // With remember checked, the typed password and the phone are stored; otherwise
                // both are overwritten with empty strings.
                if (getView().checkRememberPassword()) {
                    SpHelper.getInstance().savePassword(getView().getPassword());
                    SpHelper.getInstance().saveAccount(user.getPhone());
                } else {
                    SpHelper.getInstance().savePassword("");
                    SpHelper.getInstance().saveAccount("");
                }
                SpHelper.getInstance().saveAccount(user.getPhone());
                SpHelper.getInstance().saveImAccount(user.getPhone());
                SpHelper.getInstance().saveImoken(user.getToken());
                getView().onSignInSuccess();
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                Log.e("aaa", "code：" + code);
                // Codes 302 and 404 produce the wrong-account-or-password toast; any other code is
                // appended to a generic failure message.
                if (code == 302 || code == 404) {
                    ToastUtil.getInstance().showToast("账号密码错误");
                } else {
                    ToastUtil.getInstance().showToast("登录失败" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                exception.printStackTrace();
                ToastUtil.getInstance().showToast("登录失败");

            }
        });
    }

    /**
     * Called first in each IM callback, so the dialog is dismissed whatever the outcome.
     */
    private void onLoginDone() {
        loginRequest = null;
        getView().cancelLoading();
    }
}
