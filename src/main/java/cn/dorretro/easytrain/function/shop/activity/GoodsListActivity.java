/*
 * Shows a two-column grid of goods of one type and opens a detail screen when an item is tapped.
 * The type and fid come from the launching intent. They set the title and form the query map sent
 * to the presenter both on first load and on every load-more. Results arrive in onSuccess, which
 * filters them, appends them to the adapter and shows an empty layout when nothing is listed.
 * cancelLoading closes the loading dialog and the load-more footer.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectAlreadyBoughtActivity;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.adapter.GoodsListAdapter;
import cn.dorretro.easytrain.function.shop.presenter.GoodsListPresenter;
import cn.dorretro.easytrain.function.shop.view.IGoodsListView;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsListActivity extends BaseActivity<IGoodsListView, GoodsListPresenter> implements IGoodsListView {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.shop_goods_list_refresh)
    SmartRefreshLayout mRefresh;
    private GoodsListAdapter mAdapter;
    /**
     * Goods type from the intent: 1 course, 2 test, 3 book; 0 when no type is given.
     */
    public int type = 0;

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_good_list;
    }

    @Override
    public void setUpData() {

        // A missing "data" extra gives 0, which keeps the generic goods-list title set on the next
        // line.
        type = getIntent().getIntExtra("data",0);

        headerTitle.setText("商品列表");

        switch (type){
            case 1:
                headerTitle.setText("课程列表");
                break;
            case 2:
                headerTitle.setText("试题列表");
                break;
            case 3:
                headerTitle.setText("书籍列表");
                break;
        }

        // fid is read fresh from the intent each time and is null if the extra was not supplied.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type );
        map.put("fid",getIntent().getStringExtra("fid"));
        mPresenter.queryGoodsList(map);
        // The dialog opened here is closed only by cancelLoading.
        DialogUtil.showLoad(this,"正在加载");
    }

    @Override
    public void setUpView() {
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter = new GoodsListAdapter(this);
        // The grid uses two columns.
        GridLayoutManager manager = new GridLayoutManager(this , 2);

        mRvGoodsList.setLayoutManager(manager);
        mRvGoodsList.setAdapter(mAdapter);

        // Load-more sends the same type and fid as the first load, and the results are appended by
        // onSuccess.
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Map<String, Object> map = new HashMap<>();
                //商品类型：1-课程，2-试题，3-书籍
                map.put("type", type );
                map.put("fid",getIntent().getStringExtra("fid"));
                mPresenter.queryGoodsList(map);
            }
        });

        //列表监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read by the tapped position from the adapter's current data.
                GoodsBean item = mAdapter.getItem(position);
                // Only courses branch on purchase state; a course whose isfree is "1" opens the
                // already-bought screen with its id and title.
                if(1 == type){
                    //课程列表点击
                    if (item.getIsfree().equals("1")){
                        //已经购买

                        Intent intent = new Intent(GoodsListActivity.this, SubjectAlreadyBoughtActivity.class);
                        intent.putExtra("id", item.getGoodsId());
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }else {
                        //未购买
                        item.setType(4); //设置跳转类型
                        bundle.putParcelable("data", mAdapter.getItem(position));
                        jumpActivity(SubjectDetailsActivity.class, bundle);
                    }
                }else {
                    // Tests and books open the goods details screen with the whole bean under
                    // "data".
                    bundle.putParcelable("data", mAdapter.getItem(position));
                    jumpActivity(GoodsDetailsActivity.class, bundle);

                }

            }
        });
    }

    /**
     * Intentionally empty, because setUpData opens the loading dialog itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
        // The footer is finished only when a load-more is running, so the first load does not
        // touch it.
        if(mRefresh.isLoading()){
            mRefresh.finishLoadmore();
        }

    }

    /**
     * Opens the details screen with no bundle, unlike the item-click path.
     */
    public void onClick(View view) {
        jumpActivity(GoodsDetailsActivity.class);
    }

    @Override
    public void onSuccess(ArrayList<GoodsBean> data) {
        //书籍库：如果商品没有支付过，则不显示
        if(type == 3){
            for (int i = 0; i < data.size(); i++) {
                if("0".equals(data.get(i).getIsPay())){
                    data.remove(i);
                    // Removing shifts the next item into index i, so i is stepped back. For [A
                    // unpaid, B], A is removed, B moves to 0, i goes to -1 and then back to 0, so
                    // B is still checked.
                    i--;
                }
            }
        }

        // Appends to what is already shown, so each load-more page adds to the list.
        mAdapter.addData(data);
        //无数据显示空布局
        if(mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        }
    }
}
