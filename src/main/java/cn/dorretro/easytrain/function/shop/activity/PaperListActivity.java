/*
 * Shows a list of papers passed in as JSON and, when asked to, opens a chosen paper. onCreate
 * parses the "data" extra with Gson into ShijuanBean objects, shows them through PaperListAdapter,
 * and makes the back arrow finish the screen. Item clicks are only enabled when the intent carries
 * an extra named "true"; a click then passes the chosen item's id to HomeNetPaperActivity.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.HomeNetPaperActivity;
import cn.dorretro.easytrain.function.shop.adapter.PaperListAdapter;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PaperListActivity extends AppCompatActivity {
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

    List<ShijuanBean> mBeans;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_my_order layout. ButterKnife.bind must come after setContentView so
        // the ids can be found.
        this.setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        String json = getIntent().getStringExtra("data");

        // The TypeToken keeps the generic element type, so Gson builds ShijuanBean objects rather
        // than maps.
        mBeans = new Gson().fromJson(json, new TypeToken<ArrayList<ShijuanBean>>() {
        }.getType());
        mAdapter = new PaperListAdapter(mBeans);
        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(this));

        mHeaderTitle.setText("试卷");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the presence of this extra matters, not its value; without it the list is display
        // only.
        if (getIntent().hasExtra("true"))
        mMineRvMyOrder.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(PaperListActivity.this, HomeNetPaperActivity.class);
                // Reads the item at the clicked position from the adapter's data and passes its id
                // as the extra "id".
                intent.putExtra("id", mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mMineRvMyOrder.setAdapter(mAdapter);
    }
}
