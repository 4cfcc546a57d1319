/*
 * Lists the exam papers of one subject and opens a paper screen when one is tapped. The subject
 * arrives as a JSON object in the "data" argument. It is parsed on every onStart, and the list
 * from getShijuan feeds the adapter, using the same order-list layout and header as the chapter
 * list.
 */
package cn.dorretro.easytrain.function.netshcool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.shop.adapter.PaperListAdapter;
import cn.dorretro.easytrain.model.entity.SubjectDateilBean;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PaperListFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_rv_my_order)
    SwipeMenuRecyclerView mMineRvMyOrder;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mNetSchoolRefresh;
    PaperListAdapter mAdapter;

    SubjectDateilBean mBean;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_my_order, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // The arguments must carry a "data" string holding one subject object.
        String data = arguments.getString("data");
        mBean = new Gson().fromJson(data, SubjectDateilBean.class);
        mAdapter = new PaperListAdapter(mBean.getShijuan());
        // The layout manager, title and header visibility are set again on each start, along with
        // a fresh adapter.
        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHeaderTitle.setText("试卷");
        mHeaderToolbar.setVisibility(View.GONE);
        mMineRvMyOrder.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The clicked paper is taken from the adapter's data, and only its id is passed
                // on, under the "id" extra.
                Intent intent = new Intent(getActivity(), HomeNetPaperActivity.class);
                intent.putExtra("id",mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mMineRvMyOrder.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; unbinding twice throws.
        unbinder.unbind();
    }
}
