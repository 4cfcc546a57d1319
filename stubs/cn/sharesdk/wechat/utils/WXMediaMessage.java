/*
 * Stand-in for ShareSDK's WeChat message (not served): the title, description and media object of a
 * message that WeChat hands to the app.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public String title;
    public String description;
    public IMediaObject mediaObject;

    /** What a message can carry. */
    public interface IMediaObject {
    }
}
