/*
 * Pairs one GoodsBean with one CartBean in a mutable holder; both start null and are set
 * independently through void setters.
 */
package cn.dorretro.easytrain.model.entity.cart;

import cn.dorretro.easytrain.model.entity.goods.GoodsBean;

public class ShopCart {
    private GoodsBean subject;

    public GoodsBean getSubject() {
        return subject;
    }

    public void setSubject(GoodsBean subject) {
        this.subject = subject;
    }

    public CartBean getCart() {
        return cart;
    }

    public void setCart(CartBean cart) {
        this.cart = cart;
    }

    private CartBean cart;
}
