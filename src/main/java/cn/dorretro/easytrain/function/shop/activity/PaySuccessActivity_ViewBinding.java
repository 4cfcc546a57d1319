/*
 * Finds the activity's three annotated views in a view tree, stores them in its fields, and links
 * the success button to onViewClicked. unbind undoes all of this. Each lookup throws if the view
 * is missing or has another type, so a changed layout fails at bind time and not on first use.
 * After one unbind the target reference is null, so a second call fails at the guard instead of
 * clearing again.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept only so unbind can detach the click listener from this button.
   */
  private View shopBtnPaySuccess;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mShopBtnPayLookorder = Utils.findRequiredViewAsType(source, R.id.shop_btn_pay_lookorder, "field 'mShopBtnPayLookorder'", AppCompatButton.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_pay_success, "method 'onViewClicked'");
    shopBtnPaySuccess = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap starts
    // the main screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind is rejected, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerToolbar = null;
    target.mShopBtnPayLookorder = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    shopBtnPaySuccess.setOnClickListener(null);
    shopBtnPaySuccess = null;
  }
}
