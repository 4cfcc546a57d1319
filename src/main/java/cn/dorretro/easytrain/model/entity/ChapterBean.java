/*
 * One chapter of a course: its id, course id, name and video path (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

public class ChapterBean {

    private String id;
    private String fid;
    private String name;
    private String filepath;

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }

    public String getFilepath() {
        return filepath;
    }
}
