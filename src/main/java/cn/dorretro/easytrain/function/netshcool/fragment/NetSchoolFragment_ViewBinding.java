/*
 * Assigns NetSchoolFragment's four bound view fields from its inflated layout and sets them back
 * to null on unbind.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NetSchoolFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a second unbind finds null and throws.
     */
    private NetSchoolFragment target;

    @UiThread
    public NetSchoolFragment_ViewBinding(NetSchoolFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from the layout or the view
        // has another type. The fields must be non-private because this class assigns them.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.headerToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'headerToolbar'", Toolbar.class);
        target.mRvSubjectList = Utils.findRequiredViewAsType(source, R.id.net_school_rv_subject_list, "field 'mRvSubjectList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetSchoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment's references are dropped; the views themselves are not touched.
        target.headerTitle = null;
        target.headerToolbar = null;
        target.mRvSubjectList = null;
        target.mRefresh = null;
    }
}
