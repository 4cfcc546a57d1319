/*
 * Binds the header title, right-hand text and toolbar of HomeNetPaperActivity by id, and clears
 * them on unbind. The single-argument constructor takes the views from the activity's window decor
 * view, so the content view must be set first. unbind clears the target reference before the
 * fields, so calling it twice throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeNetPaperActivity_ViewBinding implements Unbinder {
  private HomeNetPaperActivity target;

  @UiThread
  public HomeNetPaperActivity_ViewBinding(HomeNetPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeNetPaperActivity_ViewBinding(HomeNetPaperActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNetPaperActivity target = this.target;
    // Throws on a repeat call, since the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
  }
}
