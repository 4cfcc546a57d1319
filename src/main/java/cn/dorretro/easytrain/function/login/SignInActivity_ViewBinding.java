/*
 * Connects SignInActivity's annotated fields to views in its layout and routes five clickable
 * views to its onViewClicked method. Lookups use ButterKnife's Utils helpers, which fail with an
 * exception naming the field when an id is missing or the view has the wrong type. Each clickable
 * view is stored in its own field so unbind can later detach its listener. unbind clears the
 * activity's view fields, then removes those listeners. The cleared target marks the binding as
 * spent, so a second unbind throws.
 */
package cn.dorretro.easytrain.function.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to detect a repeated
   * call.
   */
  private SignInActivity target;

  /**
   * These five fields keep the clickable views only so unbind can reach them again to remove their
   * listeners.
   */
  private View view2131296484;

  private View view2131296615;

  private View view2131296605;

  private View view2131296613;

  private View view2131296614;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message if the lookup or cast fails.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // For a view that also has a click method, lookup and cast are done in two steps so the uncast
    // view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = Utils.castView(view, R.id.header_right_text, "field 'headerRightText'", TextView.class);
    view2131296484 = view;
    // DebouncingOnClickListener is ButterKnife's listener that suppresses rapid repeat clicks; it
    // forwards the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views carry no click method, so a single typed lookup is enough.
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.login_sign_in_et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.login_sign_in_et_password, "field 'mEtPassword'", EditText.class);
    target.mCbRememberPassword = Utils.findRequiredViewAsType(source, R.id.login_sign_in_cb_remember_password, "field 'mCbRememberPassword'", AppCompatCheckBox.class);
    target.mCbShowPwd = Utils.findRequiredViewAsType(source, R.id.login_sign_in_cb_show_pwd, "field 'mCbShowPwd'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_sign_in_tv_forget_password, "field 'mTvForgetPassword' and method 'onViewClicked'");
    target.mTvForgetPassword = Utils.castView(view, R.id.login_sign_in_tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sign_in_btn_sign_in, "field 'mBtnSignIn' and method 'onViewClicked'");
    target.mBtnSignIn = Utils.castView(view, R.id.login_sign_in_btn_sign_in, "field 'mBtnSignIn'", AppCompatButton.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sign_in_img_qq, "field 'mImgQq' and method 'onViewClicked'");
    target.mImgQq = Utils.castView(view, R.id.login_sign_in_img_qq, "field 'mImgQq'", AppCompatImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sign_in_img_wchar, "field 'mImgWchar' and method 'onViewClicked'");
    target.mImgWchar = Utils.castView(view, R.id.login_sign_in_img_wchar, "field 'mImgWchar'", AppCompatImageView.class);
    view2131296614 = view;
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
    SignInActivity target = this.target;
    // A second unbind fails fast instead of quietly nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerRightText = null;
    target.headerToolbar = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mCbRememberPassword = null;
    target.mCbShowPwd = null;
    target.mTvForgetPassword = null;
    target.mBtnSignIn = null;
    target.mImgQq = null;
    target.mImgWchar = null;

    // Detaching the anonymous listeners drops their captured references to the activity, so the
    // views no longer keep it reachable.
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
