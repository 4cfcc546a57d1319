/*
 * Callbacks a screen implements to receive loaded GoodsDetailsBean data, an order id through
 * submitBuyNow, and the unparsed HttpResult of adding or cancelling a collection, which the screen
 * checks itself.
 */
package cn.dorretro.easytrain.function.shop.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.core.http.HttpResult;
import cn.dorretro.easytrain.model.entity.goods.GoodsBean;
import cn.dorretro.easytrain.model.entity.goods.GoodsDetailsBean;

public interface IGoodsDetailsView extends BaseView {
    void onSuccess(GoodsDetailsBean<GoodsBean> details);

    void submitBuyNow(String orderId);

    void onAddCollection(HttpResult result);

    void onCancelCollection(HttpResult result);
}
