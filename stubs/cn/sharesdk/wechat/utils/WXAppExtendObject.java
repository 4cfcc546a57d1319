/*
 * Stand-in for the app-extend media object of ShareSDK's WeChat support (cn.sharesdk, not served
 * by Maven Central): the app's own data (extInfo) that a WeChat message carries back to the app.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {

    public String extInfo;
}
