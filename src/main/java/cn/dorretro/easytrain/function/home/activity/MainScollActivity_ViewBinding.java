/*
 * Binds MainScollActivity's pager by id and nulls it on unbind; unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MainScollActivity_ViewBinding implements Unbinder {
  private MainScollActivity target;

  @UiThread
  public MainScollActivity_ViewBinding(MainScollActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainScollActivity_ViewBinding(MainScollActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a ViewPager.
    target.mMainscollPager = Utils.findRequiredViewAsType(source, R.id.mainscoll_pager, "field 'mMainscollPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainScollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainscollPager = null;
  }
}
