/*
 * Groups a list of ShijuanBean entries with one DateilBean whose string fields describe a subject,
 * including several URL fields. Every field stays null until set, apart from what getKcjs
 * substitutes.
 */
package cn.dorretro.easytrain.model.entity;

import android.text.TextUtils;

import cn.dorretro.easytrain.model.entity.goods.ShijuanBean;

import java.util.List;

public class SubjectDateilBean {

    /**
     * getShijuan returns this stored list itself, so changes a caller makes to it are seen through
     * this object.
     */
    private List<ShijuanBean> shijuan;
    private DateilBean dateil;

    public DateilBean getDateil() {
        return dateil;
    }

    public void setDateil(DateilBean dateil) {
        this.dateil = dateil;
    }

    public List<ShijuanBean> getShijuan() {
        return shijuan;
    }

    public void setShijuan(List<ShijuanBean> shijuan) {
        this.shijuan = shijuan;
    }

    /**
     * Only setTeacherIcon and setRoomid return this, so they can be chained, as in new
     * DateilBean().setRoomid(r).setTeacherIcon(i). The other setters return void and end a chain.
     */
    public static class DateilBean {
        /**
         * Fname and Teacher begin with capitals while their accessors do not. setFname and
         * setTeacher assign them without this because the lowercase parameter does not shadow the
         * field.
         */
        private String Fname;
        private String roomid;
        private String type;
        private String keshi;
        private String Teacher;
        private String kcjs;
        private String httppullurl;
        private String hlspullurl;
        private String rtmppullurl;
        private String pushurl;
        private String teacherIcon;

        public String getTeacherIcon() {
            return teacherIcon;
        }

        public DateilBean setTeacherIcon(String teacherIcon) {
            this.teacherIcon = teacherIcon;
            return this;
        }

        public String getRoomid() {
            return roomid;
        }

        public DateilBean setRoomid(String roomid) {
            this.roomid = roomid;
            return this;
        }

        public String getPushurl() {
            return pushurl;
        }

        public void setPushurl(String pushurl) {
            this.pushurl = pushurl;
        }


        /**
         * Never returns null or empty text. TextUtils.isEmpty is true for null and for a
         * zero-length string, so either gives two spaces: "" becomes "  ", while "abc" is returned
         * unchanged.
         */
        public String getKcjs() {
            if (TextUtils.isEmpty(kcjs)) {
                return "  ";
            }
            return kcjs;
        }

        public void setKcjs(String kcjs) {
            this.kcjs = kcjs;
        }

        public String getTeacher() {
            return Teacher;
        }

        public void setTeacher(String teacher) {
            Teacher = teacher;
        }


        public String getHttppullurl() {
            return httppullurl;
        }

        public void setHttppullurl(String httppullurl) {
            this.httppullurl = httppullurl;
        }

        public String getKeshi() {
            return keshi;
        }

        public void setKeshi(String keshi) {
            this.keshi = keshi;
        }

        public String getHlspullurl() {
            return hlspullurl;
        }

        public void setHlspullurl(String hlspullurl) {
            this.hlspullurl = hlspullurl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFname() {
            return Fname;
        }

        public void setFname(String fname) {
            Fname = fname;
        }

        public String getRtmppullurl() {
            return rtmppullurl;
        }

        public void setRtmppullurl(String rtmppullurl) {
            this.rtmppullurl = rtmppullurl;
        }

    }
}
