/*
 * Binds chapter rows into the shared paper row layout, numbered from 1, and shows the type marker
 * only while the static isvi flag is on and the chapter has a file path.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.ChapterBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChapterListAdapter extends BaseQuickAdapter<ChapterBean,BaseViewHolder> {

    /**
     * Static, so one value holds for every instance of this adapter at once.
     */
    public static boolean isvi;//默认false

    public ChapterListAdapter(@Nullable List<ChapterBean> data) {
        super(R.layout.adapter_paper,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {

        helper.setText(R.id.mine_ada_paper_id, helper.getPosition()+1+"")
                .setText(R.id.mine_ada_paper_name,item.getName());

        // Hidden first so a recycled row never keeps the marker from an earlier item.
        helper.setVisible(R.id.mine_ada_paper_type,false);//隐藏
        // isvi 为 true 时，有文件路径的条目显示类型标记
        if(isvi){
            helper.setVisible(R.id.mine_ada_paper_type,!TextUtils.isEmpty(item.getFilepath()));
        }
    }
}
