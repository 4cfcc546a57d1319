/*
 * Binds OrderConfirmActivity's annotated fields to views in its window and routes clicks on six
 * views to onViewClicked, following ButterKnife's binding pattern. The constructor finds each view
 * by id and casts it, failing at once if a required view is missing or is of another type. Views
 * that get click listeners are also kept in private fields. unbind reverses this: it clears the
 * activity's fields and detaches the listeners, and it may only be called once.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. The consignee, transport
   * and submit-order views have no field in the activity, so these are the only references to
   * them.
   */
  private View viewShopCbAlipay;
  private View viewShopBtnSubmitCode;
  private View viewShopCbWeixinPay;
  private View viewShopContainerConsigneeInfo;
  private View viewShopContainerTransportInfo;
  private View viewShopBtnSubmitOrder;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the activity's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field description, if the id is absent or the view is not of
    // the given class.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.shopTvConsignee = Utils.findRequiredViewAsType(source, R.id.shop_tv_consignee, "field 'shopTvConsignee'", TextView.class);
    target.shopTvTransportAddress = Utils.findRequiredViewAsType(source, R.id.shop_tv_transport_address, "field 'shopTvTransportAddress'", TextView.class);
    target.shopTvTransportMode = Utils.findRequiredViewAsType(source, R.id.shop_tv_transport_mode, "field 'shopTvTransportMode'", TextView.class);
    target.shopTvStrTransportPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_str_transport_price, "field 'shopTvStrTransportPrice'", TextView.class);
    target.shopTvTransportPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_transport_price, "field 'shopTvTransportPrice'", TextView.class);
    target.shopEtTransactionMessage = Utils.findRequiredViewAsType(source, R.id.shop_et_transaction_message, "field 'shopEtTransactionMessage'", EditText.class);
    // Views that are both a field and a click target are found once, then cast, stored and given a
    // listener. That is why the description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.shop_cb_alipay, "field 'shopCbAlipay' and method 'onViewClicked'");
    target.shopCbAlipay = Utils.castView(view, R.id.shop_cb_alipay, "field 'shopCbAlipay'", AppCompatCheckBox.class);
    viewShopCbAlipay = view;
    // DebouncingOnClickListener drops a click that comes right after another one and forwards the
    // rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cb_weixin_pay, "field 'shopCbWeixinPay' and method 'onViewClicked'");
    target.shopCbWeixinPay = Utils.castView(view, R.id.shop_cb_weixin_pay, "field 'shopCbWeixinPay'", AppCompatCheckBox.class);
    viewShopCbWeixinPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopTvGoodNumber = Utils.findRequiredViewAsType(source, R.id.shop_tv_good_number, "field 'shopTvGoodNumber'", TextView.class);
    target.shopTvGoodCountPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_count_price, "field 'shopTvGoodCountPrice'", TextView.class);
    target.mShopEtTransactionCode = Utils.findRequiredViewAsType(source, R.id.shop_et_transaction_code, "field 'mShopEtTransactionCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_submit_code, "field 'mShopBtnSubmitCode' and method 'onViewClicked'");
    target.mShopBtnSubmitCode = Utils.castView(view, R.id.shop_btn_submit_code, "field 'mShopBtnSubmitCode'", AppCompatButton.class);
    viewShopBtnSubmitCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopCodeImg = Utils.findRequiredViewAsType(source, R.id.shop_code_img, "field 'mShopCodeImg'", ImageView.class);
    target.mShopCodeTitle = Utils.findRequiredViewAsType(source, R.id.shop_code_title, "field 'mShopCodeTitle'", TextView.class);
    target.mShopCodePrice = Utils.findRequiredViewAsType(source, R.id.shop_code_price, "field 'mShopCodePrice'", TextView.class);
    target.mShopCodeLay = Utils.findRequiredViewAsType(source, R.id.shop_code_lay, "field 'mShopCodeLay'", LinearLayout.class);
    // These three views are only click targets, so they are found without a cast and are not
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.shop_container_consignee_info, "method 'onViewClicked'");
    viewShopContainerConsigneeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_container_transport_info, "method 'onViewClicked'");
    viewShopContainerTransportInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_submit_order, "method 'onViewClicked'");
    viewShopBtnSubmitOrder = view;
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
    // Copying target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of touching the views again.
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.headerTitle = null;
    target.headerToolbar = null;
    target.shopTvConsignee = null;
    target.shopTvTransportAddress = null;
    target.shopTvTransportMode = null;
    target.shopTvStrTransportPrice = null;
    target.shopTvTransportPrice = null;
    target.shopEtTransactionMessage = null;
    target.shopCbAlipay = null;
    target.shopCbWeixinPay = null;
    target.shopTvGoodNumber = null;
    target.shopTvGoodCountPrice = null;
    target.mShopEtTransactionCode = null;
    target.mShopBtnSubmitCode = null;
    target.mShopCodeImg = null;
    target.mShopCodeTitle = null;
    target.mShopCodePrice = null;
    target.mShopCodeLay = null;

    // Each listener is removed so the views no longer hold the binding's anonymous listeners,
    // which refer back to the activity.
    viewShopCbAlipay.setOnClickListener(null);
    viewShopCbAlipay = null;
    viewShopCbWeixinPay.setOnClickListener(null);
    viewShopCbWeixinPay = null;
    viewShopBtnSubmitCode.setOnClickListener(null);
    viewShopBtnSubmitCode = null;
    viewShopContainerConsigneeInfo.setOnClickListener(null);
    viewShopContainerConsigneeInfo = null;
    viewShopContainerTransportInfo.setOnClickListener(null);
    viewShopContainerTransportInfo = null;
    viewShopBtnSubmitOrder.setOnClickListener(null);
    viewShopBtnSubmitOrder = null;
  }
}
