/*
 * Binds each Live entry to a row of the subject table. The row shows a state text chosen by type,
 * the entry's name, and its picture, which Glide loads from a fixed base address plus the entry's
 * image path.
 */
package cn.dorretro.easytrain.function.netshcool.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.Live;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SubjectTableListAdapter extends BaseQuickAdapter<Live, BaseViewHolder> {

    public SubjectTableListAdapter(@Nullable List<Live> data) {
        super(R.layout.adapter_subject_table, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Live item) {
        // addOnClickListener registers the button so its clicks reach the adapter's item-child
        // click listener. A type of "0" reads as not started, and any other type reads as live.
        helper.setText(R.id.subject_ada_state, "0".equals(item.getType()) ? "未开播" : "正在直播")
                .addOnClickListener(R.id.net_school_btn_temp1)
                .setText(R.id.subject_ada_title, item.getName());
        // The live state gets red text; the not-started state goes back to the layout's grey, so a
        // recycled row does not keep the red.
        if (!"0".equals(item.getType())) {
            ((TextView) helper.getView(R.id.subject_ada_state)).setTextColor(Color.RED);
        } else {
            ((TextView) helper.getView(R.id.subject_ada_state)).setTextColor(Color.parseColor("#999999"));
        }
        ImageView imgV = helper.getView(R.id.subject_ada_pic);
        String img = "http://www.training-media.example/" + item.getImg();
        // If loading fails, the launcher icon is shown instead.
        Glide.with(mContext).load(img).error(R.drawable.ic_launcher).into(imgV);
    }
}
