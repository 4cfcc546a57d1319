/*
 * Lists the user's subjects in a pull-to-refresh RecyclerView, with SubjectTablePresenter doing
 * the loading. setUpView requests the list, and the presenter calls back showLoading, setList and
 * cancelLoading. Pulling down repeats the request. Tapping a Button inside a row opens
 * SubjectAlreadyBoughtActivity with that row's cid and name as the extras "id" and "title".
 * setList replaces both the field and the adapter's data, so a clicked position indexes the list
 * currently shown.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseFragment;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.adapter.SubjectTableListAdapter;
import cn.dorretro.easytrain.function.netshcool.presenter.SubjectTablePresenter;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectTableView;
import cn.dorretro.easytrain.model.entity.Live;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SubjectTableFragment extends BaseFragment<ISubjectTableView, SubjectTablePresenter> implements ISubjectTableView {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;


    /**
     * Backs the adapter and the click handler; setList swaps in the newest list so both read the
     * same data.
     */
    List<Live> mLives;
    SubjectTableListAdapter mAdapter;

    @Override
    public SubjectTablePresenter createPresenter() {
        return new SubjectTablePresenter();
    }

    @Override
    public void setUpView() {
        mLives = new ArrayList<>();
        headerTitle.setText("网校");
        mPresenter.getList();
        // The adapter starts on the empty list made above; loaded rows arrive through setList.
        mAdapter = new SubjectTableListAdapter(mLives);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on Button children open the bought-subject screen; other child clicks
                // are ignored.
                if (view instanceof Button) {
                    Intent intent = new Intent(getActivity(), SubjectAlreadyBoughtActivity.class);
                    intent.putExtra("id", mLives.get(position).getCid());
                    intent.putExtra("title",mLives.get(position).getName());
                    startActivity(intent);
                }
            }

        });
        // A pull-down reloads the whole list through the same presenter call as the first load.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getList();
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(mContext, "正在加载");
    }

    @Override
    public void cancelLoading() {

        // Ends whichever refresh or load-more animation is running and then hides the dialog, so
        // one method serves both the first load and a pull-to-refresh.
        if (mRefresh.isRefreshing()) {
            mRefresh.finishRefresh();
        }
        if (mRefresh.isLoading()) {
            mRefresh.finishLoadmore();
        }
        DialogUtil.dismissLoad();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.fragment_subject_table;
    }

    public static SubjectTableFragment getInstance() {
        return new SubjectTableFragment();
    }

    @Override
    public void setList(List<Live> list) {
        // Assigning the new list, rather than copying into the old one, keeps mLives the same
        // object the adapter now holds.
        mLives=list;
        mAdapter.setNewData(mLives);
    }
}
