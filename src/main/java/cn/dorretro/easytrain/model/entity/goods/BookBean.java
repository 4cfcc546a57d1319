/*
 * A book as the goods list and goods details return it (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.goods;

/**
 * Only kucun and isShoucang are ints, which Gson leaves 0 when absent, while the eight String
 * fields stay null; price, zhekou and number are text and need parsing for any sum.
 */
public class BookBean {

    private String id;
    private String img;
    private String price;
    private String isfree;
    private String zhekou;
    private String title;
    private String number;
    /**
     * Gson maps this field by the exact spelling datail, so renaming it would stop it being
     * filled.
     */
    private String datail;
    private int kucun;
    private int isShoucang;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getIsfree() {
        return isfree;
    }

    public String getZhekou() {
        return zhekou;
    }

    public String getTitle() {
        return title;
    }

    public String getNumber() {
        return number;
    }

    public String getDatail() {
        return datail;
    }

    public int getKucun() {
        return kucun;
    }

    public int getIsShoucang() {
        return isShoucang;
    }
}
