/*
 * The home content: live slots (zhibo), featured courses (jingpin) and banner entries
 * (lunbotu) (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

import java.util.List;

/**
 * Each list maps to a JSON key by its field name; a key absent from the answer leaves that list
 * null, not empty, so a caller must check before iterating.
 */
public class MainItemBean {

    private List<ZhiboBean> zhibo;
    private List<JingpinBean> jingpin;
    private List<LunbotuBean> lunbotu;

    public List<ZhiboBean> getZhibo() {
        return zhibo;
    }

    public List<JingpinBean> getJingpin() {
        return jingpin;
    }

    public List<LunbotuBean> getLunbotu() {
        return lunbotu;
    }

    /**
     * One banner entry: image path and the page it opens.
     */
    public static class LunbotuBean {

        /**
         * Neither field has a setter, so Gson is the only writer; a banner without a url key gets
         * null.
         */
        private String filepath;
        private String url;

        public String getFilepath() {
            return filepath;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One live class; status is a number.
     */
    public static class ZhiboBean {

        private String type;
        /**
         * status is an int here, while JingpinBean and Live keep status as a String; a missing
         * status reads as 0.
         */
        private int status;
        private String img;
        private String subjectsId;
        private String roomid;
        /**
         * Carried as the answer gives it, next to roomid for the same live slot.
         */
        private String rtmpPullUrl;

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getImg() {
            return img;
        }

        public String getSubjectsId() {
            return subjectsId;
        }

        public String getRoomid() {
            return roomid;
        }

        public String getRtmpPullUrl() {
            return rtmpPullUrl;
        }
    }

    /**
     * One featured course.
     */
    public static class JingpinBean {

        /**
         * All ten fields are Strings, price, number and zhekou included, so any arithmetic on them
         * needs parsing first, and a key absent from the answer gives null.
         */
        private String status;
        private String subjectsId;
        private String title;
        private String img;
        private String price;
        private String isfree;
        private String time;
        private String keshi;
        private String number;
        private String zhekou;

        public String getStatus() {
            return status;
        }

        public String getSubjectsId() {
            return subjectsId;
        }

        public String getTitle() {
            return title;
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

        public String getTime() {
            return time;
        }

        public String getKeshi() {
            return keshi;
        }

        public String getNumber() {
            return number;
        }

        public String getZhekou() {
            return zhekou;
        }
    }
}
