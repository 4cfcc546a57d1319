/*
 * Renders each order as a card with its id, status text, total and a nested list of its goods
 * rows. convert fills the header, then rebuilds the goods container: for every goods entry it
 * inflates adapter_my_orderitem, binds a ViewHolder, lets setdata fill it, and wires two callbacks
 * of the onclick interface, one for the row's button and one for the whole row, each given the
 * order id. The send and delete containers report through base adapter child clicks, and the send
 * container's label, visibility and tag depend on the order status.
 */
package cn.dorretro.easytrain.function.mine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.OrderBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    public MyOrderListAdapter(@Nullable List<OrderBean> data, onclick click) {
        super(R.layout.adapter_my_order, data);
        mOnclick = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean item) {
        // getstatus turns the status code into its label, and the total gets a currency unit
        // appended.
        helper.setText(R.id.mine_tv_order_number, item.getId())
                .setText(R.id.mine_tv_order_status, getstatus(item.getStatus()))
                .setText(R.id.mine_tv_order_allmoney, item.getTotalall() + "元")
                .addOnClickListener(R.id.mine_ada_lin_send)
                .addOnClickListener(R.id.mine_ada_lin_delete)
        ;
        LinearLayout linargoods = helper.getView(R.id.mine_lin_order_item);
        // A recycled card still holds the goods views of the order it showed before; without this,
        // goods rows would pile up across binds.
        linargoods.removeAllViews();
        // getObjects must not be null, since a for-each over null throws NullPointerException; an
        // empty list leaves the container empty.
        for (final OrderBean.ObjectsBean bean : item.getObjects()) {
            // With a null parent, the layout_* attributes on the item's root are not applied, so
            // addView gives it the LinearLayout's default layout params.
            View goodsView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_orderitem, null, false);
            ViewHolder viewHolder = new ViewHolder(goodsView);
            viewHolder.setdata(mContext, bean, item.getStatus());
            viewHolder.mMinegoSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // bean and item are final, so each listener reports its own goods entry
                    // together with its order's id.
                    mOnclick.click(bean,item.getId());
                }
            });
            linargoods.addView(goodsView);
            goodsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnclick.layclick(bean,item.getId());
                }
            });
        }
        // Only statuses "3" and "1" show the send container, each with its own label and a tag
        // equal to the status string, e.g. status "1" gets tag "1".
        if ("3".equals(item.getStatus())) {
            helper.setText(R.id.mine_ada_lin_sendtext, "确认收货");
            helper.getView(R.id.mine_ada_lin_send).setVisibility(View.VISIBLE);
            helper.getView(R.id.mine_ada_lin_send).setTag("3");
            helper.addOnClickListener(R.id.mine_ada_lin_send);
        } else if("1".equals(item.getStatus())){
            helper.setText(R.id.mine_ada_lin_sendtext, "付款");
            helper.getView(R.id.mine_ada_lin_send).setVisibility(View.VISIBLE);
            helper.getView(R.id.mine_ada_lin_send).setTag("1");
            helper.addOnClickListener(R.id.mine_ada_lin_send);
        }else {
            // INVISIBLE hides the container but keeps its space in the layout, unlike GONE.
            helper.getView(R.id.mine_ada_lin_send).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps the codes "1" to "5" to display labels; any other code gives an empty string, and a
     * null status throws NullPointerException because a switch on a null String does.
     */
    String getstatus(String status) {
        String statusText = "";
        switch (status) {
            case "1":
                statusText = "待付款";
                break;
            case "2":
                statusText = "待发货";
                break;
            case "3":
                statusText = "待收货";
                break;
            case "5":
                statusText = "已完成";
                break;
            case "4":
                statusText = "待评价";
                break;
            default:
                break;
        }
        return statusText;
    }

    /**
     * Set only in the constructor and read when a click happens; a null value makes goods clicks
     * throw NullPointerException.
     */
    onclick mOnclick;

    /**
     * click is fired by a goods row's button, layclick by a tap anywhere on that goods row; both
     * also get the id of the order that holds the entry.
     */
    public interface onclick {
        void click(OrderBean.ObjectsBean item,String id);

        void layclick(OrderBean.ObjectsBean item,String id);
    }

    static class ViewHolder {

        @BindView(R.id.mine_img_show_goods)
        ImageView mMineImgShowGoods;
        @BindView(R.id.mine_tv_goods_title)
        TextView mMineTvGoodsTitle;
        @BindView(R.id.mine_tv_subject_time)
        TextView mMineTvSubjectTime;
        @BindView(R.id.shop_ada_tv_subject_duration)
        TextView mShopAdaTvSubjectDuration;
        @BindView(R.id.mine_tv_goods_price)
        TextView mMineTvGoodsPrice;
        @BindView(R.id.mine_tv_goods_num)
        TextView num;
        @BindView(R.id.mine_tv_goods_gomsg)
        TextView mMinegoSend;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Loads the picture from the server prefix plus the image path, using R.mipmap.nullpic if
         * loading fails, and prefixes price and quantity, e.g. numbers "2" shows as "x2".
         */
        public void setdata(Context context, OrderBean.ObjectsBean bean,String status) {
            Glide.with(context).load("http://www.appserver.example/" + bean.getImgPath()).error(R.mipmap.nullpic).into(mMineImgShowGoods);
            mMineTvGoodsTitle.setText(bean.getTitle());
            mMineTvGoodsPrice.setText("￥" + bean.getPrice());
            num.setText("x" + bean.getNumbers());
            // Time and duration views are always hidden for order goods.
            mMineTvSubjectTime.setVisibility(View.INVISIBLE);
            mShopAdaTvSubjectDuration.setVisibility(View.INVISIBLE);
            // The button ends up visible only when ispl is not "1" and the status is "4"; e.g.
            // ispl "0" with status "3" is hidden by the next check, and ispl "1" hides it for
            // every status.
            if("1".equals(bean.getIspl())){
                mMinegoSend.setVisibility(View.INVISIBLE);
            }else {
                mMinegoSend.setVisibility(View.VISIBLE);
            }
            // the review button only shows for orders waiting for a review
            if(!"4".equals(status)){
                mMinegoSend.setVisibility(View.INVISIBLE);
            }
        }
    }
}
