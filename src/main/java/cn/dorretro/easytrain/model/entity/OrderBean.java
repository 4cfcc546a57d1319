/*
 * One order of the order list with its items (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

import java.util.List;

/**
 * The top-level values are all Strings, totalall included, so a total to compare or add must be
 * parsed; objects holds the order's items and is null when the answer has no such key.
 */
public class OrderBean {

    private String id;
    private String status;
    private String totalall;
    private List<ObjectsBean> objects;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalall() {
        return totalall;
    }

    public List<ObjectsBean> getObjects() {
        return objects;
    }

    /**
     * One item of an order.
     */
    public static class ObjectsBean {

        /**
         * Every item value, numbers and price too, is text as the server sent it; there are no
         * setters, so Gson alone fills them.
         */
        private String goodsId;
        private String type;
        private String title;
        private String imgPath;
        private String price;
        private String numbers;
        private String ispl;

        public String getGoodsId() {
            return goodsId;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getPrice() {
            return price;
        }

        public String getNumbers() {
            return numbers;
        }

        public String getIspl() {
            return ispl;
        }
    }
}
