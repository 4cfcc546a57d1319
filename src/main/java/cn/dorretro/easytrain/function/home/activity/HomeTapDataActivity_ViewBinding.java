/*
 * Fills HomeTapDataActivity's header, WebView, button and button-row fields by id, and nulls them
 * on unbind. When only the activity is given, lookups go through its window decor view, so
 * setContentView must come first. Every id must be present with the expected type, or binding
 * throws an exception naming the field.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeTapDataActivity_ViewBinding implements Unbinder {
  private HomeTapDataActivity target;

  @UiThread
  public HomeTapDataActivity_ViewBinding(HomeTapDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTapDataActivity_ViewBinding(HomeTapDataActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mHomeTapHtmldata = Utils.findRequiredViewAsType(source, R.id.home_tap_htmldata, "field 'mHomeTapHtmldata'", WebView.class);
    target.mHomeTapGosubject = Utils.findRequiredViewAsType(source, R.id.home_tap_gosubject, "field 'mHomeTapGosubject'", AppCompatButton.class);
    target.mHomeTapGosubjectLin = Utils.findRequiredViewAsType(source, R.id.home_tap_gosubject_lin, "field 'mHomeTapGosubjectLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTapDataActivity target = this.target;
    // Guards against a second unbind: the target is cleared before the fields, so any repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderToolbar = null;
    // Only the field reference is dropped; the WebView itself is not stopped or destroyed here.
    target.mHomeTapHtmldata = null;
    target.mHomeTapGosubject = null;
    target.mHomeTapGosubjectLin = null;
  }
}
