/*
 * Connects the views of one message row to the fields of MessageAdapter.ViewHolder, and later
 * clears them. The constructor finds each view by id inside source and casts it to the field's
 * type; unbind drops the holder, then nulls every field, and it may run only once.
 */
package cn.dorretro.easytrain.function.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type, so the row layout must contain all four ids.
    target.mMineAdaImgMsgShow = Utils.findRequiredViewAsType(source, R.id.mine_ada_img_msg_show, "field 'mMineAdaImgMsgShow'", ImageView.class);
    target.mMineAdaTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_msg_title, "field 'mMineAdaTvMsgTitle'", TextView.class);
    target.mMineAdaTvMsgTime = Utils.findRequiredViewAsType(source, R.id.mine_ada_tv_msg_time, "field 'mMineAdaTvMsgTime'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // target is set to null just below, so a second unbind call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineAdaImgMsgShow = null;
    target.mMineAdaTvMsgTitle = null;
    target.mMineAdaTvMsgTime = null;
    target.mCardView = null;
  }
}
