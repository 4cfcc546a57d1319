/*
 * Shows every comment for one goods item in a paged list with pull-to-refresh and load-more. The
 * goods id and type arrive as intent extras and are sent with each page request through
 * ShopImpl.queryMyComment. The shared page and countPage fields decide which page to fetch and
 * when to stop. A refresh resets page to 1 so the response replaces the adapter data, while
 * load-more advances page so the response is appended. Whichever refresh or load indicator is
 * active is closed when the request completes or fails.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.http.RxError;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.adapter.GoodsCommentAdapter;
import cn.dorretro.easytrain.model.entity.cart.PageBean;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;
import cn.dorretro.easytrain.model.serive.shop.ShopImpl;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class AllCommentActivity extends AppCompatActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_rv_comment_list)
    RecyclerView mRvCommentList;
    @BindView(R.id.shop_comment_list_refresh)
    SmartRefreshLayout mRefresh;

    private GoodsCommentAdapter commentAdapter;
    /**
     * A 1-based page number sent as pageNo; onNext also uses it to decide whether to replace or
     * append.
     */
    private int page=1;
    /**
     * The total page count reported by the last response. It starts at 1, so a load-more before
     * any reply makes page 2, which exceeds 1, and no request is made.
     */
    private int countPage=1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comment);
        ButterKnife.bind(this);
        headerTitle.setText("全部评论");
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");

        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRvCommentList.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new GoodsCommentAdapter();
        mRvCommentList.setAdapter(commentAdapter);
        mRefresh.autoRefresh();
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onNext replace the adapter contents instead of appending to
                // them.
                page=1;
                loadData();
            }
        });
        mRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the check. With countPage 3, the fourth load-more makes
                // page 4, which exceeds 3, so the toast is shown and no request is made.
                page++;
                if (page>countPage){
                    ToastUtil.getInstance().showToast("已加载全部评论");
                    // Both indicators are closed here because no request will run whose
                    // onCompleted could close them.
                    if (mRefresh.isLoading()) {
                        mRefresh.finishLoadmore();
                    }
                    if (mRefresh.isRefreshing()) {
                        mRefresh.finishRefresh();
                    }
                }else {
                    loadData();
                }
            }
        });

    }

    /**
     * 调用请用，显示所有品论
     */
    private void loadData() {
        // Builds the request for the current page: 10 comments per page, the goods id from the
        // "data" string extra, and the type from the "type" int extra, which defaults to 0 when
        // absent.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageSize", 10);
        map.put("id", getIntent().getStringExtra("data"));
        map.put("type", getIntent().getIntExtra("type", 0));
        map.put("pageNo", page);

        ShopImpl.getInstance().queryMyComment(map).subscribe(new RxError<PageBean<CommentBean>>(){

            @Override
            public void onError(Throwable e) {
                // Closes whichever indicator is spinning so the list is not left loading after a
                // failed request; a failed load-more takes page back, so the next one asks again.
                super.onError(e);
                if (mRefresh.isLoading()) {
                    page--;
                    mRefresh.finishLoadmore();
                }
                if (mRefresh.isRefreshing()) {
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onCompleted() {
                if (mRefresh.isLoading()) {
                    mRefresh.finishLoadmore();
                }
                if (mRefresh.isRefreshing()) {
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onNext(PageBean<CommentBean> commentBeanPageBean) {
                // countPage is updated from every response, so the next load-more check uses the
                // latest total.
                countPage=commentBeanPageBean.getTotalPage();
                // the first page replaces the list, later pages are appended
                if (page == 1) {
                    commentAdapter.setNewData(commentBeanPageBean.getPingjia());
                } else {
                    commentAdapter.addData(commentBeanPageBean.getPingjia());
                }
            }
        });
    }
}
