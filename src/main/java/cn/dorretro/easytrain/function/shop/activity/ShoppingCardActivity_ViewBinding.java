/*
 * Binds ShoppingCardActivity's six annotated views from a view tree and routes clicks on both the
 * select-all checkbox and the confirm button to the single onViewClicked(View). The clicked view
 * is passed along so the activity can switch on its id. Each of these two views is found once,
 * cast to its field type, and also kept as a raw View so unbind can detach its listener. Missing
 * views or wrong types throw at bind time. unbind clears the fields and both listeners. A second
 * unbind is rejected because the target reference is null by then.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class ShoppingCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as cleared.
   */
  private ShoppingCardActivity target;

  /**
   * Kept so unbind can remove the checkbox's click listener.
   */
  private View mCbAllChooseView;

  /**
   * Kept so unbind can remove the confirm button's click listener.
   */
  private View mBtnConfirmOrderView;

  @UiThread
  public ShoppingCardActivity_ViewBinding(ShoppingCardActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCardActivity_ViewBinding(final ShoppingCardActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mRvShopCard = Utils.findRequiredViewAsType(source, R.id.shop_rv_shop_card, "field 'mRvShopCard'", RecyclerView.class);
    // One lookup serves both the field and the listener. The error text names both, so a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.shop_cb_all_choose, "field 'mCbAllChoose' and method 'onViewClicked'");
    // castView throws if the view with this id is not an AppCompatCheckBox.
    target.mCbAllChoose = Utils.castView(view, R.id.shop_cb_all_choose, "field 'mCbAllChoose'", AppCompatCheckBox.class);
    mCbAllChooseView = view;
    // The debouncing listener drops clicks in quick succession, so a fast double tap toggles
    // select-all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; its id picks the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.mTvGoodCountPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_count_price, "field 'mTvGoodCountPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_confirm_order, "field 'mBtnConfirmPurchase' and method 'onViewClicked'");
    target.mBtnConfirmPurchase = Utils.castView(view, R.id.shop_btn_confirm_order, "field 'mBtnConfirmPurchase'", AppCompatButton.class);
    mBtnConfirmOrderView = view;
    // Same debouncing, so a fast double tap on confirm submits the cart only once.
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
    ShoppingCardActivity target = this.target;
    // A second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object is still
    // referenced.
    target.headerTitle = null;
    target.headerToolbar = null;
    target.mRvShopCard = null;
    target.mCbAllChoose = null;
    target.mTvGoodCountPrice = null;
    target.mBtnConfirmPurchase = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    mCbAllChooseView.setOnClickListener(null);
    mCbAllChooseView = null;
    mBtnConfirmOrderView.setOnClickListener(null);
    mBtnConfirmOrderView = null;
  }
}
