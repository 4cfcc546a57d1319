/*
 * Shows the live courses in a two-column grid, loaded through NetSchoolPresenter when data is set
 * up and again on pull-to-refresh. Results come back through the INetSchoolView callbacks:
 * onSuccess keeps the full list in mliveList and shows it, while onError only ends the loading
 * indicators. A toolbar menu switches the grid between all courses and those whose type is not
 * "0", always filtering from the last loaded list. Tapping a course either offers to buy it, shows
 * a toast, or opens its live room as an audience member.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.netshcool.adapter.NetSchoolSubjectListAdapter;
import cn.dorretro.easytrain.function.netshcool.presenter.NetSchoolPresenter;
import cn.dorretro.easytrain.function.netshcool.view.INetSchoolView;
import cn.dorretro.easytrain.model.entity.Live;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NetSchoolFragment extends BaseFragment<INetSchoolView, NetSchoolPresenter> implements INetSchoolView {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.net_school_rv_subject_list)
    RecyclerView mRvSubjectList;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Starts empty; its contents are replaced by onSuccess and by the toolbar filter.
     */
    private NetSchoolSubjectListAdapter mAdapter;

    @Override
    public NetSchoolPresenter createPresenter() {
        return new NetSchoolPresenter();
    }

    @Override
    public void setUpData() {
        // The loading dialog opened here is closed by cancelLoading.
        DialogUtil.showLoad(mContext,"正在加载");
        //获取直播数组
        mPresenter.getLiveArr();
    }

    @Override
    public void setUpView() {
        headerTitle.setText("课程");
        mAdapter = new NetSchoolSubjectListAdapter(new ArrayList());

        mAdapter.setOnItemClickListener(onItemClickLis);
        GridLayoutManager mManager = new GridLayoutManager(mContext, 2);
        mRvSubjectList.setLayoutManager(mManager);
        mRvSubjectList.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getLiveArr();
            }
        });
        setHasOptionsMenu(true);

        headerToolbar.inflateMenu(R.menu.live_type);
        headerToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Before the lives have loaded, or after their load failed, there is nothing to filter.
                if (mliveList == null) {
                    return true;
                }
                // The "now" item copies matching courses into a new list, while the "all" item
                // hands mliveList itself to the adapter. An unmatched item id leaves the list
                // empty and clears the grid.
                List<Live> list = new ArrayList<>();
                switch (menuItem.getItemId()) {
                    case R.id.live_type_now:
                        //现在直播
                        for (Live live : mliveList) {
                            // A course of type "0" is left out here; the same value makes a tap
                            // show a toast instead of entering the room.
                            if (!"0".equals(live.getType())) {
                                list.add(live);
                            }
                        }
                        break;
                    case R.id.live_type_all:
                        list = mliveList;
                        break;
                }
                mAdapter.setNewData(list);
                return true;
            }
        });
    }

    private BaseQuickAdapter.OnItemClickListener onItemClickLis = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item comes from the adapter, so after filtering the position refers to the
            // filtered list.
            final Live live = mAdapter.getItem(position);
            // Status "2" is checked first, so such a course always gets the purchase dialog,
            // whatever its type.
            if ("2".equals(live.getStatus())) {
                AlertDialog dialog1 = new AlertDialog.Builder(getActivity())
                        .setTitle("该课程未购买，是否现在去购买?")
                        .setNegativeButton("去购买!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setGoodsId(live.getSubjectsId());
                                goodsBean.setType(4);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("data", goodsBean);
                                jumpActivity(SubjectDetailsActivity.class, bundle);
                            }
                        })
                        .setPositiveButton("取消", null)
                        .create();
                dialog1.show();

                return;
            }
            if ("0".equals(live.getType())) {
                ToastUtil.getInstance().showToast("暂未开播");
            } else {
                // The room id becomes a string by concatenation; for example, 1024 becomes "1024".
                LiveRoomActivity.startAudience(mContext,
                        live.getRoomid() + "",  //房间号
                        live.getRtmpPullUrl(),//拉流地址
                        true
                );
            }
        }
    };

    @Override
    public int onLoadLayout() {

        return R.layout.fragment_net_school;
    }

    @Override
    public void cancelLoading() {
        //判断是否再刷新
        if (mRefresh.isRefreshing()) {
            mRefresh.finishRefresh();
        }
        if (mRefresh.isLoading()) {
            mRefresh.finishLoadmore();
        }
        DialogUtil.dismissLoad();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Each call builds a new fragment with no arguments.
     */
    public static NetSchoolFragment getInstance() {
        return new NetSchoolFragment();
    }

    @Override
    public void onError() {
        cancelLoading();
    }

    @Override
    public void onSuccess(List<Live> liveList) {
        mliveList = liveList;
        mAdapter.setNewData(liveList);
    }

    /**
     * Null until the first onSuccess.
     */
    List<Live> mliveList;
}
