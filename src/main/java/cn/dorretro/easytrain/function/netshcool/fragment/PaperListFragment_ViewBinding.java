/*
 * Binds and unbinds PaperListFragment's five view fields. The fragment creates an instance with
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorretro.easytrain.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PaperListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind; afterwards it is null, and a repeated unbind throws.
     */
    private PaperListFragment target;

    @UiThread
    public PaperListFragment_ViewBinding(PaperListFragment target, View source) {
        this.target = target;

        // Lookups run against the inflated root view. If an id is missing or the view has another
        // type, an exception naming the field is thrown. The fields are written from this class,
        // which is why the fragment keeps them package-private.
        target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
        target.mHeaderRightText = Utils.findRequiredViewAsType(source, R.id.header_right_text, "field 'mHeaderRightText'", TextView.class);
        target.mHeaderToolbar = Utils.findRequiredViewAsType(source, R.id.header_toolbar, "field 'mHeaderToolbar'", Toolbar.class);
        target.mMineRvMyOrder = Utils.findRequiredViewAsType(source, R.id.mine_rv_my_order, "field 'mMineRvMyOrder'", SwipeMenuRecyclerView.class);
        target.mNetSchoolRefresh = Utils.findRequiredViewAsType(source, R.id.net_school_refresh, "field 'mNetSchoolRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set back to null.
        target.mHeaderTitle = null;
        target.mHeaderRightText = null;
        target.mHeaderToolbar = null;
        target.mMineRvMyOrder = null;
        target.mNetSchoolRefresh = null;
    }
}
