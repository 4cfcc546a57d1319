/*
 * Shows a list of orders with pull-to-refresh, filters it by status from the toolbar menu, and
 * sends row actions to the detail, confirm, review and delete flows. A refresh asks
 * MyOrderPresenter for the list, and the presenter answers through the IMyOrderView callbacks.
 * setList keeps the full result in mBeans, and selectList later filters that list locally without
 * fetching it again. Deleting, the tag-"3" dialog action and a submitted review each end in
 * another list request, so the adapter is reset to the full, unfiltered list. Review input comes
 * back from MyOrderSendMessageActivity as an activity result and is passed on to the presenter as
 * a parameter map.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.function.mine.adapter.MyOrderListAdapter;
import cn.dorretro.easytrain.function.mine.presenter.MyOrderPresenter;
import cn.dorretro.easytrain.function.mine.view.IMyOrderView;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.model.entity.OrderBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderActivity extends BaseActivity<IMyOrderView, MyOrderPresenter> implements IMyOrderView {

    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_rv_my_order)
    RecyclerView mMineRvMyOrder;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * mBeans always holds the last full list from the presenter, while the adapter may be showing
     * a filtered copy built by selectList.
     */
    MyOrderListAdapter mAdapter;
    List<OrderBean> mBeans;

    @Override
    public void setUpData() {

    }

    @Override
    public MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public void setUpView() {
        mHeaderTitle.setText("我的订单");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        // Making the toolbar the support action bar routes onCreateOptionsMenu into it, and the
        // empty title leaves only mHeaderTitle's text visible.
        setSupportActionBar(mHeaderToolbar);
        getSupportActionBar().setTitle("");
        mHeaderToolbar.setOnMenuItemClickListener(onMenuItemClick);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBeans = new ArrayList<>();
        // The adapter starts out backed by the mBeans list itself. Each callback receives the
        // row's item bean and the order id that goes with it.
        mAdapter = new MyOrderListAdapter(mBeans, new MyOrderListAdapter.onclick() {
            @Override
            public void click(OrderBean.ObjectsBean bean, String id) {
                Intent intent = new Intent(MyOrderActivity.this, MyOrderSendMessageActivity.class);
                intent.putExtra("subjectid", bean.getGoodsId());
                intent.putExtra("orderid", id);
                intent.putExtra("money", bean.getPrice());
                intent.putExtra("type", bean.getType());
                // Request code 10 is used here, but onActivityResult tests the result code, which
                // MyOrderSendMessageActivity sets to 10 together with these same extras echoed
                // back.
                startActivityForResult(intent, 10);
            }

            @Override
            public void layclick(OrderBean.ObjectsBean bean, String id) {
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(bean.getGoodsId());
                Bundle bundle = new Bundle();
                // A type of "1" opens SubjectDetailsActivity with GoodsBean type 4. Any other type
                // must be a decimal string, because Integer.parseInt turns it into the GoodsBean
                // type; for example, "2" becomes 2 and opens GoodsDetailsActivity.
                if (bean.getType().equals("1")) {
                    goodsBean.setType(4);
                    bundle.putParcelable("data", goodsBean);
                    jumpActivity(SubjectDetailsActivity.class, bundle);
                } else {
                    goodsBean.setType(Integer.parseInt(bean.getType()));
                    bundle.putParcelable("data", goodsBean);
                    jumpActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        mMineRvMyOrder.setAdapter(mAdapter);
        // autoRefresh starts the refresh animation. The listener registered next is what actually
        // asks the presenter for the list.
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getMyOrderList();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more fetches nothing; it only closes the load-more indicator after 1000 ms,
                // so the whole list always comes from a single refresh.
                refreshLayout.finishLoadmore(1000);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position refers to the list currently shown, which may be filtered
                if (view.getId() == R.id.mine_ada_lin_send) {
                    // The action depends on the tag string set on the button. Only "1" and "3" do
                    // anything, and any other tag is ignored.
                    switch (view.getTag().toString()){
                        case "1":
                            Intent intent = new Intent(MyOrderActivity.this,OrderConfirmActivity.class);
                            intent.putExtra("data",mAdapter.getData().get(position).getId());
                            startActivity(intent);

                            break;
                        case "3":
                            // The negative button carries the action and the positive one only
                            // dismisses the dialog. The position is captured as final so the click
                            // handler can read the row later.
                            new AlertDialog.Builder(MyOrderActivity.this).setTitle("已收到货?").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    mPresenter.getend(mAdapter.getData().get(position).getId());
                                }
                            }).setPositiveButton("取消",null).create().show();
                            break;
                    }
                }
                // This is a separate if rather than an else, so a single click is checked against
                // both the send id and the delete id.
                if (view.getId() == R.id.mine_ada_lin_delete) {
                    new AlertDialog.Builder(MyOrderActivity.this).setTitle("确定删除吗?").setNegativeButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            mPresenter.deleteOrder(mAdapter.getData().get(position).getId());
                        }
                    }).setPositiveButton("取消",null).create().show();
                }
            }
        });
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_my_order;
    }

    /**
     * Each menu id maps to a status string passed to selectList; "0" means no filtering.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.mine_order_type_all:
                    selectList("0");
                    break;
                case R.id.mine_order_type_weifukuan:
                    selectList("1");
                    break;
                case R.id.mine_order_type_daifahuo:
                    selectList("2");
                    break;
                case R.id.mine_order_type_daishouhuo:
                    selectList("3");
                    break;
                case R.id.mine_order_type_daipingjia:
                    selectList("4");
                    break;
                case R.id.mine_order_type_yiwancheng:
                    selectList("5");
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_type, menu);
        return true;
    }

    /**
     * For "0" the adapter gets mBeans itself. For any other code it gets a new list of the beans
     * whose getStatus equals the code. For example, statuses ["1","3","1"] filtered by "1" give
     * two rows. Because the test is status.equals, a null status never matches.
     */
    void selectList(String status) {
        if ("0".equals(status)) {
            mAdapter.setNewData(mBeans);
        } else {
            List<OrderBean> list = new ArrayList<>();
            for (OrderBean orderBean : mBeans) {
                if (status.equals(orderBean.getStatus())) {
                    list.add(orderBean);
                }
            }
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Both indicators are checked because the callback does not say whether a refresh or a
     * load-more was running.
     */
    @Override
    public void cancelLoading() {
        if (mRefresh.isRefreshing()) {
            mRefresh.finishRefresh();
        }
        if (mRefresh.isLoading()) {
            mRefresh.finishLoadmore();
        }
    }

    /**
     * The new list replaces mBeans and is shown whole, which drops any active filter. clear()
     * empties whatever list the adapter held, which after the constructor or a "0" filter is the
     * previous mBeans list.
     */
    @Override
    public void setList(List<OrderBean> list) {
        mBeans = list;
        mAdapter.getData().clear();
        mAdapter.setNewData(mBeans);
    }

    @Override
    public void deleteSuccess() {
        mPresenter.getMyOrderList();
    }

    @Override
    public void sendSuccess() {
        mPresenter.getMyOrderList();

    }

    /**
     * Only result code 10 from the review screen is handled. Backing out of that screen returns
     * RESULT_CANCELED (0), so nothing is sent and data is not read. The map adds the stored user
     * id from SpHelper to the extras echoed back by the review screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            Map<String,String> map = new HashMap<>();
            map.put("userid", SpHelper.getInstance().getUserId());
            map.put("content",data.getStringExtra("content"));
            map.put("subjectid",data.getStringExtra("subjectid"));
            map.put("type",data.getStringExtra("type"));
            map.put("score",data.getStringExtra("score"));
            map.put("orderid",data.getStringExtra("orderid"));
            mPresenter.sendMsg(map);
        }
    }
}
