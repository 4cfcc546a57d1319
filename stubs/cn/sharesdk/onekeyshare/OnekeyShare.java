/*
 * Stand-in for ShareSDK's OnekeyShare (cn.sharesdk, not served by Maven Central): collects what is
 * to be shared and show(Context) hands it to Android's own share sheet, an ACTION_SEND chooser.
 * The text goes in EXTRA_TEXT with the link appended on its own line (url, else titleUrl, else
 * siteUrl), the title in EXTRA_SUBJECT. Site name and comment have no place in a plain text share
 * and are dropped; there is no third-party login, so disableSSOWhenAuthorize changes nothing.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class OnekeyShare {

    private String mTitle;
    private String mTitleUrl;
    private String mText;
    private String mUrl;
    private String mSiteUrl;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleUrl(String titleUrl) {
        mTitleUrl = titleUrl;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** The system chooser has no place for a comment. */
    public void setComment(String comment) {
    }

    /** The system chooser has no place for a site name. */
    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
        mSiteUrl = siteUrl;
    }

    /** Opens the system share chooser for the collected text, title and link. */
    public void show(Context context) {
        String link = !TextUtils.isEmpty(mUrl) ? mUrl : !TextUtils.isEmpty(mTitleUrl) ? mTitleUrl : mSiteUrl;
        String text = mText == null ? "" : mText;
        if (!TextUtils.isEmpty(link) && !text.contains(link)) {
            text = text.isEmpty() ? link : text + "\n" + link;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(mTitle)) {
            send.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        }
        Intent chooser = Intent.createChooser(send, mTitle);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
