/*
 * Assigns MyWalletActivity's nine view fields from views found by id, and clears them on unbind.
 * The one-argument constructor searches the activity window's decor view, so it must run after the
 * layout is set. Each lookup is required and typed: a missing id or a view of another class throws
 * at bind time. This includes the three coupon text views, which therefore must appear directly in
 * the wallet layout, not only inside list rows. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mMineTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.mine_tv_account_balance, "field 'mMineTvAccountBalance'", TextView.class);
    target.mMineBtnRecharge = Utils.findRequiredViewAsType(source, R.id.mine_btn_recharge, "field 'mMineBtnRecharge'", AppCompatButton.class);
    target.mMineRvMyCoupon = Utils.findRequiredViewAsType(source, R.id.mine_rv_my_coupon, "field 'mMineRvMyCoupon'", RecyclerView.class);
    target.mMineAdaTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_coupon_title, "field 'mMineAdaTvCouponTitle'", TextView.class);
    target.mMineAdaTvCouponTime = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_coupon_time, "field 'mMineAdaTvCouponTime'", TextView.class);
    target.mMineAdaTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_coupon_price, "field 'mMineAdaTvCouponPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Clearing target before the fields marks the binding as spent even though the fields are
    // still being reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mMineTvAccountBalance = null;
    target.mMineBtnRecharge = null;
    target.mMineRvMyCoupon = null;
    target.mMineAdaTvCouponTitle = null;
    target.mMineAdaTvCouponTime = null;
    target.mMineAdaTvCouponPrice = null;
  }
}
