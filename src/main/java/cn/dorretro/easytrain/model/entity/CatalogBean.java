/*
 * Nestable catalog node: childData holds further CatalogBean instances, so one type serves both
 * parent and child rows, and checked holds a selection flag that starts false.
 */
package cn.dorretro.easytrain.model.entity;

import java.util.List;

public class CatalogBean {

    private int pId;
    private boolean checked;
    /**
     * The three text fields start with fixed default strings, so a new instance shows those until
     * setters replace them. childData stays null until set, so callers must null-check it before
     * iterating.
     */
    private String pTitle = "开班仪式";
    private String subTile = "班会";
    private String subDuration = "直播 1：25：22";
    private List<CatalogBean> childData;

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getpTitle() {
        return pTitle;
    }

    public void setpTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getSubTile() {
        return subTile;
    }

    public void setSubTile(String subTile) {
        this.subTile = subTile;
    }

    public String getSubDuration() {
        return subDuration;
    }

    public void setSubDuration(String subDuration) {
        this.subDuration = subDuration;
    }

    public List<CatalogBean> getChildData() {
        return childData;
    }

    public void setChildData(List<CatalogBean> childData) {
        this.childData = childData;
    }
}
