/*
 * The answer to an order submission: type "1" carries the WeChat prepay fields, any
 * other type the Alipay order string (Gson entity).
 */
package cn.dorretro.easytrain.model.entity.pay;

public class MyPayBean {

    private String type;
    private String orderString;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String packageName;
    private String sign;

    public String getType() {
        return type;
    }

    public String getOrderString() {
        return orderString;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSign() {
        return sign;
    }
}
