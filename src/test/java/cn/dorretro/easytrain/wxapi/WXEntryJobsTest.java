/*
 * The screen WeChat starts (WXEntryActivity), given WeChat's messages through the extras of
 * the ShareSDK stand-in's WechatHandlerActivity.
 */
package cn.dorretro.easytrain.wxapi;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.function.home.activity.MainLookActivity;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Starts WXEntryActivity with a message kind, a title and an optional ext-info extra. A "get"
 * message starts the main screen with ACTION_MAIN. A "show" message starts nothing and toasts its
 * ext info only when one is given.
 */
public class WXEntryJobsTest extends AppTestBase {

    private static WXEntryActivity fromWeChat(String kind, String extInfo) {
        Intent intent = new Intent().putExtra(WechatHandlerActivity.EXTRA_KIND, kind).putExtra(WechatHandlerActivity.EXTRA_TITLE, "t");
        // Ext info is left out when null, so that the test can cover the case where the extra is
        // absent.
        if (extInfo != null) intent.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, extInfo);
        return start(WXEntryActivity.class, intent);
    }

    @Test
    public void aMessageRelaunchesTheAppAndAShownOneToastsItsExtInfo() {
        Intent launch = nextStarted(fromWeChat("get", null));
        assertEquals(MainLookActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());

        assertNull(nextStarted(fromWeChat("show", "课程101")));
        assertEquals("课程101", ShadowToast.getTextOfLatestToast());
        // Clearing toasts means the last check sees only what the ext-info-less "show" produced.
        ShadowToast.reset();
        fromWeChat("show", null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
