/*
 * Binds exam paper items into the same row layout as the chapter list, showing a running number
 * and the paper title.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import android.support.annotation.Nullable;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 试卷列表适配器
 */


public class PaperListAdapter extends BaseQuickAdapter<ShijuanBean,BaseViewHolder> {

    public PaperListAdapter(@Nullable List<ShijuanBean> data) {
        super(R.layout.adapter_paper,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShijuanBean item) {
        // The number is the row position plus one, so the first row reads 1; the layout's type
        // marker is left as the layout sets it.
        helper.setText(R.id.mine_ada_paper_id, helper.getPosition()+1+"")
                .setText(R.id.mine_ada_paper_name,item.getTitle());

    }
}
