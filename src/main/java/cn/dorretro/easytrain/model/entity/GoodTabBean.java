/*
 * One goods tab: its name (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

public class GoodTabBean {

    private String name;

    public String getName() {
        return name;
    }
}
