/*
 * The answer to a cart, buy-now or coupon request: the new order id, or the coupon
 * (id, image, title, price) (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.goods;

public class CartSuccessBean {

    private String orderid;
    private String id;
    private String img;
    private String title;
    private String price;

    public String getOrderid() {
        return orderid;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
