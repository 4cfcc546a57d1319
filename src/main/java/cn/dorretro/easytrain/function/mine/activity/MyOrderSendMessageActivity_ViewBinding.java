/*
 * Assigns the review screen's nine view fields from views found by id, and clears them on unbind.
 * With only the activity given, the search starts at the activity window's decor view. Every
 * lookup is required, so the layout must contain each id, including header_right_text and
 * mine_send_ed_textnum, with a matching view type, or binding throws. unbind works once: it nulls
 * target first, and a second call throws IllegalStateException.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.widget.StarBar;

public class MyOrderSendMessageActivity_ViewBinding implements Unbinder {
  private MyOrderSendMessageActivity target;

  @UiThread
  public MyOrderSendMessageActivity_ViewBinding(MyOrderSendMessageActivity target) {
    // Using the window's decor view means lookups cover the whole content set by setContentView.
    // Binding therefore has to happen after setContentView, which is the order onCreate follows.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderSendMessageActivity_ViewBinding(MyOrderSendMessageActivity target, View source) {
    this.target = target;

    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
    target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
    target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
    target.mMineSendTvNumber = Utils.findRequiredViewAsType(source, R.id.mine_send_tv_number, "field 'mMineSendTvNumber'", TextView.class);
    target.mMineSendTvSendtime = Utils.findRequiredViewAsType(source, R.id.mine_send_tv_sendtime, "field 'mMineSendTvSendtime'", TextView.class);
    target.mMineSendSbNum = Utils.findRequiredViewAsType(source, R.id.mine_send_sb_num, "field 'mMineSendSbNum'", StarBar.class);
    target.mMineSendEdText = Utils.findRequiredViewAsType(source, R.id.mine_send_ed_text, "field 'mMineSendEdText'", EditText.class);
    target.mMineSendBtNext = Utils.findRequiredViewAsType(source, R.id.mine_send_bt_next, "field 'mMineSendBtNext'", Button.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.mine_send_ed_textnum, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderSendMessageActivity target = this.target;
    // A null target shows that bindings were already cleared, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderTitle = null;
    target.mHeaderRightText = null;
    target.mHeaderToolbar = null;
    target.mMineSendTvNumber = null;
    target.mMineSendTvSendtime = null;
    target.mMineSendSbNum = null;
    target.mMineSendEdText = null;
    target.mMineSendBtNext = null;
    target.num = null;
  }
}
