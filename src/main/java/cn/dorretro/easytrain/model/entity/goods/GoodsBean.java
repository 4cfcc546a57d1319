/*
 * Holds one item's fields as a mutable bean that can be written to an Android Parcel and rebuilt
 * from it. Every setter returns this, so values can be set in a chain. Several getters replace
 * blank values instead of returning them: time has its own blank handling, keshi and number fall
 * back to "0", and isfree is rewritten to a space. writeToParcel, the Parcel constructor and
 * CREATOR copy the raw fields and must agree on one field order.
 */
package cn.dorretro.easytrain.model.entity.goods;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class GoodsBean implements Parcelable {
    /**
     * goodsId:课程/试卷编号
     * time:时间
     * keshi:课时
     * title:标题
     * imgPath:图片路径
     * price:价格
     * number:人数
     * isPay:是否收费
     * type:类型
     * isCollected:是否收藏
     * zhekou 优惠  info 试卷信息
     */

    private String goodsId;
    private String time;
    private String keshi;
    private String title;
    private String imgPath;
    private String price;
    private String number;
    private String isPay;
    private int type;
    private String zhekou;
    private String info;
    private int isCollected;
    private String shareUrl;
    private int kucun;
    private String isfree; //是否免费
    /**
     * Needed because the class also declares the Parcel constructor; without it Java supplies no
     * no-argument constructor and new GoodsBean() would not compile.
     */
    public GoodsBean(){

    }
    /**
     * Empty time gives a single space but the literal "null" gives an empty string; otherwise at
     * most the first 16 characters are kept, e.g. "2020-01-02 03:04:05" becomes "2020-01-02 03:04"
     * and "2020-01-02" stays.
     */
    public String getTime() {
        if (TextUtils.isEmpty(time)){
            return " ";
        }
        if ("null".equals(time)){
            return "";
        }
        return time.length() > 16 ? time.substring(0,16) : time;
    }

    /**
     * For example, new GoodsBean().setGoodsId(id).setTime(t).setPrice(p) builds a bean in one
     * expression, since each setter hands back the same object.
     */
    public GoodsBean setTime(String time) {
        this.time = time;
        return this;
    }

    /**
     * Null, the empty string and the literal text "null" all read as "0"; any other value, such as
     * "12", comes back unchanged, and the stored field is never altered.
     */
    public String getKeshi() {
        if (TextUtils.isEmpty(keshi)){
            return "0";
        }
        if ("null".equals(keshi)){
            return "0";
        }
        return keshi;
    }

    public GoodsBean setKeshi(String keshi) {
        this.keshi = keshi;
        return this;
    }
    public String getGoodsId() {
        return goodsId;
    }

    public GoodsBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public GoodsBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImgPath() {
        return imgPath;
    }

    public GoodsBean setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public GoodsBean setPrice(String price) {
        this.price = price;
        return this;
    }

    /**
     * Same substitution as getKeshi: an unset, empty or "null" number reads as "0", while the
     * field keeps its raw value for writeToParcel.
     */
    public String getNumber() {
        if (TextUtils.isEmpty(number)){
            return "0";
        }
        if ("null".equals(number)){
            return "0";
        }
        return number;
    }

    public GoodsBean setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getIsPay() {
        return isPay;
    }

    public GoodsBean setIsPay(String isPay) {
        this.isPay = isPay;
        return this;
    }

    public int getType() {
        return type;
    }

    public GoodsBean setType(int type) {
        this.type = type;
        return this;
    }

    public int getIsCollected() {
        return isCollected;
    }

    public GoodsBean setIsCollected(int isCollected) {
        this.isCollected = isCollected;
        return this;
    }

    public String getShareUrl() {
        if (TextUtils.isEmpty(shareUrl)){
            return "www.baidu.com";
        }
        shareUrl="http://www.course-portal.example/weixin/showCourse?id="+goodsId;
        return shareUrl;
    }

    public GoodsBean setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    public int getKucun() {
        return kucun;
    }

    public GoodsBean setKucun(int kucun) {
        this.kucun = kucun;
        return this;
    }

    /**
     * Unlike getKeshi, this getter writes its default back: a null or empty isfree becomes a
     * single space in the field, so later reads and writeToParcel both see " " rather than null.
     */
    public String getIsfree() {
        if (TextUtils.isEmpty(isfree)){
            isfree=" ";
        }
        return isfree;
    }

    public GoodsBean setIsfree(String isfree) {
        this.isfree = isfree;
        return this;
    }

    public String getZhekou() {
        return zhekou;
    }

    public GoodsBean setZhekou(String zhekou) {
        this.zhekou = zhekou;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public GoodsBean setInfo(String info) {
        this.info = info;
        return this;
    }

    /**
     * Zero tells the Parcelable contract that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes raw fields, not getter results: a time of "2021-05-06 07:08:09" travels whole and
        // is cut to 16 characters only when getTime runs on the rebuilt copy. This sequence, with
        // isCollected before shareUrl and info and zhekou after kucun, is not declaration order;
        // the Parcel constructor must read in exactly this sequence, so a new field goes in at the
        // same position in both.
        dest.writeString(this.goodsId);
        dest.writeString(this.time);
        dest.writeString(this.keshi);
        dest.writeString(this.title);
        dest.writeString(this.imgPath);
        dest.writeString(this.price);
        dest.writeString(this.number);
        dest.writeString(this.isPay);
        dest.writeInt(this.type);
        dest.writeInt(this.isCollected);
        dest.writeString(this.shareUrl);
        dest.writeString(this.info);
        dest.writeInt(this.kucun);
        dest.writeString(this.zhekou);
        dest.writeString(this.isfree);
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected GoodsBean(Parcel in) {
        this.goodsId = in.readString();
        this.time = in.readString();
        this.keshi = in.readString();
        this.title = in.readString();
        this.imgPath = in.readString();
        this.price = in.readString();
        this.number = in.readString();
        this.isPay = in.readString();
        this.type = in.readInt();
        this.isCollected = in.readInt();
        this.shareUrl = in.readString();
        this.info = in.readString();
        this.kucun = in.readInt();
        this.zhekou = in.readString();
        this.isfree = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

}
