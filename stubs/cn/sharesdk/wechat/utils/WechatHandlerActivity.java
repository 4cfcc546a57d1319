/*
 * Stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk, not served by Maven Central): the
 * activity WeChat starts (as <package>.wxapi.WXEntryActivity) to hand a message to the app. In
 * onCreate it reads the message from the starting intent, passes it to onGetMessageFromWXReq or
 * onShowMessageFromWXReq, and finishes (it has no screen of its own).
 *
 * Intent extras of the message (all Strings; an intent without EXTRA_KIND carries no message):
 *   EXTRA_KIND        "wx_message_kind"        "get" (WeChat asks the app for content) or
 *                                              "show" (WeChat asks the app to show content)
 *   EXTRA_TITLE       "wx_message_title"       WXMediaMessage.title
 *   EXTRA_DESCRIPTION "wx_message_description" WXMediaMessage.description
 *   EXTRA_EXT_INFO    "wx_message_ext_info"    when present, mediaObject is a WXAppExtendObject
 *                                              with this extInfo; otherwise mediaObject is null
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

    public static final String EXTRA_KIND = "wx_message_kind";
    public static final String EXTRA_TITLE = "wx_message_title";
    public static final String EXTRA_DESCRIPTION = "wx_message_description";
    public static final String EXTRA_EXT_INFO = "wx_message_ext_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String kind = intent == null ? null : intent.getStringExtra(EXTRA_KIND);
        if ("get".equals(kind) || "show".equals(kind)) {
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = intent.getStringExtra(EXTRA_TITLE);
            msg.description = intent.getStringExtra(EXTRA_DESCRIPTION);
            if (intent.hasExtra(EXTRA_EXT_INFO)) {
                WXAppExtendObject obj = new WXAppExtendObject();
                obj.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
                msg.mediaObject = obj;
            }
            if ("get".equals(kind)) {
                onGetMessageFromWXReq(msg);
            } else {
                onShowMessageFromWXReq(msg);
            }
        }
        finish();
    }

    /** WeChat asks the app for content to send back. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show the content of a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
