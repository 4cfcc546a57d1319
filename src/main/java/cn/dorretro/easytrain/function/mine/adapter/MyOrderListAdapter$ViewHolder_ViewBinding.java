/*
 * Connects the seven views of one goods row inside an order to the fields of
 * MyOrderListAdapter.ViewHolder, and later clears them. The constructor finds each view by id in
 * source and casts it to the field's type; unbind drops the holder first, then nulls all seven
 * fields, so calling it twice throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderListAdapter.ViewHolder target;

  @UiThread
  public MyOrderListAdapter$ViewHolder_ViewBinding(MyOrderListAdapter.ViewHolder target,
                                                   View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has the wrong
    // class, so adapter_my_orderitem must hold all seven ids.
    target.mMineImgShowGoods = Utils.findRequiredViewAsType(source, R.id.mine_img_show_goods, "field 'mMineImgShowGoods'", ImageView.class);
    target.mMineTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_goods_title, "field 'mMineTvGoodsTitle'", TextView.class);
    target.mMineTvSubjectTime = Utils.findRequiredViewAsType(source, R.id.mine_tv_subject_time, "field 'mMineTvSubjectTime'", TextView.class);
    target.mShopAdaTvSubjectDuration = Utils.findRequiredViewAsType(source, R.id.shop_ada_tv_subject_duration, "field 'mShopAdaTvSubjectDuration'", TextView.class);
    target.mMineTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mine_tv_goods_price, "field 'mMineTvGoodsPrice'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.mine_tv_goods_num, "field 'num'", TextView.class);
    // The button in mine_tv_goods_gomsg goes into mMinegoSend; setdata and the adapter call
    // setVisibility and setOnClickListener on it without a null check.
    target.mMinegoSend = Utils.findRequiredViewAsType(source,R.id.mine_tv_goods_gomsg,"field 'mMinegoSend'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineImgShowGoods = null;
    target.mMineTvGoodsTitle = null;
    target.mMineTvSubjectTime = null;
    target.mShopAdaTvSubjectDuration = null;
    target.mMineTvGoodsPrice = null;
    target.num = null;
    target.mMinegoSend=null;
  }
}
