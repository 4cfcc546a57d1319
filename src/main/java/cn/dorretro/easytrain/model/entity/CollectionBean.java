/*
 * The collection list answer: {"shoucang": {"shoucang": [...]}} (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

import java.util.List;

/**
 * Gson fills the nested objects by field name, so the list sits two levels deep and is read as
 * getShoucang().getShoucang(); any level missing from the JSON stays null.
 */
public class CollectionBean {

    private ShoucangBeanX shoucang;

    public ShoucangBeanX getShoucang() {
        return shoucang;
    }

    /**
     * The inner object that holds the collected items.
     */
    public static class ShoucangBeanX {

        private List<ShoucangBean> shoucang;

        public List<ShoucangBean> getShoucang() {
            return shoucang;
        }

        /**
         * One collected item.
         */
        public static class ShoucangBean {

            private String subjectid;
            /**
             * type is the only int of an item: when the JSON has no type, Gson leaves it 0, while
             * price and createDate stay text as sent.
             */
            private int type;
            private String title;
            private String price;
            private String imgPath;
            private String createDate;

            public String getSubjectid() {
                return subjectid;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
