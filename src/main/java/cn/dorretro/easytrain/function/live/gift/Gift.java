/*
 * One gift of the live room's gift list (Gson entity): id, name, price and image path.
 */
package cn.dorretro.easytrain.function.live.gift;

public class Gift {

    private String id;
    private String name;
    private String price;
    private String img;
}
