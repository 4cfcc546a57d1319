/*
 * The result of an Alipay payment, read from the map that PayTask.payV2 returns (keys
 * resultStatus and result; "9000" means paid).
 */
package cn.dorretro.easytrain.model.entity.pay;

import java.util.Map;

public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
