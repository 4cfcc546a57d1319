/*
 * Fills the five annotated views of NetSchoolSubjectListAdapter.ViewHolder from a row view and
 * clears them on unbind. ButterKnife.bind in the holder's constructor finds this class from the
 * holder's class name with "_ViewBinding" appended.
 */
package cn.dorretro.easytrain.function.netshcool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class NetSchoolSubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NetSchoolSubjectListAdapter.ViewHolder target;

  /**
   * Only the two-argument form exists, since a holder has no window. The source is the row view
   * passed to the holder.
   */
  @UiThread
  public NetSchoolSubjectListAdapter$ViewHolder_ViewBinding(NetSchoolSubjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or belongs to another view class, so the row layout
    // must contain all five views.
    target.mNetSchoolAdaLiveImg1 = Utils.findRequiredViewAsType(source, R.id.net_school_ada_live_img1, "field 'mNetSchoolAdaLiveImg1'", ImageView.class);
    target.mNetSchoolAdaTvGoLive = Utils.findRequiredViewAsType(source, R.id.net_school_ada_tv_go_live, "field 'mNetSchoolAdaTvGoLive'", TextView.class);
    target.mNetSchoolAdaTvStartDate1 = Utils.findRequiredViewAsType(source, R.id.net_school_ada_tv_start_date1, "field 'mNetSchoolAdaTvStartDate1'", TextView.class);
    target.mNetSchoolAdaTvSubjectDuration1 = Utils.findRequiredViewAsType(source, R.id.net_school_ada_tv_subject_duration1, "field 'mNetSchoolAdaTvSubjectDuration1'", TextView.class);
    target.mNetSchoolAdaTvStudyNum = Utils.findRequiredViewAsType(source, R.id.net_school_ada_tv_study_num, "field 'mNetSchoolAdaTvStudyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetSchoolSubjectListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws; the target is cleared before its fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetSchoolAdaLiveImg1 = null;
    target.mNetSchoolAdaTvGoLive = null;
    target.mNetSchoolAdaTvStartDate1 = null;
    target.mNetSchoolAdaTvSubjectDuration1 = null;
    target.mNetSchoolAdaTvStudyNum = null;
  }
}
