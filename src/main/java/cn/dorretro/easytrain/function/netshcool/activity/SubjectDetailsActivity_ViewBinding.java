/*
 * Connects SubjectDetailsActivity to its layout. The constructor finds each view by id under a
 * root view, casts it into the matching activity field, and attaches debounced click listeners
 * that all forward to target.onViewClicked, which tells the views apart by id. References to the
 * six clickable views are kept only so that unbind can detach their listeners. unbind clears the
 * activity's view fields and removes the listeners, and it can run only once per binding.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

/**
 * Implements Unbinder, so its holder can release every view reference with a single unbind call.
 */
public class SubjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its once-only guard.
   */
  private SubjectDetailsActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View viewJoinShoppingCard;
  private View viewBuyNow;
  private View viewLinSubject;
  private View viewContainerCollect;
  private View viewSelectComment;
  private View viewGoShare;

  @UiThread
  public SubjectDetailsActivity_ViewBinding(SubjectDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectDetailsActivity_ViewBinding(final SubjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description is used in that error message.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mImgShowGoods = Utils.findRequiredViewAsType(source, R.id.shop_img_show_goods, "field 'mImgShowGoods'", ImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsNowPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_now_price, "field 'mTvGoodsNowPrice'", TextView.class);
    target.shopTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_number, "field 'shopTvGoodsNumber'", TextView.class);
    target.mRvGoodsComment = Utils.findRequiredViewAsType(source, R.id.shop_rv_goods_comment, "field 'mRvGoodsComment'", RecyclerView.class);
    target.mTvEmptyComment = Utils.findRequiredViewAsType(source, R.id.shop_tv_empty_comment, "field 'mTvEmptyComment'", TextView.class);
    target.mContainerComment = Utils.findRequiredViewAsType(source, R.id.shop_container_comment, "field 'mContainerComment'", LinearLayout.class);
    // The join-cart button is both a field and a click target, so it is found once, cast into the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.shop_btn_join_shopping_card, "field 'mShopBtnJoinShoppingCard' and method 'onViewClicked'");
    target.mShopBtnJoinShoppingCard = Utils.castView(view, R.id.shop_btn_join_shopping_card, "field 'mShopBtnJoinShoppingCard'", AppCompatButton.class);
    viewJoinShoppingCard = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap sends one cart
    // request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header cart button is bound only as a field; its click listener is set in setUpData
    // instead.
    target.mHeaderBtnGoShoppingCart = Utils.findRequiredViewAsType(source, R.id.header_btn_go_shopping_cart, "field 'mHeaderBtnGoShoppingCart'", AppCompatImageButton.class);
    target.mShopTvStrNowPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_str_now_price, "field 'mShopTvStrNowPrice'", TextView.class);
    target.mShopTvInfo = Utils.findRequiredViewAsType(source, R.id.shop_tv_info, "field 'mShopTvInfo'", TextView.class);
    target.mShopZhangjielist = Utils.findRequiredViewAsType(source, R.id.shop_zhangjielist, "field 'mShopZhangjielist'", RecyclerView.class);
    target.mShopTvStrNowTime = Utils.findRequiredViewAsType(source, R.id.shop_tv_str_now_time, "field 'mShopTvStrNowTime'", TextView.class);
    target.mShopTvStrNowName = Utils.findRequiredViewAsType(source, R.id.shop_tv_str_now_name, "field 'mShopTvStrNowName'", TextView.class);
    target.mHomeTapHtmldata = Utils.findRequiredViewAsType(source, R.id.shop_web, "field 'mHomeTapHtmldata'", WebView.class);
    target.shopImgCollect = Utils.findRequiredViewAsType(source, R.id.shop_img_collect, "field 'shopImgCollect'", ImageView.class);
    target.shopTvCollect = Utils.findRequiredViewAsType(source, R.id.shop_tv_collect, "field 'shopTvCollect'", TextView.class);
    target.mShopSelect = Utils.findRequiredViewAsType(source, R.id.shop_select, "field 'mShopSelect'", TabLayout.class);
    target.mShopXiangqing = Utils.findRequiredViewAsType(source, R.id.shop_xiangqing, "field 'mShopXiangqing'", LinearLayout.class);
    target.mShopPinglun = Utils.findRequiredViewAsType(source, R.id.shop_pinglun, "field 'mShopPinglun'", LinearLayout.class);
    target.mzhangjie = Utils.findRequiredViewAsType(source, R.id.shop_zhangjie, "field 'mzhangjie'", LinearLayout.class);
    // The remaining click targets have no field in the activity, so only the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.shop_btn_buy_now, "method 'onViewClicked'");
    viewBuyNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_lin_subject, "method 'onViewClicked'");
    viewLinSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_container_collect, "method 'onViewClicked'");
    viewContainerCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_select_comment, "method 'onViewClicked'");
    viewSelectComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share button is bound last, but every listener reaches the same onViewClicked, so the
    // binding order does not affect which case runs.
    view = Utils.findRequiredView(source, R.id.header_btn_go_share, "method 'onViewClicked'");
    viewGoShare = view;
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
    SubjectDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard holds even if clearing later throws.
    this.target = null;

    // After this the activity's view fields are null, so the activity must not reach its views
    // once unbound.
    target.headerTitle = null;
    target.headerToolbar = null;
    target.mImgShowGoods = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsNowPrice = null;
    target.shopTvGoodsNumber = null;
    target.mRvGoodsComment = null;
    target.mTvEmptyComment = null;
    target.mContainerComment = null;
    target.mShopBtnJoinShoppingCard = null;
    target.mHeaderBtnGoShoppingCart = null;
    target.mShopTvStrNowPrice = null;
    target.mShopTvInfo = null;
    target.mShopZhangjielist = null;
    target.mShopTvStrNowTime = null;
    target.mShopTvStrNowName = null;
    target.mHomeTapHtmldata = null;
    target.shopImgCollect = null;
    target.shopTvCollect = null;
    target.mShopSelect = null;
    target.mShopXiangqing = null;
    target.mShopPinglun = null;
    target.mzhangjie = null;

    // Each listener is removed before its reference is dropped, so a later click cannot reach the
    // unbound activity.
    viewJoinShoppingCard.setOnClickListener(null);
    viewJoinShoppingCard = null;
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewLinSubject.setOnClickListener(null);
    viewLinSubject = null;
    viewContainerCollect.setOnClickListener(null);
    viewContainerCollect = null;
    viewSelectComment.setOnClickListener(null);
    viewSelectComment = null;
    viewGoShare.setOnClickListener(null);
    viewGoShare = null;
  }
}
