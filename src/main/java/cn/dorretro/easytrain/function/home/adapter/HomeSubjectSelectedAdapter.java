/*
 * Binds the featured-course grid, where each cell shows a course's picture, title, time, lesson
 * count, learner count and price. convert wraps the recycled item view in a fresh ViewHolder,
 * whose constructor looks up the card's views, and setData writes one course into them. Courses
 * flagged as discounted show the discount price, with the full price struck through beside it.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.MainItemBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSubjectSelectedAdapter extends BaseQuickAdapter<MainItemBean.JingpinBean,BaseViewHolder> {

    public HomeSubjectSelectedAdapter(@Nullable List<MainItemBean.JingpinBean> data) {
        super(R.layout.adapter_home_subject_selected,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainItemBean.JingpinBean item) {
        // A new holder, and so a new round of view lookups, is made on every bind; it is not kept
        // with the row.
        new ViewHolder(helper.itemView).setData(item,mContext);
    }

    static class ViewHolder {
        @BindView(R.id.home_ada_img_subject)
        ImageView mHomeAdaImgSubject;
        @BindView(R.id.home_ada_tv_subject_title)
        TextView mHomeAdaTvSubjectTitle;
        @BindView(R.id.home_ada_tv_subject_time)
        TextView mHomeAdaTvSubjectTime;
        @BindView(R.id.home_ada_tv_subject_duration)
        TextView mHomeAdaTvSubjectDuration;
        @BindView(R.id.home_ada_tv_subject_discount_money)
        TextView mHomeAdaTvSubjectDiscountMoney;
        @BindView(R.id.card_view)
        CardView mCardView;
        @BindView(R.id.home_ada_tv_subject_number)
        TextView mHomeAdaTvSubjectNumber;
        @BindView(R.id.home_ada_tv_subject_old_money)
        TextView oldmoney;
        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void setData(MainItemBean.JingpinBean item, Context context) {
            mHomeAdaTvSubjectTitle.setText(item.getTitle());
            mHomeAdaTvSubjectTime.setText(item.getTime());
            // Written first as the full price, then overwritten below when the course is
            // discounted.
            mHomeAdaTvSubjectDiscountMoney.setText("￥"+item.getPrice());
            mHomeAdaTvSubjectDuration.setText(item.getKeshi()+"课时");
            mHomeAdaTvSubjectNumber.setText(item.getNumber()+"人学习");
            // If the load fails, the cell shows the nullpic placeholder.
            Glide.with(context).load("http://www.media-host.example/" + item.getImg()).error(R.mipmap.nullpic).into(mHomeAdaImgSubject);
            // An isfree of "2" marks a discount: with price 100 and zhekou 80, the card reads ￥80
            // with ￥100 struck through.
            if (item.getIsfree().equals("2")){
                mHomeAdaTvSubjectDiscountMoney.setText("￥"+item.getZhekou());
                oldmoney.setText("￥"+item.getPrice());
                oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // A recycled view drops the old price of an earlier discounted item.
                oldmoney.setText("");
            }
        }
    }
}
