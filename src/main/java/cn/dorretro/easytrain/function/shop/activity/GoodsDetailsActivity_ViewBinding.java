/*
 * Binds the goods-details screen's views into fields on the given activity and routes taps on five
 * controls to its single onViewClicked method. The constructor looks up every view under a root
 * view, writes it into the activity's field and stores each clickable view in its own field.
 * unbind reverses this: it clears the activity's fields, detaches the listeners and drops the
 * stored views. It can run only once per binding, because clearing target marks the binding as
 * used.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which makes a second unbind call
     * fail.
     */
    private GoodsDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener that the constructor attached to each of
     * these views.
     */
    private View view2131296944;
    private View view2131296928;
    private View view2131296931;
    private View view2131296482;
    private View view2131296926;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field for that error.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
        target.mImgShowGoods = Utils.findRequiredViewAsType(source, R.id.shop_img_show_goods, "field 'mImgShowGoods'", ImageView.class);
        target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_title, "field 'mTvGoodsTitle'", TextView.class);
        target.mTvGoodsNowPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_now_price, "field 'mTvGoodsNowPrice'", TextView.class);
        target.shopTvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.shop_tv_goods_number, "field 'shopTvGoodsNumber'", TextView.class);
        target.mRvGoodsComment = Utils.findRequiredViewAsType(source, R.id.shop_rv_goods_comment, "field 'mRvGoodsComment'", RecyclerView.class);
        target.mTvEmptyComment = Utils.findRequiredViewAsType(source, R.id.shop_tv_empty_comment, "field 'mTvEmptyComment'", TextView.class);
        target.mContainerComment = Utils.findRequiredViewAsType(source, R.id.shop_container_comment, "field 'mContainerComment'", RelativeLayout.class);
        target.shopImgCollect = Utils.findRequiredViewAsType(source, R.id.shop_img_collect, "field 'shopImgCollect'", ImageView.class);
        target.shopTvCollect = Utils.findRequiredViewAsType(source, R.id.shop_tv_collect, "field 'shopTvCollect'", TextView.class);
        // Looked up as a plain View first so that one reference both fills the typed field and
        // receives the click listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.shop_container_collect, "field 'shopContainerCollect' and method 'onViewClicked'");
        target.shopContainerCollect = Utils.castView(view, R.id.shop_container_collect, "field 'shopContainerCollect'", LinearLayout.class);
        view2131296944 = view;
        // Debouncing means rapid repeat taps collapse into one call; the handler receives the
        // tapped view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the collect container: the add-to-cart button is both a field and a
        // click source.
        view = Utils.findRequiredView(source, R.id.shop_btn_join_shopping_card, "field 'mShopBtnJoinShoppingCard' and method 'onViewClicked'");
        target.mShopBtnJoinShoppingCard = Utils.castView(view, R.id.shop_btn_join_shopping_card, "field 'mShopBtnJoinShoppingCard'", AppCompatButton.class);
        view2131296928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHeaderBtnGoShoppingCart = Utils.findRequiredViewAsType(source, R.id.header_btn_go_shopping_cart, "field 'mHeaderBtnGoShoppingCart'", AppCompatImageButton.class);
        target.mShopSelect = Utils.findRequiredViewAsType(source, R.id.shop_select, "field 'mShopSelect'", TabLayout.class);
        target.mShopXiangqing = Utils.findRequiredViewAsType(source, R.id.shop_xiangqing, "field 'mShopXiangqing'", LinearLayout.class);
        target.mShopPinglun = Utils.findRequiredViewAsType(source, R.id.shop_pinglun, "field 'mShopPinglun'", LinearLayout.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.shop_tv_info, "field 'info'", TextView.class);
        // The select-comment, share and buy-now buttons get no field on the activity; they are
        // bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.shop_btn_select_comment, "method 'onViewClicked'");
        view2131296931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_btn_go_share, "method 'onViewClicked'");
        view2131296482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_btn_buy_now, "method 'onViewClicked'");
        view2131296926 = view;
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
        GoodsDetailsActivity target = this.target;
        // Clearing target before nulling the fields means a repeated call fails here instead of
        // touching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.headerToolbar = null;
        target.mImgShowGoods = null;
        target.mTvGoodsTitle = null;
        target.mTvGoodsNowPrice = null;
        target.shopTvGoodsNumber = null;
        target.mRvGoodsComment = null;
        target.mTvEmptyComment = null;
        target.mContainerComment = null;
        target.shopImgCollect = null;
        target.shopTvCollect = null;
        target.shopContainerCollect = null;
        target.mShopBtnJoinShoppingCard = null;
        target.mHeaderBtnGoShoppingCart = null;
        target.mShopSelect = null;
        target.mShopXiangqing = null;
        target.mShopPinglun = null;
        target.info = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the released activity.
        view2131296944.setOnClickListener(null);
        view2131296944 = null;
        view2131296928.setOnClickListener(null);
        view2131296928 = null;
        view2131296931.setOnClickListener(null);
        view2131296931 = null;
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
    }
}
