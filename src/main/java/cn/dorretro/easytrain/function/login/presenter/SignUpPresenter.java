/*
 * Registers a new account. getValidateCode asks the server for a code and records the phone number
 * it was sent for. doSignUp checks the form and posts phone, password and code to the sign-up API.
 * The recorded account links the two calls: sign-up is refused for any number other than the last
 * one a code was requested for.
 */
package cn.dorretro.easytrain.function.login.presenter;

import android.text.TextUtils;

import cn.dorretro.easytrain.core.base.BasePresenter;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.login.view.ISignUpView;
import cn.dorretro.easytrain.model.entity.User;
import cn.dorretro.easytrain.model.serive.login.LoginApiImpl;

import java.util.HashMap;
import java.util.Map;

public class SignUpPresenter extends BasePresenter<ISignUpView> {

    /**
     * Starts empty, so before any code request every non-empty phone fails the last check in
     * doSignUp.
     */
    private String account = "";

    public void doSignUp() {
        String phoneNumber = getView().getPhoneNumber();
        String password = getView().getPassword();
        String passwordAgain = getView().getPasswordAgain();
        String code = getView().getValidateCode();
        // Checks run in this order and stop at the first failure: phone, code, password, matching
        // repeat, then phone equal to the recorded account; e.g. requesting a code for number A
        // and then editing the field to B fails only that last check.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.getInstance().showToast("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showToast("验证码错误");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.getInstance().showToast("密码不能为空");
            return;
        } else if (!passwordAgain.equals(password)) {
            ToastUtil.getInstance().showToast("两次密码输入不一致");
            return;
        } else if (!account.equals(phoneNumber)) {
            ToastUtil.getInstance().showToast("验证码错误，验证码只对获取的手机号有效");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        map.put("password", password);
        map.put("code", code);

        // The dialog opens in onStart and closes in onCompleted or onError, so it is dismissed on
        // either outcome.
        addSubscrebe(LoginApiImpl.getInstance().submitSignUp(map).subscribe(new RxError<User>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().cancelLoading();
            }

            @Override
            public void onCompleted() {
                getView().cancelLoading();
            }

            // The success toast is shown here, before the view reacts in onSignUpSuccess.
            @Override
            public void onNext(User user) {
                ToastUtil.getInstance().showToast("注册成功");
                getView().onSignUpSuccess();
            }
        }));
    }


    public void getValidateCode() {
        String phoneNumber = getView().getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.getInstance().showToast("手机号不能为空");
            return;
        }
        // Recorded before the request is sent, so the number is kept even when sending the code
        // fails.
        account = phoneNumber;
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNumber);
        addSubscrebe(LoginApiImpl.getInstance().sendCode(map).subscribe(new RxError<HttpResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.getInstance().showToast("获取验证码失败");
            }

            @Override
            public void onStart() {
                ToastUtil.getInstance().showToast("正在获取验证码");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                // The server's message is shown as it is, whether or not it reports success.
                ToastUtil.getInstance().showToast(httpResult.getMsg());
            }
        }));
    }
}
