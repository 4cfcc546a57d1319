/*
 * Lists the items for one level and opens a detail screen when one is tapped. setUpView reads
 * "tid" and "fax" from the arguments, wires an adapter over the shared mBeans list and starts a
 * refresh. Each refresh asks HomeTapListPresenter for questions when fax is "0" and for
 * information otherwise. The presenter answers through setlist, which refills mBeans, and through
 * cancelLoading, which stops the refresh indicator. The fax value also decides which activity an
 * item tap opens.
 */
package cn.dorretro.easytrain.function.home.fragment.hometap;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.home.activity.HomeTapDataActivity;
import cn.dorretro.easytrain.function.home.adapter.HomeTapListAdapter;
import cn.dorretro.easytrain.function.home.presenter.hometap.HomeTapListPresenter;
import cn.dorretro.easytrain.function.home.view.hometap.IHomeTapListView;
import cn.dorretro.easytrain.model.entity.TapListItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTapListFragment extends BaseFragment<IHomeTapListView, HomeTapListPresenter> implements IHomeTapListView {
    @BindView(R.id.home_tap_recyclerview)
    RecyclerView mHomeTapRecyclerview;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Level id from the "tid" argument, sent with every list request.
     */
    String tid;
    HomeTapListAdapter mAdapter;
    /**
     * Same list instance the adapter holds; setlist refills it in place, so item clicks index the
     * rows on screen.
     */
    List<TapListItemBean> mBeans;
    String fax;
    @Override
    public HomeTapListPresenter createPresenter() {
        return new HomeTapListPresenter();
    }

    @Override
    public void setUpView() {
        Bundle bundle = getArguments();
        tid = bundle.getString("tid");
        mBeans = new ArrayList<>();
        fax = bundle.getString("fax");
        mAdapter = new HomeTapListAdapter(mBeans);
        mAdapter.setFax(fax);
        // The layout_null view appears whenever the adapter has no rows, for example before the
        // first result or after filtering removes everything.
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_null, null, false));
        mHomeTapRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHomeTapRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // A null fax fails this test and takes the information branch.
                if ("0".equals(fax)) {
                    intent = new Intent(getActivity(), HomeNetPaperActivity.class);
                    intent.putExtra("id", mBeans.get(position).getId());
                } else {
                    intent = new Intent(getActivity(), HomeTapDataActivity.class);
                    intent.putExtra("text",mBeans.get(position).getContent());
                    intent.putExtra("memo",mBeans.get(position).getMemo());
                    // The view count is reported only for information items and only on tap,
                    // before the detail activity starts.
                    mPresenter.addllcount(mBeans.get(position).getId());
                }
                startActivity(intent);
            }
        });
        // autoRefresh starts the refresh without a pull; the requests themselves come only from
        // the refresh listener.
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if ("0".equals(fax))
                    mPresenter.getquestionslist(tid);
                else
                    mPresenter.getinformactionlist(tid);
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up loads nothing; the footer simply closes after 1000 ms.
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_home_taplist;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {
        // The catch swallows any exception, including the NullPointerException raised if this runs
        // after the views were unbound and mRefresh is null.
        try {
            if (mRefresh.isRefreshing()) {
                mRefresh.finishRefresh();
            }
            if (mRefresh.isLoading()) {
                mRefresh.finishLoadmore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setlist(List<TapListItemBean> items) {
        // Clearing first makes each result replace the rows rather than append to them.
        mBeans.clear();
        if ("0".equals(fax)) {
            // papers: only keep items whose ispay is not "0"
            for (int i = 0; i < items.size(); i++) {
                if (!"0".equals(items.get(i).getIspay())) {
                    mBeans.add(items.get(i));
                }
            }
        } else if (items != null) {
            mBeans.addAll(items);
        }
        // The adapter receives the same mBeans instance it already holds, which makes it redraw
        // with the new contents.
        mAdapter.setNewData(mBeans);
    }
}
