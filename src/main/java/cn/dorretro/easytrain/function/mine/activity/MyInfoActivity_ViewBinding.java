/*
 * Connects MyInfoActivity's six view fields to views in its layout by id and sets them back to
 * null on unbind. The fields are the header title, toolbar, save text, head picture, name field
 * and phone text. Each lookup must find a view of the stated type, and unbind may run only once.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mMineImgHeadPicture = Utils.findRequiredViewAsType(source, R.id.mine_img_head_picture, "field 'mMineImgHeadPicture'", ImageView.class);
    // The name view is bound as an EditText because the activity reads its text when saving.
    target.mMineTvUserName = Utils.findRequiredViewAsType(source, R.id.mine_tv_user_name, "field 'mMineTvUserName'", EditText.class);
    target.mMineTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone_number, "field 'mMineTvPhoneNumber'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Clearing twice throws, because the first unbind already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderToolbar = null;
    target.mMineImgHeadPicture = null;
    target.mMineTvUserName = null;
    target.mMineTvPhoneNumber = null;
    target.mHeaderRightText = null;
  }
}
