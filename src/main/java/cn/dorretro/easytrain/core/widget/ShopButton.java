/*
 * A quantity stepper for one shopping-cart entry, built from an inflated layout with a minus
 * button, a plus button and a number label. The label's text is the only store of the current
 * count. Both buttons share one listener that parses the label, moves the count by one, writes it
 * into the bound ShopCart's cart, posts an EventGoodsNumberChange on the default EventBus and then
 * updates the label. setDataBean must be called, and the label must hold an integer, before any
 * click.
 */
package cn.dorretro.easytrain.core.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.event.EventGoodsNumberChange;
import cn.dorretro.easytrain.model.entity.cart.ShopCart;

import org.greenrobot.eventbus.EventBus;

/**
 *   购物车加减控件
 */

public class ShopButton extends FrameLayout {

    protected AppCompatButton customBtnMinus;//减
    protected AppCompatButton customBtnPlus;//加
    protected TextView customTvNumber;//购物车数量展示框
    protected ShopCart dataBean;//商店购物车实体类
    public ShopButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShopButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopButton(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a non-null root, inflate attaches the layout's children to this FrameLayout and
        // returns this, so the lookups below search this widget.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shop_button,this);
        customBtnMinus = view.findViewById(R.id.custom_btn_minus);//减
        customBtnPlus = view.findViewById(R.id.custom_btn_plus);//加
        customTvNumber = view.findViewById(R.id.custom_tv_number);//购物车数量展示框
        customBtnMinus.setOnClickListener(onClickLis);
        customBtnPlus.setOnClickListener(onClickLis);
    }

    public int getNumber(){
        // Throws NumberFormatException if the label text is not an integer, for example if nothing
        // has been set yet.
        return Integer.parseInt(customTvNumber.getText().toString());
    }

    public void setCustomTvNumberText(String customTvNumberText) {
        customTvNumber.setText(customTvNumberText);
    }

    public int getCurrentgoodsNumber(){
        return Integer.parseInt(customTvNumber.getText().toString());
    }

    public void setDataBean(ShopCart dataBean) {
        this.dataBean = dataBean;
    }

    private OnClickListener onClickLis = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int number=getNumber();
            switch (v.getId()){
                case R.id.custom_btn_minus:
                    number--;
                    // Keeps the count at least 1: from 1, number becomes 0 and the click returns
                    // with the cart, the event and the label untouched.
                    if(number<=0)
                        return;
                    dataBean.getCart().setNumbers(number);
                    // Subscribers are notified once the cart entry already holds the new count.
                    EventBus.getDefault().post(new EventGoodsNumberChange());
                    customTvNumber.setText(String.valueOf(number));
                    break;
                case R.id.custom_btn_plus:
                    // There is no upper bound on the count.
                    number++;
                    dataBean.getCart().setNumbers(number);
                    EventBus.getDefault().post(new EventGoodsNumberChange());
                    customTvNumber.setText(String.valueOf(number));
                    break;
            }
        }
    };
}
