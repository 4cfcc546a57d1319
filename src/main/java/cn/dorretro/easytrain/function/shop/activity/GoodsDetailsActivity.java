/*
 * Displays one goods item and lets the user buy it, add it to the cart, collect or uncollect it,
 * share it, or open its full comment list. setUpData reads the GoodsBean passed in the launching
 * intent and asks GoodsDetailsPresenter for the details. The presenter answers through the
 * IGoodsDetailsView callbacks, and onSuccess stores the result in dataBean and fills the screen.
 * Every click handler reads dataBean, so they all depend on onSuccess having run first. The
 * collection callbacks update the isCollected flag in dataBean, so the next tap on the collect
 * control sends the opposite request.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.dorretro.easytrain.function.shop.adapter.GoodsCommentAdapter;
import cn.dorretro.easytrain.function.shop.presenter.GoodsDetailsPresenter;
import cn.dorretro.easytrain.function.shop.view.IGoodsDetailsView;
import cn.dorretro.easytrain.model.entity.goods.CommentBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailsActivity extends BaseActivity<IGoodsDetailsView , GoodsDetailsPresenter> implements IGoodsDetailsView {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_container_comment)
    RelativeLayout mContainerComment;

    @BindView(R.id.header_btn_go_shopping_cart)
    AppCompatImageButton mHeaderBtnGoShoppingCart;
    @BindView(R.id.shop_img_show_goods)
    ImageView mImgShowGoods;
    @BindView(R.id.shop_tv_goods_now_price)
    TextView mTvGoodsNowPrice;
    @BindView(R.id.shop_tv_goods_title)
    TextView mTvGoodsTitle;
    @BindView(R.id.shop_rv_goods_comment)
    RecyclerView mRvGoodsComment;
    @BindView(R.id.shop_btn_join_shopping_card)
    AppCompatButton mShopBtnJoinShoppingCard;
    @BindView(R.id.shop_select)
    TabLayout mShopSelect;
    @BindView(R.id.shop_xiangqing)
    LinearLayout mShopXiangqing;
    @BindView(R.id.shop_pinglun)
    LinearLayout mShopPinglun;
    @BindView(R.id.shop_container_collect)
    LinearLayout shopContainerCollect;
    @BindView(R.id.shop_tv_goods_number)
    TextView shopTvGoodsNumber;
    @BindView(R.id.shop_tv_empty_comment)
    TextView mTvEmptyComment;
    @BindView(R.id.shop_tv_info)
    TextView info;


    private GoodsCommentAdapter commentAdapter;


    /**
     * Holds the details from the latest onSuccess and is null until then. It supplies the ids,
     * type, price and share data for every button action.
     */
    private GoodsDetailsBean<GoodsBean> dataBean;

    @BindView(R.id.shop_img_collect)
    ImageView shopImgCollect;
    @BindView(R.id.shop_tv_collect)
    TextView shopTvCollect;

    @Override
    public GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public void setUpData() {
        // The launching intent must carry a Bundle extra named "data" that holds a parcelable
        // GoodsBean under the same key; without it, this chain fails before any request is sent.
        GoodsBean goodsBean = getIntent().getBundleExtra("data").getParcelable("data");
        Map<String, Object> map = new HashMap<String, Object>();
        // Only the first page of the details response is requested here; the full comment list is
        // paged separately in AllCommentActivity.
        map.put("pageSize", 1);
        map.put("type", goodsBean.getType());
        map.put("pageNo", 1);
        map.put("id", goodsBean.getGoodsId());
        map.put("userid", SpHelper.getInstance().getUserId());
        mPresenter.getSubjectDetails(map);


        headerTitle.setText(goodsBean.getTitle());
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");

        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHeaderBtnGoShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpActivity(ShoppingCardActivity.class);
            }
        });


        // Two fixed tabs switch between the introduction panel and the comment panel. Position 0
        // shows the introduction and hides the comments, and any other position does the reverse.
        mShopSelect.setTabMode(TabLayout.MODE_FIXED);
        mShopSelect.addTab(mShopSelect.newTab().setText("商品介绍"));
        mShopSelect.addTab(mShopSelect.newTab().setText("商品评论"));

        mShopSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mShopXiangqing.setVisibility(View.VISIBLE);
                    mShopPinglun.setVisibility(View.GONE);
                } else {
                    mShopXiangqing.setVisibility(View.GONE);
                    mShopPinglun.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is selected as soon as it is added, before the listener exists, so its matching
        // panel is made visible here by hand.
        mShopXiangqing.setVisibility(View.VISIBLE);


    }

    @Override
    public int onLoadLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public void showLoading() {
        DialogUtil.showLoad(this, "正在加载");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    /**
     * 按钮点击
      * @param view
     */
    @OnClick({R.id.shop_btn_buy_now, R.id.shop_btn_join_shopping_card, R.id.shop_btn_select_comment, R.id.shop_container_collect,R.id.header_btn_go_share})
    public void onViewClicked(View view) {
        // Every action reads the details, so taps before they arrive (or after they failed) do nothing.
        if (dataBean == null) {
            return;
        }
        // A fresh parameter map is built for each click; only the buy, cart and collect branches
        // fill and send it.
        Map<String, Object> map = new HashMap<String, Object>();
        switch (view.getId()) {
            /**
             * 立即购买
             */
            case R.id.shop_btn_buy_now:
                map.put("userid", SpHelper.getInstance().getUserId());
                map.put("subjectid", dataBean.getSubject().getGoodsId());
                map.put("type", dataBean.getSubject().getType());
                mPresenter.submitBuyNow(map);
                break;
            /**
             * 加入购物车
             */
            case R.id.shop_btn_join_shopping_card:
                map.put("subjectid", dataBean.getSubject().getGoodsId());
                map.put("type", dataBean.getSubject().getType());
                map.put("userid", SpHelper.getInstance().getUserId());
                // One unit is added, so totalall is simply the unit price.
                map.put("numbers", 1);
                map.put("totalall", dataBean.getSubject().getPrice());
                mPresenter.addCart(map);
                break;

            /**
             * 查看所有评论
             */
            case R.id.shop_btn_select_comment:
                Intent intent = new Intent(this, AllCommentActivity.class);
                // AllCommentActivity reads "data" with getStringExtra and "type" with getIntExtra,
                // so the id has to be a String and the type an int, or it gets null or 0 instead.
                intent.putExtra("data", dataBean.getSubject().getGoodsId());
                intent.putExtra("type", dataBean.getSubject().getType());
                startActivity(intent);
                break;
            /**
             * 收藏或者取消收藏
             */
            case R.id.shop_container_collect:
                map.put("userid", SpHelper.getInstance().getUserId());
                map.put("subjectid", dataBean.getSubject().getGoodsId());
                map.put("type", dataBean.getSubject().getType());
                // isCollected 1 means the item is collected, so this tap cancels it, and any other
                // value adds it. Because onAddCollection and onCancelCollection flip the flag,
                // taps alternate between the two requests.
                if (dataBean.getSubject().getIsCollected() == 1) {
                    mPresenter.cancelMyCollection(map);
                } else {
                    mPresenter.addMyCollection(map);
                }
                break;
            case R.id.header_btn_go_share:
                OnekeyShare shareUtil=new OnekeyShare();
                shareUtil.disableSSOWhenAuthorize();
                // The share title is the share_url string resource formatted with the goods title,
                // and the goods share URL fills the title link, the link and the site link.
                shareUtil.setTitle(String.format(getString(R.string.share_url),dataBean.getSubject().getTitle()));  //分享标题
                shareUtil.setTitleUrl(dataBean.getSubject().getShareUrl());  //分享标题链接
                shareUtil.setText("我是分享文本");   //分享文本
                shareUtil.setUrl(dataBean.getSubject().getShareUrl());   //分享链接
                shareUtil.setComment("我是测试评论文本");   //我对这条分享的评论
                shareUtil.setSite(getString(R.string.app_name));  //分享站点名
                shareUtil.setSiteUrl(dataBean.getSubject().getShareUrl());  //站点链接
                shareUtil.show(GoodsDetailsActivity.this);
                break;
        }
    }

    @Override
    public void onSuccess(GoodsDetailsBean<GoodsBean> dataBean) {
        this.dataBean = dataBean;
        ImageHelper.loadHttp(this,"http://www.shop-server.example/"+dataBean.getSubject().getImgPath(), mImgShowGoods);
        mTvGoodsNowPrice.setText(String.format(getString(R.string.RMB), dataBean.getSubject().getPrice()));
        mTvGoodsTitle.setText(dataBean.getSubject().getTitle());
        info.setText(dataBean.getSubject().getInfo());
        // An empty or null sales number is shown as 0. For type 3, the line is then overwritten
        // with the stock count instead of sales.
        if (TextUtils.isEmpty(dataBean.getSubject().getNumber())) {
            shopTvGoodsNumber.setText(String.format(getString(R.string.goods_sales_volume), "0"));
        } else {
            shopTvGoodsNumber.setText(String.format(getString(R.string.goods_sales_volume), dataBean.getSubject().getNumber()));
        }
        if (3 == dataBean.getSubject().getType()) {
            shopTvGoodsNumber.setText("库存" + dataBean.getSubject().getKucun());
        }

        // A new adapter is created on every onSuccess and replaces any earlier one.
        LinearLayoutManager manager=new LinearLayoutManager(this);
        commentAdapter = new GoodsCommentAdapter();
        mRvGoodsComment.setLayoutManager(manager);
        mRvGoodsComment.setAdapter(commentAdapter);

        List<CommentBean> list = dataBean.getPingjia().getPingjia();
        // At most three comments are previewed: with 5 comments, subList(0,3) keeps indices 0 to
        // 2. With none, the empty hint replaces the comment container.
        if (list.size() == 0) {
            mTvEmptyComment.setVisibility(View.VISIBLE);
            mContainerComment.setVisibility(View.GONE);
        } else {
            if (list.size() > 3){
                commentAdapter.setNewData(list.subList(0,3));
            }else {
                commentAdapter.setNewData(list);
            }
        }

        // isCollected 0 pairs with the star_checked_true icon, and any other value pairs with
        // star_checked_false; the collection callbacks below use the same pairing.
        if (dataBean.getSubject().getIsCollected()==0){
            shopTvCollect.setText("收藏");
            shopImgCollect.setImageResource(R.mipmap.star_checked_true);
        }else {
            shopTvCollect.setText("收藏");
            shopImgCollect.setImageResource(R.mipmap.star_checked_false);
        }


    }

    @Override
    public void onAddCollection(HttpResult result) {
        // Setting the flag to 1 makes the next collect tap send a cancel request.
        dataBean.getSubject().setIsCollected(1);
        ToastUtil.getInstance().showToast("收藏成功");
        shopImgCollect.setImageResource(R.mipmap.star_checked_false);
    }

    @Override
    public void onCancelCollection(HttpResult result) {
        // Setting the flag to 0 makes the next collect tap send an add request again.
        dataBean.getSubject().setIsCollected(0);
        ToastUtil.getInstance().showToast("取消成功");
        shopTvCollect.setText("收藏");
        shopImgCollect.setImageResource(R.mipmap.star_checked_true);
    }

    @Override
    public void submitBuyNow(String orderId) {
        // The string returned by the buy-now request is passed on to OrderConfirmActivity.
        jumpActivity(OrderConfirmActivity.class,orderId);
    }
}
