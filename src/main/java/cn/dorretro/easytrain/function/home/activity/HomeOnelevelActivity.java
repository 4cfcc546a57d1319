/*
 * Lets the user pick one category from a three-column grid and returns it to the caller as a
 * result. The categories arrive as a JSON array in the "data" extra, and Gson turns them into
 * beans. The same list backs both the adapter and the click handler. A tap puts the chosen item's
 * name under "title" and its id under "id", sets result code 10 and finishes, so a caller must
 * start this activity for a result and check for 10.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.adapter.HomeLevelTabAdapter;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeOnelevelActivity extends AppCompatActivity {
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.home_onelevel_recy_1)
    RecyclerView mHomeOnelevelRecy1;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;

    HomeLevelTabAdapter mAdapter;
    String json;
    List<HomeLevelbean> beans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_choose_exam_type layout, which must therefore hold every header view
        // and home_onelevel_recy_1 that binding looks up.
        setContentView(R.layout.activity_choose_exam_type);
        ButterKnife.bind(this);
        mHeaderTitle.setText("请选择分类");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        json = getIntent().getStringExtra("data");
        beans = new Gson().fromJson(json, new TypeToken<ArrayList<HomeLevelbean>>() {
        }.getType());
        mAdapter = new HomeLevelTabAdapter(R.layout.item_home_towlevel, beans);
        // Three cells per row; each cell is inflated from item_home_towlevel.
        mHomeOnelevelRecy1.setLayoutManager(new GridLayoutManager(this, 3));
        mHomeOnelevelRecy1.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("title", beans.get(position).getName());
                intent.putExtra("id", beans.get(position).getId());
                // 10 is the only result code set here. Leaving through the toolbar arrow calls
                // finish without setResult, so the caller gets the default canceled result
                // instead.
                HomeOnelevelActivity.this.setResult(10, intent);
                HomeOnelevelActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.header_right_text)
    public void onViewClicked() {
    }
}
