/*
 * Shows the user's collected items in a swipeable list with pull-to-refresh, backed by
 * MyCollectionPresenter. setUpView wires up the list, its refresh header and footer and the swipe
 * menu, then starts a refresh. The refresh listener asks the presenter for the list, and the
 * presenter hands it back through setData, which swaps in the returned list. Tapping a row turns
 * the entry into a GoodsBean and opens a subject or goods detail screen. The right-swipe menu asks
 * the presenter to delete by subject id, after which deleteSuccess reloads the whole list; mBeans
 * and the adapter share one list, so row positions index mBeans directly.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.function.mine.adapter.MyCollectionListAdapter;
import cn.dorretro.easytrain.function.mine.presenter.MyCollectionPresenter;
import cn.dorretro.easytrain.function.mine.view.IMyCollectionView;
import cn.dorretro.easytrain.function.netshcool.activity.SubjectDetailsActivity;
import cn.dorretro.easytrain.function.shop.activity.GoodsDetailsActivity;
import cn.dorretro.easytrain.model.entity.CollectionBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionActivity extends BaseActivity<IMyCollectionView, MyCollectionPresenter> implements IMyCollectionView {
    // 设置侧滑菜单
    MyCollectionListAdapter mAdapter;
    /**
     * Builds the same single right-side button for every row whatever its position; nothing is
     * added to the left menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The button width comes from a dimension resource in pixels, so it scales with screen
            // density, while its height matches the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(MyCollectionActivity.this).setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(Color.RED)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the open menu before acting so the row doesn't stay swiped open while the
            // list reloads.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

            // Only right-menu taps delete, since only the right menu has a button; the adapter
            // position indexes mBeans because setData hands that same list to the adapter.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                mPresenter.delete(mBeans.get(adapterPosition).getSubjectid());
            }
        }
    };
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    /**
     * Holds the rows the adapter displays; setData replaces it with the presenter's list and gives
     * the adapter that same list.
     */
    List<CollectionBean.ShoucangBeanX.ShoucangBean> mBeans;
    @BindView(R.id.mine_rv_my_order)
    SwipeMenuRecyclerView mMineRvMyOrder;
    @BindView(R.id.net_school_refresh)
    SmartRefreshLayout mRefresh;

    @Override
    public MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    public void setUpView() {
        mHeaderTitle.setText("我的收藏");
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts empty so the adapter and the position lookups have a non-null list before the
        // first load arrives.
        mBeans = new ArrayList<>();
        mAdapter = new MyCollectionListAdapter(mBeans, new MyCollectionListAdapter.click() {
            @Override
            public void click(CollectionBean.ShoucangBeanX.ShoucangBean bean) {

            }
        });
        mMineRvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        // Shows the refresh header on open; the data request itself comes from the refresh
        // listener set below.
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getMyCollectionList();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more requests no further page; it just closes the footer after 1000 ms, so
                // the whole list comes from each refresh.
                refreshLayout.finishLoadmore(1000);
            }
        });
        mMineRvMyOrder.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Copies the collected entry into a GoodsBean with quantity "1" and the subject id
                // as goods id, so both detail screens can read it from the "data" key.
                CollectionBean.ShoucangBeanX.ShoucangBean bean = mBeans.get(position);
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setType(bean.getType());
                goodsBean.setTitle(bean.getTitle());
                goodsBean.setPrice(bean.getPrice());
                goodsBean.setNumber("1");
                goodsBean.setImgPath(bean.getImgPath());
                goodsBean.setGoodsId(bean.getSubjectid());
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",goodsBean);
                // Type 4 entries open the subject detail screen; any other type, e.g. 1 or 2,
                // opens the goods detail screen.
                if (4==goodsBean.getType()){
                    jumpActivity(SubjectDetailsActivity.class, bundle);
                }else {
                    jumpActivity(GoodsDetailsActivity.class, bundle);
                }
            }
        });
        mMineRvMyOrder.setSwipeMenuCreator(swipeMenuCreator);

        //设置item菜单单击监听器。
        mMineRvMyOrder.setSwipeMenuItemClickListener(mMenuItemClickListener);
        mMineRvMyOrder.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {
        // Finishes only the indicator that is running, so one call ends either a pull-to-refresh
        // or a load-more.
        if (mRefresh.isRefreshing()){
            mRefresh.finishRefresh();
        }
        if (mRefresh.isLoading()){
            mRefresh.finishLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10) {
            Map<String, String> map = new HashMap<>();
            map.put("userid", "1");
            map.put("content", data.getStringExtra("content"));
            map.put("subjectid", data.getStringExtra("subjectid"));
            map.put("type", data.getStringExtra("type"));
            map.put("score", data.getStringExtra("score"));
            map.put("orderid", data.getStringExtra("orderid"));
        }
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setData(CollectionBean bean) {
        // Replaces the field rather than filling the old list, so the adapter and both row
        // listeners switch to the new list together; bean.getShoucang() must be non-null here.
        mBeans = bean.getShoucang().getShoucang();
        mAdapter.setNewData(mBeans);
    }

    @Override
    public void deleteSuccess() {
        // Reloads from the presenter instead of removing the row locally, so after a delete the
        // screen shows what the presenter returns.
        mPresenter.getMyCollectionList();
    }
}
