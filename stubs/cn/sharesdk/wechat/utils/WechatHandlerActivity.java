/*
 * Stand-in for ShareSDK's WeChat entry activity (not served; WeChat itself can't be had): it reads
 * the message WeChat's intent carries and hands it to onGetMessageFromWXReq (WeChat asks the app for
 * a message) or onShowMessageFromWXReq (WeChat shows a message sent by the app), then closes.
 * The intent's extras: "wx_request" = "get" or "show"; "wx_title", "wx_description"; "wx_ext_info"
 * (when present, the message's media object is a WXAppExtendObject with that extInfo).
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String request = intent.getStringExtra("wx_request");
        if (request != null) {
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = intent.getStringExtra("wx_title");
            msg.description = intent.getStringExtra("wx_description");
            if (intent.hasExtra("wx_ext_info")) {
                WXAppExtendObject extend = new WXAppExtendObject();
                extend.extInfo = intent.getStringExtra("wx_ext_info");
                msg.mediaObject = extend;
            }
            if ("get".equals(request)) {
                onGetMessageFromWXReq(msg);
            } else if ("show".equals(request)) {
                onShowMessageFromWXReq(msg);
            }
        }
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
