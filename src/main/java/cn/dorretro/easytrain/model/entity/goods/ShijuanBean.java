/*
 * Holds one shijuan record as a mutable bean whose accessors store and return values unchanged,
 * with no defaults or trimming. Every field is a String except price, an int, so unset fields read
 * as null and an unset price as 0. Every setter returns void, so unlike the GoodsBean setters
 * these calls cannot be chained.
 */
package cn.dorretro.easytrain.model.entity.goods;

public class ShijuanBean {

    /**
     * fid and fids are unrelated fields here; setting one leaves the other untouched.
     */
    private String fid;
    private String ispay;
    /**
     * The ty fields come in lettered pairs a to f, one ...count and one ...points each, except
     * that the a pair uses the spelling tyapints, so its accessors are getTyapints and
     * setTyapints.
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
    /**
     * An explicit 0 and a never-set price look the same to getPrice. price and the tmoney String
     * are independent here, whereas TestPagerBean's getPrice reads tmoney itself.
     */
    private int price;
    private String id;
    private String keyword;
    private String tybpoints;
    private String longtime;
    private String tyccount;
    private String tyfcount;
    private String istuijian;
    private String tyapints;
    private String tzj;
    /**
     * created and createtiem are two separate fields with their own accessors.
     */
    private String created;
    private String tmoney;
    private String tydpoints;
    private String createtiem;
    private String tyfpoints;
    private String totalpoints;
    private String fids;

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

    public int getPrice() {
        return price;
    }

    /**
     * Any int is stored as given, negative values included; nothing checks the range.
     */
    public void setPrice(int price) {
        this.price = price;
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

    public String getTyfcount() {
        return tyfcount;
    }

    public void setTyfcount(String tyfcount) {
        this.tyfcount = tyfcount;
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

    /**
     * Returns the value untouched, so unlike GoodsBean.getTime nothing here cuts a long string to
     * 16 characters.
     */
    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Returns tmoney alone; changing price through setPrice does not affect it.
     */
    public String getTmoney() {
        return tmoney;
    }

    public void setTmoney(String tmoney) {
        this.tmoney = tmoney;
    }

    public String getTydpoints() {
        return tydpoints;
    }

    public void setTydpoints(String tydpoints) {
        this.tydpoints = tydpoints;
    }

    public String getCreatetiem() {
        return createtiem;
    }

    public void setCreatetiem(String createtiem) {
        this.createtiem = createtiem;
    }

    public String getTyfpoints() {
        return tyfpoints;
    }

    public void setTyfpoints(String tyfpoints) {
        this.tyfpoints = tyfpoints;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    /**
     * totalpoints is stored independently; nothing recomputes it when the ty...points fields
     * change.
     */
    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

    public String getFids() {
        return fids;
    }

    public void setFids(String fids) {
        this.fids = fids;
    }
}
