/*
 * Flat holder for a subject's data: mostly Strings, one int, three Object-typed fields and two
 * nested time beans. Every field has a plain getter and setter with no defaults or checks. Any
 * getter may return null until set, except getNumbers, which returns 0.
 */
package cn.dorretro.easytrain.model.entity;

public class SubjectDateilBeans {

    /**
     * address, kctype and xuexicount are declared Object, so they keep whatever value was
     * assigned, and callers must check the runtime type before casting.
     */
    private Object address;
    private String teacher;
    private String keshi;
    private String kcjs;
    private String jxtdjs;
    /**
     * isfree, istuijian and iszhibo are Strings rather than booleans, so tests on them must
     * compare text and handle null.
     */
    private String isfree;
    private int numbers;
    private BmtimeBean bmtime;
    /**
     * xuefei is stored as text, so any arithmetic on it needs parsing by the caller.
     */
    private String xuefei;
    private String mubiao;
    private Object kctype;
    private String keyword;
    private String id;
    private SktimeBean sktime;
    private String istuijian;
    private String iszhibo;
    private String imgpath;
    private Object xuexicount;
    private String renyuan;
    private String teacherid;

    public SktimeBean getSktime() {
        return sktime;
    }

    public void setSktime(SktimeBean sktime) {
        this.sktime = sktime;
    }

    public String getIstuijian() {
        return istuijian;
    }

    public void setIstuijian(String istuijian) {
        this.istuijian = istuijian;
    }

    public BmtimeBean getBmtime() {
        return bmtime;
    }

    public void setBmtime(BmtimeBean bmtime) {
        this.bmtime = bmtime;
    }

    public String getIsfree() {
        return isfree;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getXuefei() {
        return xuefei;
    }

    public void setXuefei(String xuefei) {
        this.xuefei = xuefei;
    }

    public String getIszhibo() {
        return iszhibo;
    }

    public void setIszhibo(String iszhibo) {
        this.iszhibo = iszhibo;
    }

    public String getMubiao() {
        return mubiao;
    }

    public void setMubiao(String mubiao) {
        this.mubiao = mubiao;
    }

    public String getRenyuan() {
        return renyuan;
    }

    public void setRenyuan(String renyuan) {
        this.renyuan = renyuan;
    }

    /**
     * Returns the raw Object with no conversion, so the type seen depends entirely on what was
     * stored.
     */
    public Object getXuexicount() {
        return xuexicount;
    }

    public void setXuexicount(Object xuexicount) {
        this.xuexicount = xuexicount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getJxtdjs() {
        return jxtdjs;
    }

    public void setJxtdjs(String jxtdjs) {
        this.jxtdjs = jxtdjs;
    }

    /**
     * Unlike DateilBean.getKcjs in SubjectDateilBean, this returns the stored value as is, so null
     * or empty text is passed on.
     */
    public String getKcjs() {
        return kcjs;
    }

    public void setKcjs(String kcjs) {
        this.kcjs = kcjs;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public Object getKctype() {
        return kctype;
    }

    public void setKctype(Object kctype) {
        this.kctype = kctype;
    }

    /**
     * SktimeBean and BmtimeBean declare no members, so sktime and bmtime carry nothing beyond
     * whether an instance is present.
     */
    public static class SktimeBean {
    }

    public static class BmtimeBean {
    }
}
