/*
 * Fills the activity's four view fields by looking up their ids under a root view, and clears them
 * again on unbind. A lookup fails if a view is missing or has the wrong type, so the layout must
 * contain all four ids. The activity must not touch these fields after unbind.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class SubjectAlreadyBoughtActivity_ViewBinding implements Unbinder {
  private SubjectAlreadyBoughtActivity target;

  @UiThread
  public SubjectAlreadyBoughtActivity_ViewBinding(SubjectAlreadyBoughtActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectAlreadyBoughtActivity_ViewBinding(SubjectAlreadyBoughtActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.net_school_subject_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.net_school_btn_start_study, "field 'mButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAlreadyBoughtActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference before nulling the fields, so this binding no longer holds the
    // activity.
    this.target = null;

    target.headerTitle = null;
    target.headerToolbar = null;
    target.mTabLayout = null;
    target.mButton = null;
  }
}
