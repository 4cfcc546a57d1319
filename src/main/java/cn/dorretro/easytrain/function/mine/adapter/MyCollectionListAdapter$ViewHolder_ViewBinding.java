/*
 * Connects the views of one collection row to the fields of MyCollectionListAdapter.ViewHolder,
 * and later clears them. The constructor finds the picture, title, time and money views by id in
 * source and casts each to its field type; unbind drops the holder before nulling the fields, so a
 * second call throws.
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

public class MyCollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectionListAdapter.ViewHolder target;

  @UiThread
  public MyCollectionListAdapter$ViewHolder_ViewBinding(MyCollectionListAdapter.ViewHolder target,
                                                        View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // requested class.
    target.mMineAdaImgPic = Utils.findRequiredViewAsType(source, R.id.mine_ada_img_pic, "field 'mMineAdaImgPic'", ImageView.class);
    target.mMineAdaTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_title, "field 'mMineAdaTvTitle'", TextView.class);
    target.mMineAdaTvTime = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_time, "field 'mMineAdaTvTime'", TextView.class);
    target.mMineAdaTvMoney = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_money, "field 'mMineAdaTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineAdaImgPic = null;
    target.mMineAdaTvTitle = null;
    target.mMineAdaTvTime = null;
    target.mMineAdaTvMoney = null;
  }
}
