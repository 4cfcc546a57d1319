/*
 * One enrolment entry: title, date and the page it opens (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

public class EnrollBean {

    private String title;
    private String createtime;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUrl() {
        return url;
    }
}
