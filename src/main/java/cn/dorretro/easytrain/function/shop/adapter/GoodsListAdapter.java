/*
 * Binds goods rows: picture, title, sales count and price. Discounted goods, marked by isfree "2",
 * show the discounted price with the normal price struck through beside it; all others show only
 * the normal price.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    /**
     * Used only to read the RMB format string.
     */
    private Activity activity;

    public GoodsListAdapter(Activity activity) {
        super(R.layout.adapter_good_list);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView imageView = helper.getView(R.id.shop_ada_img_show_goods);


        // Loads the picture from the shop server path; a failed load shows the fallback image.
        Glide.with(mContext).load("http://www.shop-server.example/" + item.getImgPath()).error(R.mipmap.shjuan).into(imageView);
        helper.setText(R.id.shop_ada_tv_goods_title, item.getTitle());
        TextView textView = helper.getView(R.id.shop_ada_tv_discount_good_oldprice);
        // Only the old price is drawn crossed out. It shows only for discounted goods below.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Normal price by default; the discount branch below overwrites this same view.
        helper.setText(R.id.shop_ada_tv_discount_good_price, String.format(activity.getString(R.string.RMB), item.getPrice()));

        // TextUtils.isEmpty treats null and "" alike, so both show a sales count of 0.
        if (TextUtils.isEmpty(item.getNumber())) {
            helper.setText(R.id.shop_ada_tv_goods_numbers, "销量 0");
        } else {
            helper.setText(R.id.shop_ada_tv_goods_numbers, "销量 " + item.getNumber());
        }

        // getIsfree must not be null here. Example: price 30 and zhekou 24 show 24 as the price
        // and 30 struck through beside it, both through the RMB format.
        if (item.getIsfree().equals("2")) {//2 打折
            helper.setText(R.id.shop_ada_tv_discount_good_price, String.format(activity.getString(R.string.RMB), item.getZhekou()));
            helper.setText(R.id.shop_ada_tv_discount_good_oldprice, String.format(activity.getString(R.string.RMB), item.getPrice()));
            helper.setVisible(R.id.shop_ada_tv_discount_good_oldprice, true);
        } else {
            // A recycled row hides the old price of an earlier discounted item.
            helper.setVisible(R.id.shop_ada_tv_discount_good_oldprice, false);
        }
    }
}
