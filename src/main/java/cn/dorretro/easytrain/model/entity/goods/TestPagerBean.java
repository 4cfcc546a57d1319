/*
 * Holds one record as a mutable bean of String fields plus the int isShoucang, read and written
 * through accessors. Two accessor pairs share the tmoney field: getPrice/setPrice and
 * getTmoney/setTmoney read and write the same value. getIsfree is the only getter that alters
 * state, replacing a blank isfree with an empty string and storing it. Only setIsfree and
 * setImgpath return this for chaining; every other setter returns void.
 */
package cn.dorretro.easytrain.model.entity.goods;

import android.text.TextUtils;

/**
 * Shares most field names with ShijuanBean, but keeps price only as the tmoney String and adds
 * imgpath, isfree, zhekou, fls, numbers, kaoshiry and isShoucang.
 */
public class TestPagerBean {

    /**
     * keyword : 关键字
     * istuijian : 是否推荐
     * tyacount : 单选题个数
     * tybcount : 多选题个数
     * tyccount : 判断个数
     * tydcount : 填空个数
     * zhekou 优惠
     */

    private String zhekou;//优惠
    private String id;
    private String tmoney;
    private String isfree; //是否免费
    private String imgpath;
    private String longtime;
    private String keyword;
    private String title;
    private String tzj;
    private String istuijian;
    private String created;
    private String tyapints;
    private String tyacount;
    private String tybpoints;
    private String tybcount;
    private String tycpoints;
    private String tyccount;
    private String tydpoints;
    private String tydcount;
    private String tyepoints;
    private String tyecount;
    private String tyfpoints;
    private String tyfcount;
    private String deflag;
    private String fls;
    private String totalpoints;
    private String numbers;
    /**
     * Unset, it reads 0 rather than null.
     */
    private int isShoucang;

    /**
     * Traced: a null isfree is replaced by "" in the field and returned, and later calls return
     * that same "" without change; a value such as "1" is returned as is. GoodsBean uses a single
     * space instead, so the two beans' blank results compare unequal.
     */
    public String getIsfree() {
        if (TextUtils.isEmpty(isfree)){
            isfree="";
        }
        return isfree;
    }

    /**
     * Storing null or "" here is allowed; the next getIsfree call normalizes it again. It chains
     * with setImgpath, as in new TestPagerBean().setIsfree(f).setImgpath(p).
     */
    public TestPagerBean setIsfree(String isfree) {
        this.isfree = isfree;
        return this;
    }

    public String getZhekou() {
        return zhekou;
    }

    public void setZhekou(String zhekou) {
        this.zhekou = zhekou;
    }

    /**
     * These fields sit between accessors but are ordinary instance fields; like the other String
     * fields they start null.
     */
    private String fid;
    private String tkc;
    private String ispay;
    private String fids;
    private String createtiem;
    private String kaoshiry;

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    public int getIsShoucang() {
        return isShoucang;
    }

    public void setIsShoucang(int isShoucang) {
        this.isShoucang = isShoucang;
    }

    public String getImgpath() {
        return imgpath;
    }

    public TestPagerBean setImgpath(String imgpath) {
        this.imgpath = imgpath;
        return this;
    }

    /**
     * No separate price field exists: after setTmoney("30"), getPrice returns "30", and
     * setPrice("0") changes what getTmoney returns.
     */
    public String getPrice() {
        return tmoney;
    }

    public void setPrice(String tmoney) {
        this.tmoney = tmoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLongtime() {
        return longtime;
    }

    public void setLongtime(String longtime) {
        this.longtime = longtime;
    }

    /**
     * The a-pair points field is spelled tyapints, unlike tybpoints through tyfpoints.
     */
    public String getTyapints() {
        return tyapints;
    }

    public void setTyapints(String tyapints) {
        this.tyapints = tyapints;
    }

    public String getTyacount() {
        return tyacount;
    }

    public void setTyacount(String tyacount) {
        this.tyacount = tyacount;
    }

    public String getTybpoints() {
        return tybpoints;
    }

    public void setTybpoints(String tybpoints) {
        this.tybpoints = tybpoints;
    }

    public String getTybcount() {
        return tybcount;
    }

    public void setTybcount(String tybcount) {
        this.tybcount = tybcount;
    }

    public String getTycpoints() {
        return tycpoints;
    }

    public void setTycpoints(String tycpoints) {
        this.tycpoints = tycpoints;
    }

    public String getTyccount() {
        return tyccount;
    }

    public void setTyccount(String tyccount) {
        this.tyccount = tyccount;
    }

    public String getTydpoints() {
        return tydpoints;
    }

    public void setTydpoints(String tydpoints) {
        this.tydpoints = tydpoints;
    }

    public String getTydcount() {
        return tydcount;
    }

    public void setTydcount(String tydcount) {
        this.tydcount = tydcount;
    }

    public String getTyepoints() {
        return tyepoints;
    }

    public void setTyepoints(String tyepoints) {
        this.tyepoints = tyepoints;
    }

    public String getTyecount() {
        return tyecount;
    }

    public void setTyecount(String tyecount) {
        this.tyecount = tyecount;
    }

    public String getTyfpoints() {
        return tyfpoints;
    }

    public void setTyfpoints(String tyfpoints) {
        this.tyfpoints = tyfpoints;
    }

    public String getTyfcount() {
        return tyfcount;
    }

    public void setTyfcount(String tyfcount) {
        this.tyfcount = tyfcount;
    }

    /**
     * totalpoints is stored as given; nothing here sums the ty...points fields into it.
     */
    public String getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * fids and fid are separate fields; setting one does not change the other.
     */
    public String getFids() {
        return fids;
    }

    public void setFids(String fids) {
        this.fids = fids;
    }

    public String getKaoshiry() {
        return kaoshiry;
    }

    public void setKaoshiry(String kaoshiry) {
        this.kaoshiry = kaoshiry;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreatetiem() {
        return createtiem;
    }

    public void setCreatetiem(String createtiem) {
        this.createtiem = createtiem;
    }

    public String getDeflag() {
        return deflag;
    }

    public void setDeflag(String deflag) {
        this.deflag = deflag;
    }

    public String getTkc() {
        return tkc;
    }

    public void setTkc(String tkc) {
        this.tkc = tkc;
    }

    public String getTzj() {
        return tzj;
    }

    public void setTzj(String tzj) {
        this.tzj = tzj;
    }

    public String getFls() {
        return fls;
    }

    public void setFls(String fls) {
        this.fls = fls;
    }

    public String getIstuijian() {
        return istuijian;
    }

    public void setIstuijian(String istuijian) {
        this.istuijian = istuijian;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * numbers returns null when unset, with none of the "0" substitution that GoodsBean.getNumber
     * applies.
     */
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
