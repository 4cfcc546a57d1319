/*
 * Handles callbacks from the share SDK's Wechat handler activity. A request message brings this
 * app's launch activity to the front. A show-message request whose media object is an app-extend
 * object shows its extInfo in a short toast. Null messages and other media types are ignored.
 */
package cn.dorretro.easytrain.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {


    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    /**
     * 微信发送的消息，将微信传递过来的参数显示在页面上
     *
     * @param req 第三方应用发送到微信的数据结构
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage req) {
        if (req != null && req.mediaObject != null
                && (req.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) req.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }

    }
}
