/*
 * The server's answer envelope: code 1 is success, msg the text shown to the user, data the payload.
 */
package cn.dorretro.easytrain.core.http;

public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;
    private String verification_code;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getVerification_code() {
        return verification_code;
    }
}
