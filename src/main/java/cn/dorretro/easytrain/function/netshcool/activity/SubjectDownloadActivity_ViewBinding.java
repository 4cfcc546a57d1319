/*
 * Fills SubjectDownloadActivity's four view fields from a view tree and clears them again on
 * unbind.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

public class SubjectDownloadActivity_ViewBinding implements Unbinder {
  private SubjectDownloadActivity target;

  @UiThread
  public SubjectDownloadActivity_ViewBinding(SubjectDownloadActivity target) {
    // Given only an activity, the lookup runs over its window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectDownloadActivity_ViewBinding(SubjectDownloadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and names the
    // field in the message.
    target.mElSubjectDownload = Utils.findRequiredViewAsType(source, R.id.net_school_el_subject_download_list, "field 'mElSubjectDownload'", ExpandableListView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'headerRightText'", TextView.class);
    target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDownloadActivity target = this.target;
    // A second unbind throws; the target is dropped first so the fields are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElSubjectDownload = null;
    target.headerTitle = null;
    target.headerRightText = null;
    target.headerToolbar = null;
  }
}
