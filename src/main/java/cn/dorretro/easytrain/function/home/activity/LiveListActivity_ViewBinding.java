/*
 * Wires the five view fields of LiveListActivity to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window. unbind may run only once,
 * and a second call throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.home.activity;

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

public class LiveListActivity_ViewBinding implements Unbinder {
  private LiveListActivity target;

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveListActivity_ViewBinding(LiveListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mNetSchoolRvSubjectList = Utils.findRequiredViewAsType(source, R.id.net_school_rv_subject_list, "field 'mNetSchoolRvSubjectList'", RecyclerView.class);
    target.mNetSchoolRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mNetSchoolRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind fails at the null check instead of
    // touching the activity again.
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mNetSchoolRvSubjectList = null;
    target.mNetSchoolRefresh = null;
  }
}
