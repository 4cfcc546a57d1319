/*
 * Shows the payment-success screen: the header text gives the status and the toolbar serves as
 * action bar with a blank title. Two buttons lead away. One opens the order list through a
 * listener set by hand in onCreate. The other returns to the main screen through the annotated
 * click method, which the generated binding wires.
 */
package cn.dorretro.easytrain.function.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.home.activity.MainActivity;
import cn.dorretro.easytrain.function.mine.activity.MyOrderActivity;

public class PaySuccessActivity extends AppCompatActivity {


    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_toolbar)
    Toolbar headerToolbar;
    @BindView(R.id.shop_btn_pay_lookorder)
    AppCompatButton mShopBtnPayLookorder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);

        // Fills the annotated fields from the layout inflated above; every field use below depends
        // on this step.
        ButterKnife.bind(this);
        headerTitle.setText("支付成功");
        setSupportActionBar(headerToolbar);
        // A blank action-bar title keeps the toolbar's default title from showing next to the
        // header text.
        getSupportActionBar().setTitle("");

        // This listener is set by hand, so unlike the annotated handler below it gets no click
        // debouncing.
        mShopBtnPayLookorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this, MyOrderActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Only reached through the generated binding, which wraps this call in a debouncing listener.
     */
    @OnClick(R.id.shop_btn_pay_success)
    public void onViewClicked() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
