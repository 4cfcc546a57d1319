/*
 * Binds HomeTapActivity's fragment container LinearLayout by id and nulls it on unbind. The
 * one-argument constructor searches the window decor view, so the layout must already be set. A
 * second unbind throws because the target reference is cleared first.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeTapActivity_ViewBinding implements Unbinder {
  private HomeTapActivity target;

  @UiThread
  public HomeTapActivity_ViewBinding(HomeTapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTapActivity_ViewBinding(HomeTapActivity target, View source) {
    this.target = target;

    target.mHomeLinHometapcontext = Utils.findRequiredViewAsType(source, R.id.home_lin_hometapcontext, "field 'mHomeLinHometapcontext'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLinHometapcontext = null;
  }
}
