/*
 * Wires a LiveListAdapter.ViewHolder to a live entry's picture and status text by id lookups in
 * the given item view; a missing or mistyped view makes the lookup fail. unbind nulls both fields
 * and throws on a second call.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class LiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.ViewHolder target;

  @UiThread
  public LiveListAdapter$ViewHolder_ViewBinding(LiveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHomeLiveTwoImg = Utils.findRequiredViewAsType(source, R.id.home_live_two_img, "field 'mHomeLiveTwoImg'", ImageView.class);
    target.mHomeLiveTwoTvGo = Utils.findRequiredViewAsType(source, R.id.home_live_two_tv_go, "field 'mHomeLiveTwoTvGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.ViewHolder target = this.target;
    // Nulling target first turns any repeat unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLiveTwoImg = null;
    target.mHomeLiveTwoTvGo = null;
  }
}
