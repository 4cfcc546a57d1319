/*
 * Sign-in screen contract: supplies phone, password and remember-password choice, and receives the
 * success callback.
 */
package cn.dorretro.easytrain.function.login.view;

import cn.dorretro.easytrain.core.base.BaseView;

public interface ISignInView extends BaseView {
    String getPhoneNumber();
    String getPassword();
    boolean checkRememberPassword();

    void onSignInSuccess();
}
