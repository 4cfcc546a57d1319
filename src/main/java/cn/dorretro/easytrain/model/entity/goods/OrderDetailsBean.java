/*
 * An order to confirm: its id, item count and total as text (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.goods;

public class OrderDetailsBean {

    private String id;
    private String numbers;
    private String totalall;

    public String getId() {
        return id;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getTotalall() {
        return totalall;
    }
}
