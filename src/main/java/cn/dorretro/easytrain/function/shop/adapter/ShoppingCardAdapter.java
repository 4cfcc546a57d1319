/*
 * Binds cart rows and keeps the rows the user has ticked in checkedArr, which drives the totals.
 * Each checkbox carries its CartBean as a tag; the shared listener toggles that bean in checkedArr
 * and posts EventGoodsNumberChange so subscribers can refresh totals through getCountPrice and
 * getCheckSize. convert detaches the listener before restoring the tick state, so binding a row
 * never alters the selection.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.event.EventGoodsNumberChange;
import cn.dorretro.easytrain.core.util.ImageHelper;
import cn.dorretro.easytrain.model.entity.cart.CartBean;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCardAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {

    private Activity activity;

    /**
     * Adds the tagged bean if absent and removes it if present, ignoring isChecked; contains and
     * remove rely on CartBean's equals.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeLis = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CartBean bean = (CartBean) buttonView.getTag();
            if (checkedArr.contains(bean)) {
                checkedArr.remove(bean);
            }else
            checkedArr.add(bean);
            EventBus.getDefault().post(new EventGoodsNumberChange());
        }
    };

    /**
     * Selection kept across rebinds and separate from the adapter data; getCheckedArr hands out
     * this same list, not a copy.
     */
    private ArrayList<CartBean> checkedArr = new ArrayList<>();

    public ArrayList<CartBean> getCheckedArr() {
        return checkedArr;
    }

    public ShoppingCardAdapter(Activity activity) {
        super(R.layout.adapter_shop_card);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean item) {

        ImageView imageView = helper.getView(R.id.shop_ada_img_show_goods);
        // Type 2 items always show one fixed image; all others load their own path from the shop
        // server.
        if (item.getType()==2){
            ImageHelper.loadHttp(activity, "http://203.0.113.10:8080/shop/userfiles/1/_thumbs/images/cms/article/2017/08/kc8.jpg", imageView);
        }
        else {
            ImageHelper.loadHttp(activity, "http://www.shop-server.example/" + item.getImgPath(), imageView);
        }


        helper.setText(R.id.shop_ada_tv_subject_title, item.getTitle());
        helper.setText(R.id.shop_ada_tv_goods_count_price, "￥" + item.getTotalall());
        // Minus and plus taps are reported through the base adapter's child click callback, not
        // handled here.
        helper.setText(R.id.shop_ada_tv_goods_count, item.getNumbers() + "")
                .addOnClickListener(R.id.shop_ada_btn_minus)
                .addOnClickListener(R.id.shop_ada_btn_plus);
        helper.setTag(R.id.shop_ada_check_goods, item);
        // Detach first: setChecked below would otherwise fire the listener and toggle the bean in
        // checkedArr while only restoring its state. The tag is set just above so a later click
        // finds the right bean.
        helper.setOnCheckedChangeListener(R.id.shop_ada_check_goods, null);
        if (checkedArr.contains(item)) {
            helper.setChecked(R.id.shop_ada_check_goods, true);
        } else
            helper.setChecked(R.id.shop_ada_check_goods, false);

        helper.setOnCheckedChangeListener(R.id.shop_ada_check_goods, onCheckedChangeLis);
    }

    /**
     * Removes by index into checkedArr, not into the adapter data; an empty list is left alone,
     * and an index past the end throws IndexOutOfBoundsException.
     */
    public void removeCheckedArr(int i) {
        if (checkedArr.size() != 0) {
            checkedArr.remove(i);
        }
    }

    /**
     * Sum of totalall over the checked items to the cent, e.g. 12.5 and 7.5 give "20.0", 0.1 and
     * 0.2 give "0.3".
     */
    public String getCountPrice() {
        double total = 0.0;
        for (CartBean bean : checkedArr) {
            total += bean.getTotalall();
        }
        return String.valueOf(Math.round(total * 100) / 100.0);
    }

    public int getCountNumber() {
        return getCheckSize();
    }


    /**
     * Runs only while the stored checkAll flag is true and clears it afterwards, so each raise of
     * the flag allows one pass. Rows show the new ticks only once they bind again.
     */
    public void checkAll(boolean checked) {
        if (!SpHelper.getInstance().checkAll()) {
            return;
        }
        if (checked) {//全选
            for (CartBean bean : getData()) {
                if (checkedArr.contains(bean)) {
                    continue;
                }
                checkedArr.add(bean);
            }
        } else {
            for (CartBean bean : getData()) {
                if (checkedArr.contains(bean)) {
                    checkedArr.remove(bean);
                }
            }
        }

        SpHelper.getInstance().saveCheckAll(false);

        EventBus.getDefault().post(new EventGoodsNumberChange());
    }

    public int getCheckSize() {
        return checkedArr.size();
    }

    public int getGoodsCount() {
        return getData().size();
    }
}
