/*
 * Single callback through which a screen receives a loaded list of GoodsBean items.
 */
package cn.dorretro.easytrain.function.shop.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

import java.util.ArrayList;

public interface IGoodsListView extends BaseView {
    void onSuccess(ArrayList<GoodsBean> goodsList);
}
