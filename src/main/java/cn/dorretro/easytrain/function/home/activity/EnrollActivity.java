/*
 * Shows a list of entries decoded from the JSON array in the "data" extra, and opens WebActivity
 * with an entry's URL when that entry is tapped. onCreate binds the views first because every
 * later step uses the bound fields. It then parses the extra with Gson into mBeans, which the
 * adapter and the click listener share, so a tapped position indexes the same list the adapter
 * draws. The toolbar's back arrow finishes the activity.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.adapter.EnrollAdapter;
import cn.dorretro.easytrain.model.entity.EnrollBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EnrollActivity extends AppCompatActivity {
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

    /**
     * Filled once in onCreate from the "data" extra. Both the adapter and the item click handler
     * read it by position.
     */
    List<EnrollBean> mBeans;
    EnrollAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        mHeaderTitle.setText("报名入口");
        String json = getIntent().getStringExtra("data");
        // If the extra is missing or empty, onCreate stops here, so the list never gets an adapter
        // or click handler and the toolbar gets no back arrow.
        if (TextUtils.isEmpty(json)) return;

        mBeans = new Gson().fromJson(json, new TypeToken<ArrayList<EnrollBean>>() {
        }.getType());
        mAdapter = new EnrollAdapter(mBeans);
        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(EnrollActivity.this));
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMineRvMyOrder.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position matches mBeans because the adapter was built from this same list.
                // The URL is passed on under the "data" key.
                String url = mBeans.get(position).getUrl();
                Intent intent = new Intent(EnrollActivity.this, WebActivity.class);
                intent.putExtra("data", url);
                startActivity(intent);
            }
        });
        mMineRvMyOrder.setAdapter(mAdapter);
    }
}
