/*
 * Connects AllCommentActivity's four annotated view fields to views found by id, and later clears
 * them. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup fails if an id is missing or the view has another type.
 * unbind may run only once: it drops the target reference and nulls the fields, and a second call
 * throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.shop.activity;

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

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.shop_rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.shop_comment_list_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerToolbar = null;
    target.mRvCommentList = null;
    target.mRefresh = null;
  }
}
