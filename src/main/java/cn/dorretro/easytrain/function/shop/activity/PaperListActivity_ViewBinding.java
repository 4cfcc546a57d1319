/*
 * Binds PaperListActivity's five annotated fields to views found in its window and clears them
 * again on unbind, following ButterKnife's binding pattern. None of the views gets a click
 * listener, so unbind only nulls fields, and a second call throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PaperListActivity_ViewBinding implements Unbinder {
  private PaperListActivity target;

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target) {
    // The decor view is the lookup root, so ids are searched for across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, with the quoted
    // field name in the message.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mMineRvMyOrder = Utils.findRequiredViewAsType(source, R.id.mine_rv_my_order, "field 'mMineRvMyOrder'", SwipeMenuRecyclerView.class);
    target.mNetSchoolRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mNetSchoolRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperListActivity target = this.target;
    // Nulling target before clearing the fields is what makes a repeated unbind fail instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mMineRvMyOrder = null;
    target.mNetSchoolRefresh = null;
  }
}
