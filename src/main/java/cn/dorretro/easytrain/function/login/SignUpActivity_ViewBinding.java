/*
 * Assigns SignUpActivity's annotated fields from its layout and wires two clickable views, the
 * send-code button and the sign-up button, to onViewClicked through DebouncingOnClickListener
 * instances. The sign-up button has no field in the activity. It is looked up only to carry a
 * listener. unbind nulls the activity's fields, detaches both listeners and throws if it is called
 * a second time.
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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the already-cleared marker.
   */
  private SignUpActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296616;

  private View view2131296617;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Searches from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.login_sign_up_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtValidateCode = Utils.findRequiredViewAsType(source, R.id.login_sign_up_et_validate_code, "field 'mEtValidateCode'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.login_sign_up_et_password, "field 'mEtPassword'", EditText.class);
    target.mCbShowPwd1 = Utils.findRequiredViewAsType(source, R.id.login_sign_up_cb_show_pwd1, "field 'mCbShowPwd1'", AppCompatCheckBox.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_sign_up_et_password_again, "field 'mEtPasswordAgain'", EditText.class);
    target.mCbShowPwd2 = Utils.findRequiredViewAsType(source, R.id.login_sign_up_cb_show_pwd2, "field 'mCbShowPwd2'", AppCompatCheckBox.class);
    // The send-code button is both a field and a click source, so the uncast view is kept before
    // casting.
    view = Utils.findRequiredView(source, R.id.login_sign_up_btn_send_validate_code, "field 'mBtnSendValidateCode' and method 'onViewClicked'");
    target.mBtnSendValidateCode = Utils.castView(view, R.id.login_sign_up_btn_send_validate_code, "field 'mBtnSendValidateCode'", AppCompatButton.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the description because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.login_sign_up_btn_sign_up, "method 'onViewClicked'");
    view2131296617 = view;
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
    SignUpActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerToolbar = null;
    target.mEtPhone = null;
    target.mEtValidateCode = null;
    target.mEtPassword = null;
    target.mCbShowPwd1 = null;
    target.mEtPasswordAgain = null;
    target.mCbShowPwd2 = null;
    // Once this is null, the countdown callbacks in SignUpActivity return without touching the
    // button.
    target.mBtnSendValidateCode = null;

    // Removing the listeners drops their captured references to the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
  }
}
