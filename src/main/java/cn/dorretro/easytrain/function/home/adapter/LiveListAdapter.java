/*
 * Binds live-broadcast entries, each a picture loaded over the network plus a status label.
 * convert wraps the item view in a fresh ViewHolder that looks up the two views and fills them
 * from one entry.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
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

public class LiveListAdapter extends BaseQuickAdapter<MainItemBean.ZhiboBean,BaseViewHolder> {
    public LiveListAdapter(@Nullable List<MainItemBean.ZhiboBean> data) {
        super(R.layout.item_home_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainItemBean.ZhiboBean item) {
        // A new holder is built for each bind, so its view lookups repeat every time.
        new ViewHolder(helper.itemView).setData(item,mContext);

    }

    static class ViewHolder {
        @BindView(R.id.home_live_two_img)
        ImageView mHomeLiveTwoImg;
        @BindView(R.id.home_live_two_tv_go)
        TextView mHomeLiveTwoTvGo;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void setData(MainItemBean.ZhiboBean item, Context context) {
            // If the load fails, the launcher icon shows.
            Glide.with(context).load("http://www.media-host.example/" + item.getImg()).error(R.mipmap.ic_launcher).into(mHomeLiveTwoImg);
            // A type of "0" reads 未开播 (not yet live); any other value, null included, reads 直播中
            // (live now).
            if ("0".equals(item.getType())) {
                mHomeLiveTwoTvGo.setText("未开播");
            }else{
                mHomeLiveTwoTvGo.setText("直播中");
            }
        }


    }

}
