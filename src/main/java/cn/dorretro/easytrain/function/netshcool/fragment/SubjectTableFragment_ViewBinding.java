/*
 * Assigns the list fragment's four view fields from its inflated root and clears them again in
 * unbind. unbind nulls the target first, so a second call throws IllegalStateException instead of
 * running again.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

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

public class SubjectTableFragment_ViewBinding implements Unbinder {
  private SubjectTableFragment target;

  @UiThread
  public SubjectTableFragment_ViewBinding(SubjectTableFragment target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // The refresh view must be a SmartRefreshLayout, or the typed lookup throws.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields is what makes a repeated call hit the check above.
    this.target = null;

    target.headerTitle = null;
    target.headerToolbar = null;
    target.mRecyclerview = null;
    target.mRefresh = null;
  }
}
