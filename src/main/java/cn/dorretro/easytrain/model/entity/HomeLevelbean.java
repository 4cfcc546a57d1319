/*
 * One home category (tab) as the category request returns it (Gson entity); the home
 * screen also builds its four fixed tiles from it.
 */
package cn.dorretro.easytrain.model.entity;

public class HomeLevelbean {

    private String id;
    private String name;
    private String fax;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFax() {
        return fax;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
