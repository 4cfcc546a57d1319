/*
 * Password-update screen contract: supplies phone, new password twice and validation code, and
 * receives OnSuccess when done.
 */
package cn.dorretro.easytrain.function.login.view;

import cn.dorretro.easytrain.core.base.BaseView;

public interface IUpdatePasswordView extends BaseView {

    String getPhoneNumber();
    String getPassword();
    String getPasswordAgain();
    String getValidateCode();

    void OnSuccess();
}
