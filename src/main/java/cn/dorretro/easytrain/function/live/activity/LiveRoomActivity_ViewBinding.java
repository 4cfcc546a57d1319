/*
 * Binds the three view fields of LiveRoomActivity to layout views by id, then clears them on
 * unbind. The one-argument constructor looks the views up in the activity window's decor view.
 * ButterKnife's findRequiredViewAsType throws when a view is missing or has another type, and the
 * field name goes into the error message.
 */
package cn.dorretro.easytrain.function.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // Uses the decor view so that any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.live_room_container_main, "field 'mainContainer'", FrameLayout.class);
    target.liveEndContainer = Utils.findRequiredViewAsType(source, R.id.live_container_live_end, "field 'liveEndContainer'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.live_room_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.mainContainer = null;
    target.liveEndContainer = null;
    target.mTabLayout = null;
  }
}
