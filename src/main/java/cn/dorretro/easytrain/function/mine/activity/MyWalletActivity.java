/*
 * Shows a screen titled as the user's account, with a toolbar whose back arrow closes it. Its
 * balance, recharge and coupon views are bound through ButterKnife but not filled or given
 * listeners here. The binding still requires each of those ids to exist in activity_my_wallet.
 */
package cn.dorretro.easytrain.function.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;

public class MyWalletActivity extends AppCompatActivity {

    @BindView(R.id.mine_btn_recharge)
    AppCompatButton mMineBtnRecharge;
    @BindView(R.id.header_title)
    TextView mHeaderTitle;
    @BindView(R.id.header_right_text)
    TextView mHeaderRightText;
    @BindView(R.id.header_toolbar)
    Toolbar mHeaderToolbar;
    @BindView(R.id.mine_tv_account_balance)
    TextView mMineTvAccountBalance;
    @BindView(R.id.mine_rv_my_coupon)
    RecyclerView mMineRvMyCoupon;
    @BindView(R.id.mine_ada_tv_coupon_title)
    TextView mMineAdaTvCouponTitle;
    @BindView(R.id.mine_ada_tv_coupon_time)
    TextView mMineAdaTvCouponTime;
    @BindView(R.id.mine_ada_tv_coupon_price)
    TextView mMineAdaTvCouponPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding has to follow setContentView, because the lookups search the view tree that call
        // inflates.
        ButterKnife.bind(this);
        mHeaderToolbar.setNavigationIcon(R.drawable.ic_chevron_left_white_48dp);
        mHeaderToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHeaderTitle.setText("我的账户");
    }
}
