/*
 * Stand-in for the WeChat message class of ShareSDK's WeChat support (cn.sharesdk, not served by
 * Maven Central): a message WeChat hands to the app, with its title, description and media
 * object. WechatHandlerActivity builds it from WeChat's intent (the extras are described there).
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    /** What a message carries; WXAppExtendObject is the one kind this app reads. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
