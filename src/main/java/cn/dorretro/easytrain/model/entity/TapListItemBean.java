/*
 * Flat holder for a list item whose fields are all Strings except the boolean isNewRecord. Apart
 * from getLlcount, every getter returns the stored value unchanged, so it can be null until set.
 * setLlcount and setCreatetiem return this for chaining, while the other setters return void.
 * Fields with similar names are distinct, each with its own accessors, so writing one leaves the
 * others untouched.
 */
package cn.dorretro.easytrain.model.entity;

import android.text.TextUtils;

public class TapListItemBean {

    private String fid;
    private String ispay;
    /**
     * tycpoints and the other points and count fields, along with tmoney and totalpoints, are held
     * as text. A caller doing arithmetic must parse them and handle null, since only llcount gets
     * a default.
     */
    private String tycpoints;
    private String title;
    private String tkc;
    private String tybcount;
    private String deflag;
    private String tyepoints;
    private String tyacount;
    private String tyecount;
    private String tydcount;
    private String id;
    private String keyword;
    private String tybpoints;
    private String longtime;
    private String tyccount;
    private String istuijian;
    private String tyapints;
    private String tzj;
    private String created;
    /**
     * createtiem is separate from createtime and created; nothing here copies a value between
     * them.
     */
    private String createtiem;
    private String tmoney;
    /**
     * Being primitive, this reads false until set; its getter is named isIsNewRecord.
     */
    private boolean isNewRecord;
    private String tydpoints;
    private String totalpoints;
    private String fids;
    private String summary;
    private String createtime;
    private String modifytime;
    private String satus;
    private String fl;
    private String memo;
    private String fls;
    private String seqencing;
    private String content;
    private String creater;
    private String llcount;//浏览次数

    /**
     * Substitutes "0" when llcount is null or empty, so a count is always displayable: null or ""
     * gives "0", and "15" is returned unchanged. Whitespace such as "  " is not empty to
     * TextUtils.isEmpty and passes through as is.
     */
    public String getLlcount() {
        if (TextUtils.isEmpty(llcount)) return "0";
        return llcount;
    }

    /**
     * Returns this so calls can chain, as in item.setLlcount("3").setCreatetiem(t). Storing null
     * or "" is allowed and reads back as "0".
     */
    public TapListItemBean setLlcount(String llcount) {
        this.llcount = llcount;
        return this;
    }

    public String getCreatetiem() {
        return createtiem;
    }

    /**
     * Writes only createtiem; getCreatetime still returns the createtime field.
     */
    public TapListItemBean setCreatetiem(String createtiem) {
        this.createtiem = createtiem;
        return this;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getTycpoints() {
        return tycpoints;
    }

    public void setTycpoints(String tycpoints) {
        this.tycpoints = tycpoints;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTkc() {
        return tkc;
    }

    public void setTkc(String tkc) {
        this.tkc = tkc;
    }

    public String getTybcount() {
        return tybcount;
    }

    public void setTybcount(String tybcount) {
        this.tybcount = tybcount;
    }

    public String getDeflag() {
        return deflag;
    }

    public void setDeflag(String deflag) {
        this.deflag = deflag;
    }

    public String getTyepoints() {
        return tyepoints;
    }

    public void setTyepoints(String tyepoints) {
        this.tyepoints = tyepoints;
    }

    public String getTyacount() {
        return tyacount;
    }

    public void setTyacount(String tyacount) {
        this.tyacount = tyacount;
    }

    public String getTyecount() {
        return tyecount;
    }

    public void setTyecount(String tyecount) {
        this.tyecount = tyecount;
    }

    public String getTydcount() {
        return tydcount;
    }

    public void setTydcount(String tydcount) {
        this.tydcount = tydcount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTybpoints() {
        return tybpoints;
    }

    public void setTybpoints(String tybpoints) {
        this.tybpoints = tybpoints;
    }

    public String getLongtime() {
        return longtime;
    }

    public void setLongtime(String longtime) {
        this.longtime = longtime;
    }

    public String getTyccount() {
        return tyccount;
    }

    public void setTyccount(String tyccount) {
        this.tyccount = tyccount;
    }

    public String getIstuijian() {
        return istuijian;
    }

    public void setIstuijian(String istuijian) {
        this.istuijian = istuijian;
    }

    public String getTyapints() {
        return tyapints;
    }

    public void setTyapints(String tyapints) {
        this.tyapints = tyapints;
    }

    public String getTzj() {
        return tzj;
    }

    public void setTzj(String tzj) {
        this.tzj = tzj;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    /**
     * Under JavaBeans naming, an is-getter named isIsNewRecord maps to the property isNewRecord.
     * Renaming it changes the property name that introspection-based code derives.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getTydpoints() {
        return tydpoints;
    }

    public void setTydpoints(String tydpoints) {
        this.tydpoints = tydpoints;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

    /**
     * fids is its own field, not derived from fid, so each must be set separately.
     */
    public String getFids() {
        return fids;
    }

    public void setFids(String fids) {
        this.fids = fids;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getSatus() {
        return satus;
    }

    public void setSatus(String satus) {
        this.satus = satus;
    }

    public String getFl() {
        return fl;
    }

    /**
     * fl and fls are likewise independent; setting one does not fill the other.
     */
    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getFls() {
        return fls;
    }

    public void setFls(String fls) {
        this.fls = fls;
    }

    /**
     * seqencing is text, so sorting on it compares strings, putting "10" before "9", unless the
     * caller parses it first.
     */
    public String getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(String seqencing) {
        this.seqencing = seqencing;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns null until set; creater is unrelated to the created field despite the similar name.
     */
    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }
}
