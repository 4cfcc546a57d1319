/*
 * Binds HomeOnelevelActivity's header, grid and toolbar views by id, and sends clicks on the
 * right-hand header text to onViewClicked. The clickable view is kept in headerRightTextView so
 * that unbind can remove its listener after clearing the activity's fields. unbind can succeed
 * only once.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeOnelevelActivity_ViewBinding implements Unbinder {
  private HomeOnelevelActivity target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View headerRightTextView;

  @UiThread
  public HomeOnelevelActivity_ViewBinding(HomeOnelevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeOnelevelActivity_ViewBinding(final HomeOnelevelActivity target, View source) {
    this.target = target;

    View view;
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHomeOnelevelRecy1 = Utils.findRequiredViewAsType(source, R.id.home_onelevel_recy_1, "field 'mHomeOnelevelRecy1'", RecyclerView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.header_right_text, "field 'mHeaderRightText' and method 'onViewClicked'");
    target.mHeaderRightText = Utils.castView(view, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    headerRightTextView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so rapid
    // taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOnelevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHomeOnelevelRecy1 = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;

    // Removing the listener drops the view's hold on the final target captured by the anonymous
    // listener.
    headerRightTextView.setOnClickListener(null);
    headerRightTextView = null;
  }
}
