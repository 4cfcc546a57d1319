/*
 * One live class of the net-school lists (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

/**
 * Every field is a String, status included, unlike ZhiboBean in MainItemBean where status is an
 * int; with no setters, only Gson fills them, and absent keys stay null.
 */
public class Live {

    private String cid;
    private String name;
    private String img;
    private String type;
    private String status;
    private String subjectsId;
    private String roomid;
    private String rtmpPullUrl;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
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
