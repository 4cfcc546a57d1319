/*
 * Binds the five header and pager views of a HomeTapItemFragment from its inflated layout and
 * clears them again in unbind. Construction must happen on the UI thread before the fragment reads
 * these fields. Any missing id or wrong view type throws IllegalStateException during the lookup.
 */
package cn.dorretro.easytrain.function.home.fragment.hometap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class HomeTapItemFragment_ViewBinding implements Unbinder {
  private HomeTapItemFragment target;

  @UiThread
  public HomeTapItemFragment_ViewBinding(HomeTapItemFragment target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mHomeTapTablayout = Utils.findRequiredViewAsType(source, R.id.home_tap_tablayout, "field 'mHomeTapTablayout'", TabLayout.class);
    target.mHomeTapViewpager = Utils.findRequiredViewAsType(source, R.id.home_tap_viewpager, "field 'mHomeTapViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTapItemFragment target = this.target;
    // A second unbind throws instead of clearing silently, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so nulling the five fields is all unbind has to undo.
    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mHomeTapTablayout = null;
    target.mHomeTapViewpager = null;
  }
}
