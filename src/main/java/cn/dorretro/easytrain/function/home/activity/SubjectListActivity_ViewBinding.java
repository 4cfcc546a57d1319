/*
 * Wires a SubjectListActivity to its header title, header right text, toolbar, course grid and
 * refresh layout. Each is looked up by id in the given root view and stored in the activity's
 * field. A lookup fails if the view is missing or of another type. unbind nulls all five fields
 * and throws if called a second time.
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

public class SubjectListActivity_ViewBinding implements Unbinder {
  private SubjectListActivity target;

  @UiThread
  public SubjectListActivity_ViewBinding(SubjectListActivity target) {
    // The one-argument form searches the window's decor view, so it needs the activity's content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectListActivity_ViewBinding(SubjectListActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mNetSchoolRvSubjectList = Utils.findRequiredViewAsType(source, R.id.net_school_rv_subject_list, "field 'mNetSchoolRvSubjectList'", RecyclerView.class);
    target.mNetSchoolRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mNetSchoolRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListActivity target = this.target;
    // target is nulled below, so this check makes a second unbind fail instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mNetSchoolRvSubjectList = null;
    target.mNetSchoolRefresh = null;
  }
}
