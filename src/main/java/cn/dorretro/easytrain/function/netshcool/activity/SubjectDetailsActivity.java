/*
 * Shows the detail screen for one course and drives its actions. setUpData reads the GoodsBean
 * passed in the intent and starts three presenter requests: details, chapter list and
 * introduction. Their results return through the ISubjectDetailsView callbacks onSuccess,
 * setChapterList and setinfo, and these fill the views. onSuccess stores the response in dataBean,
 * which every button in onViewClicked and both collection callbacks later read or update, so those
 * actions rely on the details response having arrived first. A three-tab TabLayout picks which of
 * three panels is visible.
 */
package cn.dorretro.easytrain.function.netshcool.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.netshcool.presenter.SubjectDetailsPresenter;
import cn.dorretro.easytrain.function.netshcool.view.ISubjectDetailsView;
import cn.dorretro.easytrain.function.shop.activity.AllCommentActivity;
import cn.dorretro.easytrain.function.shop.activity.OrderConfirmActivity;
import cn.dorretro.easytrain.function.shop.activity.PaperListActivity;
import cn.dorretro.easytrain.function.shop.activity.ShoppingCardActivity;
import cn.dorretro.easytrain.function.shop.adapter.ChapterListAdapter;
import cn.dorretro.easytrain.function.shop.adapter.GoodsCommentAdapter;
import cn.dorretro.easytrain.model.entity.ChapterBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is created through createPresenter and reached as mPresenter; results come back
 * through the ISubjectDetailsView methods this class implements.
 */
public class SubjectDetailsActivity extends BaseActivity<ISubjectDetailsView, SubjectDetailsPresenter> implements ISubjectDetailsView{

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;


    @BindView(R.id.shop_img_show_goods)
    ImageView mImgShowGoods;//课程图片
    @BindView(R.id.shop_tv_goods_title)
    TextView mTvGoodsTitle;//课程标题
    @BindView(R.id.shop_tv_goods_now_price)
    TextView mTvGoodsNowPrice;//课程价格
    @BindView(R.id.shop_tv_goods_number)
    TextView shopTvGoodsNumber;//课程售卖数量
    @BindView(R.id.shop_rv_goods_comment)
    RecyclerView mRvGoodsComment;
    @BindView(R.id.shop_tv_empty_comment)
    TextView mTvEmptyComment;//没有评论
    @BindView(R.id.shop_container_comment)
    LinearLayout mContainerComment;
    @BindView(R.id.shop_btn_join_shopping_card)
    AppCompatButton mShopBtnJoinShoppingCard;//加入购物车
    @BindView(R.id.header_btn_go_shopping_cart)
    AppCompatImageButton mHeaderBtnGoShoppingCart;//顶部购物车
    @BindView(R.id.shop_tv_str_now_price)
    TextView mShopTvStrNowPrice;
    @BindView(R.id.shop_tv_info)
    TextView mShopTvInfo;
    @BindView(R.id.shop_zhangjielist)
    RecyclerView mShopZhangjielist;
    @BindView(R.id.shop_tv_str_now_time)
    TextView mShopTvStrNowTime;
    @BindView(R.id.shop_tv_str_now_name)
    TextView mShopTvStrNowName;
    @BindView(R.id.shop_web)
    WebView mHomeTapHtmldata;
    @BindView(R.id.shop_img_collect)
    ImageView shopImgCollect;
    @BindView(R.id.shop_tv_collect)
    TextView shopTvCollect;
    @BindView(R.id.shop_select)
    TabLayout mShopSelect;
    @BindView(R.id.shop_xiangqing)
    LinearLayout mShopXiangqing;
    @BindView(R.id.shop_pinglun)
    LinearLayout mShopPinglun;
    @BindView(R.id.shop_zhangjie)
    LinearLayout mzhangjie;

    /**
     * Holds the details response from onSuccess; it stays null until then and is the shared state
     * behind sharing, buying, the cart, collecting, comments and papers.
     */
    private GoodsDetailsBean<GoodsBean> dataBean;//商品数据
    private GoodsCommentAdapter commentAdapter;//评论适配器
    /**
     * Replaced with a new adapter on every setChapterList call.
     */
    ChapterListAdapter mListAdapter;//章节适配器

