/*
 * One row of the shopping cart (Gson entity). Two beans are equal when they carry the same
 * cartid, so the cart's ticked list matches rows by cart entry; without a cartid only the same
 * object is equal.
 */
package cn.dorretro.easytrain.model.entity.cart;

public class CartBean {

    private String cartid;
    private String goodsId;
    private int type;
    private int numbers;
    private double totalall;
    private String title;
    private String imgPath;

    public String getCartid() {
        return cartid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public double getTotalall() {
        return totalall;
    }

    public void setTotalall(double totalall) {
        this.totalall = totalall;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPath() {
        return imgPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartBean)) {
            return false;
        }
        return cartid != null && cartid.equals(((CartBean) o).cartid);
    }

    @Override
    public int hashCode() {
        return cartid != null ? cartid.hashCode() : System.identityHashCode(this);
    }
}
