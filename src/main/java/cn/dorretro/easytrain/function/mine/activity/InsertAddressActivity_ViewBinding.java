/*
 * Binds InsertAddressActivity's seven annotated view fields to views looked up by id, and clears
 * them again. The one-argument constructor searches the activity's whole window decor view; the
 * two-argument one searches any given root. unbind may run only once: it drops the target
 * reference first, so a second call throws IllegalStateException, and then nulls every bound field
 * so the activity no longer holds those views.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class InsertAddressActivity_ViewBinding implements Unbinder {
  private InsertAddressActivity target;

  @UiThread
  public InsertAddressActivity_ViewBinding(InsertAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertAddressActivity_ViewBinding(InsertAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the stated
    // type; the quoted text names the field in that error.
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mMineAddressName = Utils.findRequiredViewAsType(source, R.id.mine_address_name, "field 'mMineAddressName'", EditText.class);
    target.mMineAddressPhone = Utils.findRequiredViewAsType(source, R.id.mine_address_phone, "field 'mMineAddressPhone'", EditText.class);
    target.mMineAddressCity = Utils.findRequiredViewAsType(source, R.id.mine_address_city, "field 'mMineAddressCity'", EditText.class);
    target.mMineAddressAddress = Utils.findRequiredViewAsType(source, R.id.mine_address_address, "field 'mMineAddressAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsertAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mMineAddressName = null;
    target.mMineAddressPhone = null;
    target.mMineAddressCity = null;
    target.mMineAddressAddress = null;
  }
}