    @Override
    public SubjectDetailsPresenter createPresenter() {
        return new SubjectDetailsPresenter();
    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_subject_detail;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void setUpData() {
        // Reads the GoodsBean stored under key "data" inside the bundle extra that is also named
        // "data". If the caller put no such bundle, getBundleExtra returns null and this line
        // throws.
        GoodsBean data = getIntent().getBundleExtra("data").getParcelable("data");
        // The details request uses the key "subjectsId", while the click actions below send
        // "subjectid".
        Map<String,Object> params = new HashMap<>();
        params.put("userid", SpHelper.getInstance().getUserId());
        params.put("subjectsId", data.getGoodsId());
        params.put("type", data.getType());
        // The three requests start one after another, but nothing here orders their responses, so
        // the callbacks can arrive in any order.
        mPresenter.getSubjectDetails(params);
        mPresenter.getChapterList(data.getGoodsId());//章节数据
        mPresenter.getSubjectdateil(data.getGoodsId());//课程简介
        headerTitle.setText(data.getTitle());
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        // Clears the action bar title so the course title shows only in headerTitle.
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeaderBtnGoShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(ShoppingCardActivity.class);
            }
        });
        // Tabs are added in order, so positions 0, 1 and 2 map to the introduction, comments and
        // chapters panels the listener switches between.
        mShopSelect.setTabMode(TabLayout.MODE_FIXED);
        mShopSelect.addTab(mShopSelect.newTab().setText("商品介绍"));
        mShopSelect.addTab(mShopSelect.newTab().setText("商品评论"));
        mShopSelect.addTab(mShopSelect.newTab().setText("课程章节"));
         mShopSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Exactly one panel is visible at a time; for example, selecting "课程章节" (position
                // 2) falls to the else branch and shows only mzhangjie.
                if(tab.getPosition()==0){
                    mShopXiangqing.setVisibility(View.VISIBLE);
                    mShopPinglun.setVisibility(View.GONE);
                    mzhangjie.setVisibility(View.GONE);
                }else if(tab.getPosition()==1){
                    mShopXiangqing.setVisibility(View.GONE);
                    mShopPinglun.setVisibility(View.VISIBLE);
                    mzhangjie.setVisibility(View.GONE);
                }else {
                    mShopXiangqing.setVisibility(View.GONE);
                    mShopPinglun.setVisibility(View.GONE);
                    mzhangjie.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Sets the panels to the tab 0 state directly, so the first view matches the first tab
        // before any selection event reaches the listener.
        mShopXiangqing.setVisibility(View.VISIBLE);
        mShopPinglun.setVisibility(View.GONE);
        mzhangjie.setVisibility(View.GONE);
        // isvi is a static field, so this setting applies to every ChapterListAdapter, including
        // the one setChapterList builds later.
        ChapterListAdapter.isvi=true;
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this,"正在加载");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    @OnClick({R.id.header_btn_go_share, R.id.shop_btn_buy_now, R.id.shop_container_collect, R.id.shop_btn_join_shopping_card, R.id.shop_btn_select_comment, R.id.shop_lin_subject})
    public void onViewClicked(View view) {
        // Every action reads the details, so taps before they arrive (or after they failed) do nothing.
        if (dataBean == null) {
            return;
        }
        // One fresh map per click; each case fills in only the keys its own request uses.
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.header_btn_go_share://分享
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                // The share text is R.string.share_url formatted with the course title and share
                // URL, in that order.
                oks.setText(String.format(getString(R.string.share_url),dataBean.getSubject().getTitle(),dataBean.getSubject().getShareUrl()));
                oks.show(this);
                break;
            case R.id.shop_btn_buy_now://立即购买
                params.put("userid", SpHelper.getInstance().getUserId());
                params.put("subjectid", dataBean.getSubject().getGoodsId());
                params.put("type", dataBean.getSubject().getType());
                mPresenter.submitBuyNow(params);
                break;
            case R.id.shop_btn_join_shopping_card://加入购物车
                params.put("subjectid", dataBean.getSubject().getGoodsId());
                // Cart and collection requests send the literal type "1", while buy-now and the
                // comment screen pass on the subject's own type.
                params.put("type", "1");
                params.put("userid", SpHelper.getInstance().getUserId());
                // One unit is added, so totalall is simply the single course price.
                params.put("numbers", 1);
                params.put("totalall", dataBean.getSubject().getPrice());
                mPresenter.addCart(params);
                break;
            case R.id.shop_container_collect://收藏
                params.put("userid", SpHelper.getInstance().getUserId());
                params.put("subjectid", dataBean.getSubject().getGoodsId());
                params.put("type", "1");
                // isCollected 1 means the course is already collected, so the tap cancels; any
                // other value adds. The callbacks then flip the flag, so the next tap does the
                // opposite.
                if (dataBean.getSubject().getIsCollected() == 1) {
                    mPresenter.cancleMyCollection(params);
                } else {
                    mPresenter.addMyCollection(params);
                }
                break;
            case R.id.shop_btn_select_comment://全部评论
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("data", dataBean.getSubject().getGoodsId());
                intent.putExtra("type", dataBean.getSubject().getType());
                startActivity(intent);
                break;
            case R.id.shop_lin_subject://配套试卷

                // With no matching papers, a toast is shown and the method returns; otherwise the
                // papers go to PaperListActivity as a Gson JSON string.
                if(dataBean.getShijuan()==null){
                    ToastUtil.getInstance().showToast("没有配套试卷!");
                    return;
                }

                Intent intent2 = new Intent(this, PaperListActivity.class);
                intent2.putExtra("data", new Gson().toJson(dataBean.getShijuan()));
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onSuccess(GoodsDetailsBean<GoodsBean> data) {
        // Stored before the views are filled, so later clicks and collection callbacks work on
        // this same object.
        dataBean = data;
        // Builds the text from the time field and the lesson count; for example, with a count of
        // 12 the line ends in "12课时".
        mShopTvStrNowTime.setText("时间  "+data.getSubject().getTime()+"  "+data.getSubject().getKeshi()+"课时");
        // The relative image path from the response is appended to a fixed host prefix before
        // loading.
        ImageHelper.loadHttp(SubjectDetailsActivity.this,"http://www.school.example"+data.getSubject().getImgPath(),mImgShowGoods);

        mTvGoodsNowPrice.setText(String.format(getString(R.string.RMB), data.getSubject().getPrice()));
        mTvGoodsTitle.setText(data.getSubject().getTitle());
        shopTvGoodsNumber.setText(String.format(getString(R.string.goods_sales_volume), data.getSubject().getNumber()));
        LinearLayoutManager manager = new LinearLayoutManager(SubjectDetailsActivity.this);
        // A new adapter and layout manager are set each time details arrive, so earlier comment
        // rows are replaced, not added to.
        commentAdapter = new GoodsCommentAdapter();
        mRvGoodsComment.setLayoutManager(manager);
        mRvGoodsComment.setAdapter(commentAdapter);
        List pingjiaBeanList = data.getPingjia().getPingjia();
        // An empty list hides the comment container and shows the empty label. A longer list is
        // cut to its first three; for example, 5 comments show items 0 to 2 through a subList view
        // of the same list.
        if (pingjiaBeanList.size() == 0) {
            mTvEmptyComment.setVisibility(View.VISIBLE);
            mContainerComment.setVisibility(View.GONE);
        } else {
            if (pingjiaBeanList.size() > 3) {
                commentAdapter.setNewData(pingjiaBeanList.subList(0, 3));
            } else {
                commentAdapter.setNewData(pingjiaBeanList);
            }
        }
        // The icon chosen for each isCollected value here must match what onAddCollection and
        // onCancelCollection set for the same state, or the star would change after a reload.
        if (data.getSubject().getIsCollected() == 0) {
            shopTvCollect.setText("收藏");
            shopImgCollect.setImageResource(R.mipmap.star_checked_true);
        } else {
            shopTvCollect.setText("收藏");
            shopImgCollect.setImageResource(R.mipmap.star_checked_false);
        }
        // The WebView settings are applied here, while the HTML itself is loaded by setinfo.
        mHomeTapHtmldata.getSettings().setJavaScriptEnabled(true);//支持js
        mHomeTapHtmldata.getSettings().setSupportZoom(false); //是否可以缩放，默认true
        mHomeTapHtmldata.getSettings().setBuiltInZoomControls(true); //是否使用内置的缩放机制，默认false
        mHomeTapHtmldata.getSettings().setDisplayZoomControls(false); //不显示缩放按钮
        mHomeTapHtmldata.getSettings().setUseWideViewPort(true);// 支持viewport
        mHomeTapHtmldata.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        mHomeTapHtmldata.getSettings().setDomStorageEnabled(true); //启用DOM存储
        //链接在WebView内打开，不跳到系统浏览器
        mHomeTapHtmldata.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
    }

    @Override
    public void onAddCollection(HttpResult result) {
        // Updates the local flag so the next tap on collect sends the cancel request.
        dataBean.getSubject().setIsCollected(1);
        ToastUtil.getInstance().showToast("收藏成功");
        shopTvCollect.setText("收藏");
        shopImgCollect.setImageResource(R.mipmap.star_checked_false);
    }

    @Override
    public void onCancelCollection(HttpResult result) {
        // Resets the flag so the next tap on collect sends the add request.
        dataBean.getSubject().setIsCollected(0);
        ToastUtil.getInstance().showToast("取消成功");
        shopTvCollect.setText("收藏");
        shopImgCollect.setImageResource(R.mipmap.star_checked_true);
    }

    //设置章节列表
    @Override
    public void setChapterList(List<ChapterBean> list) {
          // Each call builds a new adapter and layout manager from the given list.
          mListAdapter=new ChapterListAdapter(list);
          mShopZhangjielist.setLayoutManager(new LinearLayoutManager(SubjectDetailsActivity.this));
          mShopZhangjielist.setAdapter(mListAdapter);
    }
    //设置课程简介和讲师
    @Override
    public void setinfo(String info,String teacher) {
        // Null or empty introduction text returns early, leaving both the web view and the
        // lecturer line unchanged.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // Loads the introduction as UTF-8 HTML text, not from a URL.
        mHomeTapHtmldata.loadDataWithBaseURL("",info,"text/html","utf-8",null);
        mShopTvStrNowName.setText("讲师  "+teacher);
    }

    @Override
    public void submitBuyNow(String orderId) {
        // Passes the string returned by the buy-now request on to OrderConfirmActivity through
        // jumpActivity.
        jumpActivity(OrderConfirmActivity.class, orderId);
    }

}
