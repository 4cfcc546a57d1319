/*
 * One message of the message list (Gson entity).
 */
package cn.dorretro.easytrain.model.entity;

public class MessageBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
