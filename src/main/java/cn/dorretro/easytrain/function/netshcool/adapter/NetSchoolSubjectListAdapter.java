/*
 * Binds each Live entry to a row of the subject list. convert wraps the row in a ButterKnife
 * ViewHolder and shows a not-started or on-air badge according to the entry's type. It loads the
 * entry's picture with Glide and puts its name in the start-date text. The study-count and
 * duration views are hidden on every bind.
 */
package cn.dorretro.easytrain.function.netshcool.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.Live;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NetSchoolSubjectListAdapter extends BaseQuickAdapter<Live, BaseViewHolder> {
    public NetSchoolSubjectListAdapter(@Nullable List<Live> data) {
        super(R.layout.adapter_subject_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Live item) {
        // A new holder is made for each bind, so the view lookup and the hiding of the study count
        // are repeated every time.
        ViewHolder viewHolder = new ViewHolder(helper.itemView);
        // Type "0" gives the not-started badge, and any other type, null included, gives the
        // on-air one. Each branch sets the text, the text colour and the background, so a recycled
        // row keeps nothing from its earlier entry.
        if ("0".equals(item.getType())) {
            viewHolder.mNetSchoolAdaTvGoLive.setText("暂未开播");
            viewHolder.mNetSchoolAdaTvGoLive.setTextColor(Color.BLACK);
            viewHolder.mNetSchoolAdaTvGoLive.setBackgroundColor(Color.parseColor("#f0f0f0"));
        } else {
            viewHolder.mNetSchoolAdaTvGoLive.setText("正在直播");
            viewHolder.mNetSchoolAdaTvGoLive.setTextColor(Color.WHITE);
            viewHolder.mNetSchoolAdaTvGoLive.setBackgroundResource(R.drawable.bg_rect_radius_56);
        }
        Glide.with(mContext).load("http://www.training-media.example/" + item.getImg()).error(R.mipmap.livehover).into(viewHolder.mNetSchoolAdaLiveImg1);
        viewHolder.mNetSchoolAdaTvStartDate1.setText(item.getName());
        viewHolder.mNetSchoolAdaTvSubjectDuration1.setVisibility(View.GONE);
    }

    static
    class ViewHolder {
        @BindView(R.id.net_school_ada_live_img1)
        ImageView mNetSchoolAdaLiveImg1;
        @BindView(R.id.net_school_ada_tv_start_date1)
        TextView mNetSchoolAdaTvStartDate1;
        @BindView(R.id.net_school_ada_tv_subject_duration1)
        TextView mNetSchoolAdaTvSubjectDuration1;
        @BindView(R.id.net_school_ada_tv_study_num)
        TextView mNetSchoolAdaTvStudyNum;
        @BindView(R.id.net_school_ada_tv_go_live)
        TextView mNetSchoolAdaTvGoLive;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mNetSchoolAdaTvStudyNum.setVisibility(View.GONE);
        }
    }
}
