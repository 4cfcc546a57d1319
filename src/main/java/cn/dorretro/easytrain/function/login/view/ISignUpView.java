/*
 * Sign-up screen contract: supplies phone, password twice, validation code and its Activity, and
 * receives the success callback.
 */
package cn.dorretro.easytrain.function.login.view;

import android.app.Activity;

import cn.dorretro.easytrain.core.base.BaseView;

public interface ISignUpView extends BaseView {
    String getPhoneNumber();
    String getPassword();
    String getPasswordAgain();
    String getValidateCode();

    Activity getContext();

    void onSignUpSuccess();
}
