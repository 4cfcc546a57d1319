/*
 * Callbacks ShoppingCardPresenter invokes with queried cart items, after a successful delete, with
 * a new order id, and after a successful update.
 */
package cn.dorretro.easytrain.function.shop.view;

import cn.dorretro.easytrain.core.base.BaseView;
import cn.dorretro.easytrain.model.entity.cart.CartBean;

import java.util.List;

public interface IShoppingCardView extends BaseView {
    void onSuccess(List<CartBean> body);

    void onDelete();

    void onSubmitCart(String orderid);

    void updateCart();
}
