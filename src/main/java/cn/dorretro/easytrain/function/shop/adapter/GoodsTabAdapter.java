/*
 * Binds each goods tab entry to a one-line row showing its name; the adapter takes no data in its
 * constructor and holds no state of its own.
 */
package cn.dorretro.easytrain.function.shop.adapter;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.entity.GoodTabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsTabAdapter extends BaseQuickAdapter<GoodTabBean, BaseViewHolder> {
    public GoodsTabAdapter() {
        super(R.layout.adapter_goods_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodTabBean item) {
        helper.setText(R.id.shop_ada_tv_goods_tab, item.getName());
    }
}
