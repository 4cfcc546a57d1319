/*
 * One delivery address (Gson entity). Parcelable, because the address list hands the picked
 * address back to the order screen as an Intent extra.
 */
package cn.dorretro.easytrain.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The six strings travel through a Parcel in the fixed order id, name, phone, area, address,
 * ismain; the reading constructor and writeToParcel must keep that same order, or each value lands
 * in its neighbour's field after the round trip.
 */
public class AddressBean implements Parcelable {

    private String id;
    private String name;
    private String phone;
    private String area;
    private String address;
    private String ismain;

    /**
     * Leaves all six fields null until Gson or the setters fill them.
     */
    public AddressBean() {
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; readString gives null for a
     * value written as null.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();
        area = in.readString();
        address = in.readString();
        ismain = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild an AddressBean from a
     * Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * Zero, since the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(ismain);
    }

    /**
     * id and ismain have getters but no setters, so only Gson or the Parcel constructor fill them.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsmain() {
        return ismain;
    }
}
