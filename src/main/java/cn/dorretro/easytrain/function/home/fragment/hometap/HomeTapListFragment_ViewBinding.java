/*
 * Binds the RecyclerView and SmartRefreshLayout of a HomeTapListFragment from its layout and
 * clears them in unbind, which throws IllegalStateException if called a second time. Both lookups
 * throw when the id is missing or the view has another type, so the fragment never sees those
 * fields null before unbinding.
 */
package cn.dorretro.easytrain.function.home.fragment.hometap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTapListFragment_ViewBinding implements Unbinder {
  private HomeTapListFragment target;

  @UiThread
  public HomeTapListFragment_ViewBinding(HomeTapListFragment target, View source) {
    this.target = target;

    target.mHomeTapRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_tap_recyclerview, "field 'mHomeTapRecyclerview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTapListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that still touches these fields, such as cancelLoading, meets null
    // and must cope with it.
    target.mHomeTapRecyclerview = null;
    target.mRefresh = null;
  }
}
