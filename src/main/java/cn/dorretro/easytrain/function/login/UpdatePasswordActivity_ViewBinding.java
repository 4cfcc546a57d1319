/*
 * Binds UpdatePasswordActivity's view fields by looking each id up under a root view, and routes
 * clicks on both buttons to onViewClicked. unbind undoes all of this. The one-argument constructor
 * uses the window's decor view as the root. findRequiredViewAsType fails when an id is missing or
 * the view has another type, so the layout must hold every id listed here. Clicks pass through
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package cn.dorretro.easytrain.function.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Kept, like viewUpdatePwd, only so unbind can detach the click listener.
   */
  private View viewSendValidateCode;

  private View viewUpdatePwd;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtValidateCode = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_et_validate_code, "field 'mEtValidateCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_et_password, "field 'mEtPassword'", EditText.class);
    target.mCbShowPwd1 = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_cb_show_pwd1, "field 'mCbShowPwd1'", AppCompatCheckBox.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_et_password_again, "field 'mEtPasswordAgain'", EditText.class);
    target.mCbShowPwd2 = Utils.findRequiredViewAsType(source, R.id.login_update_pwd_cb_show_pwd2, "field 'mCbShowPwd2'", AppCompatCheckBox.class);
    // The send-code button is both a field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.login_update_pwd_btn_send_validate_code, "field 'mBtnSendValidateCode' and method 'onViewClicked'");
    target.mBtnSendValidateCode = Utils.castView(view, R.id.login_update_pwd_btn_send_validate_code, "field 'mBtnSendValidateCode'", AppCompatButton.class);
    viewSendValidateCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update button has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.login_update_pwd_btn_update_pwd, "method 'onViewClicked'");
    viewUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works once: target is cleared first, so a second call finds null and throws.
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's countdown callbacks detect, through their null
    // checks, that the views are gone.
    target.headerTitle = null;
    target.headerToolbar = null;
    target.mEtPhone = null;
    target.mEtValidateCode = null;
    target.mEtPassword = null;
    target.mCbShowPwd1 = null;
    target.mEtPasswordAgain = null;
    target.mCbShowPwd2 = null;
    target.mBtnSendValidateCode = null;

    viewSendValidateCode.setOnClickListener(null);
    viewSendValidateCode = null;
    viewUpdatePwd.setOnClickListener(null);
    viewUpdatePwd = null;
  }
}
