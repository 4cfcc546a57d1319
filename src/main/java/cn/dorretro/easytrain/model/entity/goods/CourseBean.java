/*
 * A live course as the course details return it (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.goods;

/**
 * Unlike BookBean, the id here is subjectsId, and only isShoucang is an int, 0 when the answer
 * omits it; price, time and keshi stay as text.
 */
public class CourseBean {

    private String subjectsId;
    private String img;
    private String price;
    private String title;
    private String time;
    private String keshi;
    private int isShoucang;

    public String getSubjectsId() {
        return subjectsId;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getKeshi() {
        return keshi;
    }

    public int getIsShoucang() {
        return isShoucang;
    }
}
