/*
 * Holds one subject record as a mutable bean of String fields plus the int isShoucang, each read
 * and written through accessors that keep values unchanged, null included. Only setZhekou returns
 * this for chaining; every other setter returns void.
 */
package cn.dorretro.easytrain.model.entity.goods;

public class SubjectBean {


    /**
     * title : 课程标题
     * address : 上课地点
     * sktime : 开课时间
     * bmtime : 报名时间
     * xuexicount : 总的学习人数
     * teacher : 老师
     * keshi : 课时
     * fid : 学科ID
     * fname : 学科名称
     * teacherid : 老师id
     * istuijian : 是否推荐
     * keyword : 关键字
     */

    private String id;
    /**
     * numbers is a String; an unset value reads null, not the "0" that GoodsBean.getNumber
     * substitutes.
     */
    private String numbers;
    private String title;
    private String address;
    private String sktime;
    private String iszhibo;
    private String bmtime;
    private String xuefei;
    private String isfree;
    private String imgpath;
    private String xuexicount;
    private String teacher;
    private String keshi;
    private String fid;
    private String fname;
    private String teacherid;
    private String istuijian;
    private String keyword;
    private String kcjs;
    private String jxtdjs;
    private String mubiao;
    private String renyuan;
    /**
     * Unset, it reads 0 rather than null.
     */
    private int isShoucang;
    private String zhekou;
    public String getZhekou() {
        return zhekou;
    }

    /**
     * Returns this, so a zhekou can lead a chain such as new
     * SubjectBean().setZhekou(z).setTitle(t), but because the other setters return void the chain
     * must end at the first of them.
     */
    public SubjectBean setZhekou(String zhekou) {
        this.zhekou = zhekou;
        return this;
    }
    public int getIsShoucang() {
        return isShoucang;
    }

    public void setIsShoucang(int isShoucang) {
        this.isShoucang = isShoucang;
    }

    /**
     * id is a plain String with no link to fid or teacherid; each is set on its own.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSktime() {
        return sktime;
    }

    public void setSktime(String sktime) {
        this.sktime = sktime;
    }

    public String getIszhibo() {
        return iszhibo;
    }

    public void setIszhibo(String iszhibo) {
        this.iszhibo = iszhibo;
    }

    public String getBmtime() {
        return bmtime;
    }

    public void setBmtime(String bmtime) {
        this.bmtime = bmtime;
    }

    public String getXuefei() {
        return xuefei;
    }

    public void setXuefei(String xuefei) {
        this.xuefei = xuefei;
    }

    /**
     * Returns isfree as stored, whereas the GoodsBean and TestPagerBean getters replace a blank
     * isfree.
     */
    public String getIsfree() {
        return isfree;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    /**
     * Spelled imgpath with a lowercase p, unlike GoodsBean's imgPath, so copying between the two
     * beans goes through differently named accessors.
     */
    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getXuexicount() {
        return xuexicount;
    }

    public void setXuexicount(String xuexicount) {
        this.xuexicount = xuexicount;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * Returns null when keshi is unset; GoodsBean.getKeshi would give "0" for the same input.
     */
    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * fname and fid are stored separately; setting fid does not update fname.
     */
    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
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

    public String getKcjs() {
        return kcjs;
    }

    public void setKcjs(String kcjs) {
        this.kcjs = kcjs;
    }

    public String getJxtdjs() {
        return jxtdjs;
    }

    public void setJxtdjs(String jxtdjs) {
        this.jxtdjs = jxtdjs;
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

    /**
     * renyuan, like mubiao, kcjs and jxtdjs, is passed through unchanged with no trimming or
     * default.
     */
    public void setRenyuan(String renyuan) {
        this.renyuan = renyuan;
    }
}
