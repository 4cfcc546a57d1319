/*
 * Shopping cart screen. Data flows through the presenter: setUpData asks for the user's cart and
 * onSuccess hands the rows to the adapter. The plus/minus buttons change a row's quantity and send
 * updateCart. The presenter then calls updateCart() or onDelete(), and each of those posts
 * EventGoodsNumberChange. initCardData receives that event on the main thread and redraws the
 * rows, the footer totals and the select-all box. The activity is subscribed from onCreate to
 * onDestroy. deletePosition links the long-press delete to the onDelete callback.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.Constant;
import cn.dorretro.easytrain.core.base.BaseActivity;
import cn.dorretro.easytrain.core.event.EventGoodsNumberChange;
import cn.dorretro.easytrain.core.util.DialogUtil;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.shop.adapter.ShoppingCardAdapter;
import cn.dorretro.easytrain.function.shop.presenter.ShoppingCardPresenter;
import cn.dorretro.easytrain.function.shop.view.IShoppingCardView;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车页面
 */
public class ShoppingCardActivity extends BaseActivity<IShoppingCardView, ShoppingCardPresenter>
        implements IShoppingCardView {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_rv_shop_card)
    RecyclerView mRvShopCard;
    @BindView(R.id.shop_cb_all_choose)
    AppCompatCheckBox mCbAllChoose;
    @BindView(R.id.shop_tv_goods_count_price)
    TextView mTvGoodCountPrice;
    @BindView(R.id.shop_btn_confirm_order)
    AppCompatButton mBtnConfirmPurchase;

    /**
     * Holds the rows and the checked state; the footer totals and the select-all logic read its
     * counts.
     */
    private ShoppingCardAdapter mAdapter;
    /**
     * Set when a delete is confirmed in the dialog and read in onDelete after the reply. A second
     * delete started before the first answer comes back overwrites it.
     */
    private int deletePosition;


    @Override
    public ShoppingCardPresenter createPresenter() {
        return new ShoppingCardPresenter();
    }

    @Override
    public void setUpData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", SpHelper.getInstance().getUserId());

        // The cart rows come back through onSuccess.
        mPresenter.queryCart(map);
    }

    @Override
    public void setUpView() {
        headerTitle.setText("购物车");
        // The icon is set before setSupportActionBar; tapping it only closes this screen.
        headerToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        setSupportActionBar(headerToolbar);
        getSupportActionBar().setTitle("");
        headerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*初始化RecyclerView*/
        mRvShopCard.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShoppingCardAdapter(this);
        mRvShopCard.setAdapter(mAdapter);

        /*初始化底部数量 和 价格*/
        mBtnConfirmPurchase.setText(String.format(getResources().getString(R.string.confirm_purchase), 0));
        mTvGoodCountPrice.setText(String.format(getResources().getString(R.string.RMB), "0"));

        /*+ -操作*/
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CartBean cartBean = mAdapter.getItem(position);
                int numbers = cartBean.getNumbers();
                double price = cartBean.getTotalall() / numbers;
                switch (view.getId()) {
                    case R.id.shop_ada_btn_minus:
                        // Quantity never drops below 1. At 3 a minus gives 2 and is saved; at 1 it
                        // would give 0, so the method returns and no request is sent.
                        if (--numbers <= 0) {
                            return;
                        }
                        cartBean.setNumbers(numbers);
                        break;
                    case R.id.shop_ada_btn_plus:
                        // Plus has no upper bound here.
                        cartBean.setNumbers(++numbers);
                        break;
                }

                // The bean is already changed, so the map sends the new quantity and its total.
                cartBean.setTotalall(Math.round(price * numbers * 100) / 100.0);
                Map<String, Object> map = new HashMap<>();
                map.put("subjectid", cartBean.getGoodsId());
                map.put("type", cartBean.getType());
                map.put("userid", SpHelper.getInstance().getUserId());
                map.put("numbers", cartBean.getNumbers());
                map.put("totalall", cartBean.getTotalall());
                map.put("Id", cartBean.getCartid());

                // On success the presenter calls updateCart(), whose event refreshes the footer.
                mPresenter.updateCart(map);
            }
        });

        /*点击跳转到详情*/
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CartBean cartBean = mAdapter.getItem(position);
                // The details screen gets only goods id and type, under the key "data".
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsId(cartBean.getGoodsId());
                goodsBean.setType(cartBean.getType());
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", goodsBean);
                jumpActivity(GoodsDetailsActivity.class, bundle);
            }
        });

        /* 长按事件*/
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                AlertDialog dialog = new AlertDialog.Builder(ShoppingCardActivity.this)
                        .setItems(Constant.RES.GOODS_ACTION, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into Constant.RES.GOODS_ACTION. Index 0 only
                                // shows a toast; index 1 starts a delete.
                                switch (which) {
                                    case 0:
                                    /*收藏*/
                                        ToastUtil.getInstance().showToast("收藏成功");
                                        break;
                                    case 1:
                                    /*删除*/
                                        deletePosition = position;
                                        CartBean cartBean = mAdapter.getItem(position);
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("userid", SpHelper.getInstance().getUserId());
                                        map.put("cartid", cartBean.getCartid());

                                        mPresenter.deleteCart(map);

                                        break;
                                }
                            }
                        }).create();
                dialog.show();
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });
    }

    /**
     * 更新底部数量、价格和全选状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initCardData(EventGoodsNumberChange event) {
        Log.e("aaa", "initCardData");
        mAdapter.notifyDataSetChanged();

        if (mAdapter.getCheckSize() != 0) {
            /*更新底部总结*/
            mBtnConfirmPurchase.setText(String.format(getResources().getString(R.string.confirm_purchase), mAdapter.getCountNumber()));
            mTvGoodCountPrice.setText(String.format(getResources().getString(R.string.RMB), mAdapter.getCountPrice()));
        } else {
            mBtnConfirmPurchase.setText(String.format(getResources().getString(R.string.confirm_purchase), 0));
            mTvGoodCountPrice.setText(String.format(getResources().getString(R.string.RMB), "0"));
        }

        /*全选和不全选*/
        if ((mAdapter.getCheckSize() == mAdapter.getGoodsCount()) && (mAdapter.getGoodsCount() != 0)) {
            mCbAllChoose.setChecked(true);
        } else {
            mCbAllChoose.setChecked(false);
        }
    }

    @Override
    public void showLoading() {
        // Paired with cancelLoading, which closes the same dialog.
        DialogUtil.showLoad(this, "正在加载");
    }

    @Override
    public void cancelLoading() {
        DialogUtil.dismissLoad();
    }

    @OnClick({R.id.shop_cb_all_choose, R.id.shop_btn_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_cb_all_choose:
                SpHelper.getInstance().saveCheckAll(true);
                if (mAdapter.getCheckSize() == mAdapter.getGoodsCount()) {
                    mAdapter.checkAll(false);
                } else {
                    mAdapter.checkAll(true);
                }
                break;
            case R.id.shop_btn_confirm_order:
                // Submitting needs at least one checked row.
                if (mAdapter.getCheckSize() == 0) {
                    /*你没有选中任何商品*/
                    ToastUtil.getInstance().showToast("请选择要购买的商品");
                    return;
                }

                Map<String, Object> map = new HashMap<>();
                map.put("userid", SpHelper.getInstance().getUserId());
                // The presenter turns the checked rows into the cartids value. Its reply arrives
                // in onSubmitCart.
                map.put("cartids", mPresenter.getCartId(mAdapter.getCheckedArr()));
                mPresenter.submitCart(map);

                break;
        }
    }

    @Override
    public void onSuccess(List<CartBean> cartBeans) {
        mAdapter.setNewData(cartBeans);
    }

    @Override
    public void onDelete() {
        // Removes the saved row and, if it was ticked, its own entry in the checked list.
        mAdapter.getCheckedArr().remove(mAdapter.getItem(deletePosition));
        mAdapter.remove(deletePosition);
        // Triggers initCardData so the totals match the shorter list.
        EventBus.getDefault().post(new EventGoodsNumberChange());

    }

    @Override
    public void onSubmitCart(String data) {
        // Passes the presenter's returned string on to the order confirmation screen.
        jumpActivity(OrderConfirmActivity.class, data);
    }

    @Override
    public void updateCart() {
        // After an update succeeds this starts the same refresh used after a delete.
        EventBus.getDefault().post(new EventGoodsNumberChange());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int onLoadLayout() {
        // The base class inflates this layout.
        return R.layout.activity_shopping_card;
    }

}
