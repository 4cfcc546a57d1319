/*
 * Binds level tabs, each showing a name and a picture chosen by the entry's file path. Four fixed
 * path keys map to pictures bundled with the app and also become the row view's tag. Any other
 * non-empty path is loaded over the network with the launcher icon as the fallback and leaves the
 * tag null. The caller supplies the item layout.
 */
package cn.dorretro.easytrain.function.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.HomeLevelbean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 等级标签
 */
public class HomeLevelTabAdapter extends BaseQuickAdapter<HomeLevelbean, BaseViewHolder> {
    /**
     * The layout id given to the constructor, also passed to the base adapter.
     */
    int layoutid;
    public HomeLevelTabAdapter(int itemLayoutId, @Nullable List<HomeLevelbean> data) {
        super(itemLayoutId, data);
        layoutid = itemLayoutId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLevelbean item) {
        helper.setText(R.id.home_level_tv_tab, item.getName());
        ImageView imgpic = helper.getView(R.id.home_level_img_pic);
        // Cleared first, so a recycled view keeps no picture or tag of the previous item; an empty
        // or null file path then shows none.
        imgpic.setImageDrawable(null);
        helper.itemView.setTag(null);
        if (!TextUtils.isEmpty(item.getFilePath())) {
            switch (item.getFilePath()){
                case "baoming":
                    imgpic.setImageResource(R.mipmap.baomingrukou);
                    helper.itemView.setTag("baoming");
                    break;
                case "mianshou":
                    imgpic.setImageResource(R.mipmap.mianshoukecheng);
                    helper.itemView.setTag("mianshou");

                    break;
                case "tushu":
                    imgpic.setImageResource(R.mipmap.tushujiaocai);
                    helper.itemView.setTag("tushu");

                    break;
                case "jiaoan":
                    imgpic.setImageResource(R.mipmap.jiaoanmoban);
                    helper.itemView.setTag("jiaoan");

                    break;
                default:
                    // The path is appended to a fixed host prefix, so a value like "img/a.png"
                    // loads that file from the host. If the load fails, the launcher icon shows.
                    Glide.with(mContext).load("http://www.media-host.example/" + item.getFilePath()).error(R.mipmap.ic_launcher).into(imgpic);
                    break;
            }

        }
    }
}
