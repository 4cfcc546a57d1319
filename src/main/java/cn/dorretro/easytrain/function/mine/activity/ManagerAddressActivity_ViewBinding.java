/*
 * Binds ManagerAddressActivity's five annotated view fields, including the RecyclerView and the
 * refresh layout, by id from either the window decor view or a given root. unbind clears the
 * target reference first, so a second call throws IllegalStateException, and then nulls each
 * field.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerAddressActivity_ViewBinding implements Unbinder {
  private ManagerAddressActivity target;

  @UiThread
  public ManagerAddressActivity_ViewBinding(ManagerAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAddressActivity_ViewBinding(ManagerAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another type, naming the
    // field in the error.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_rv_my_address, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderToolbar = null;
    target.mRecyclerView = null;
    target.mHeaderRightText = null;
    target.mRefresh = null;
  }
}
