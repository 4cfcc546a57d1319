/*
 * The live room: enter, chat, full screen, end of the stream and leave; the rules it
 * rests on (unknown room, statuses, kick-outs, back with the chat input open).
 */
package cn.dorretro.easytrain.function.live;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceStandIn;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent.ChatRoomKickOutReason;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.dorretro.easytrain.AppTestBase;
import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives LiveRoomActivity under Robolectric as an audience member, from the intent that
 * startAudience builds to leaving the room. Each test goes through opening and then entered.
 * opening leaves the screen resumed with its progress dialog still showing. entered makes the
 * screen visible and advances the main looper by 50 ms, so the enter answer and the chat tab's
 * delayed step run. ChatRoomServiceStandIn is the state the tests both read and drive: isInRoom
 * reports membership, and announceStatus, announceKickOut and receiveTextMessage push events into
 * the open room. Outcomes are read from toasts, dialogs, the chat list and view visibility.
 */
public class LiveRoomJobsTest extends AppTestBase {

    /**
     * Passed to startAudience as the stream address and compared later with the VideoView's path.
     */
    private static final String URL = "rtmp://localhost/live/9001";

    /** The room screen as startAudience opens it, resumed but before the enter answer has arrived. */
    private static ActivityController<LiveRoomActivity> opening(String roomId) {
        // The stored nickname 张老师 is what labels the user's own chat message. startAudience needs
        // an Activity to start from, so a bare one is built.
        signedIn("1", "13800000001", "张老师");
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        LiveRoomActivity.startAudience(from, roomId, URL, true);
        // nextStarted(from) takes the intent that startAudience launched, so the room screen gets
        // exactly its extras. The chain stops at resume, before visible, which keeps the enter
        // step pending and the progress dialog observable.
        return Robolectric.buildActivity(LiveRoomActivity.class, nextStarted(from)).create().start().resume();
    }

    /** Shows the screen and lets the enter answer arrive and the chat tab take the room (50 ms later). */
    private static LiveRoomActivity entered(ActivityController<LiveRoomActivity> opening) {
        // Without the 50 ms idle after visible(), the posted enter answer and tab step would not
        // have run, and isInRoom and the selected tab would still be unset.
        opening.visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return opening.get();
    }

    private static LiveRoomActivity room(String roomId) {
        return entered(opening(roomId));
    }

    /**
     * Reads each adapter item through String.valueOf, so the check depends on the items' toString,
     * for example "张老师: 老师好".
     */
    private static List<String> chat(LiveRoomActivity room) {
        ListView list = (ListView) room.findViewById(R.id.chat_room_message_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.valueOf(list.getAdapter().getItem(i)));
        return out;
    }

    @Test
    public void watchChatGoFullScreenSeeTheEndAndLeave() {
        ActivityController<LiveRoomActivity> opening = opening("9001");
        // Right after opening, the latest dialog is the progress dialog shown while entering;
        // entered must close it.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        LiveRoomActivity room = entered(opening);
        assertFalse(progress.isShowing());
        assertTrue(ChatRoomServiceStandIn.isInRoom("9001"));
        TabLayout tabs = (TabLayout) room.findViewById(R.id.live_room_tab_layout);
        assertEquals("聊天室", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());

        View video = room.findViewById(R.id.audience_video);
        ShadowVideoView player = shadowOf((VideoView) video);
        assertEquals(URL, player.getVideoPath());

        // chat: the own message under the stored nickname, then one from another member
        ((EditText) room.findViewById(R.id.chat_room_message_input)).setText("老师好");
        click(room.findViewById(R.id.chat_room_message_send));
        // Member 2's message is pushed after the local send; idle delivers it, so the list reads
        // the own message first and then the received one.
        ChatRoomServiceStandIn.receiveTextMessage("9001", "2", "李同学", "听得清");
        idle();
        assertEquals("[张老师: 老师好, 李同学: 听得清]", chat(room).toString());

        // a tap on the video goes full screen and back
        View chat = room.findViewById(R.id.live_room_container_main);
        // The tap toggles: the first hides both the tabs and the chat container, the second shows
        // both again.
        click(video);
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.GONE, chat.getVisibility());
        click(video);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.VISIBLE, chat.getVisibility());

        // the stream ends
        View end = room.findViewById(R.id.live_container_live_end);
        assertEquals(View.GONE, end.getVisibility());
        // Calling the completion listener directly, with a null player, is how the stream end is
        // triggered here; it reveals the end container.
        player.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, end.getVisibility());

        // back asks, 确定 leaves the room
        room.onBackPressed();
        // Back shows a confirm dialog rather than finishing; its positive button leaves the chat
        // room and finishes the screen.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出直播间么", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(ChatRoomServiceStandIn.isInRoom("9001"));
        assertTrue(room.isFinishing());
    }

    @Test
    public void anUnknownRoomSaysSoAndCloses() {
        // With an empty room id the enter fails: a toast names the missing room, the progress
        // dialog is closed and the screen finishes.
        LiveRoomActivity room = room("");
        assertEquals("聊天室不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(room.isFinishing());
    }

    @Test
    public void statusChangesOfTheRoomShowTheirTexts() {
        ActivityController<LiveRoomActivity> opening = opening("9001");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Before entering, CONNECTING and LOGINING only change the progress dialog's message and
        // show no toast.
        ChatRoomServiceStandIn.announceStatus("9001", StatusCode.CONNECTING);
        assertEquals("连接中...", shadowOf(progress).getMessage().toString());
        ChatRoomServiceStandIn.announceStatus("9001", StatusCode.LOGINING);
        assertEquals("登录中...", shadowOf(progress).getMessage().toString());
        // another room's status and a lost room before entering say nothing
        ChatRoomServiceStandIn.announceStatus("9002", StatusCode.NET_BROKEN);
        ChatRoomServiceStandIn.announceStatus("9001", StatusCode.UNLOGIN);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Of the statuses sent before entering, only NET_BROKEN for this room produces a toast.
        ChatRoomServiceStandIn.announceStatus("9001", StatusCode.NET_BROKEN);
        assertEquals("当前网络不可用", ShadowToast.getTextOfLatestToast());
        entered(opening);
        // Once entered, UNLOGIN carrying an enter error code shows that code in the toast, here
        // 13002.
        ChatRoomServiceStandIn.announceStatus("9001", StatusCode.UNLOGIN, 13002);
        assertEquals("getEnterErrorCode=13002", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKickOutShowsItsReasonAndCloses() {
        // reasons and texts are paired by index, so reason i must toast texts[i]. Each pass opens
        // a fresh room, because the previous kick-out finished its screen.
        ChatRoomKickOutReason[] reasons = {ChatRoomKickOutReason.CHAT_ROOM_INVALID, ChatRoomKickOutReason.KICK_OUT_BY_MANAGER,
                ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN, ChatRoomKickOutReason.BE_BLACKLISTED};
        String[] texts = {"直播已结束", "您已被踢出直播间", "您的账号被顶,请重新登录", "直播异常"};
        for (int i = 0; i < reasons.length; i++) {
            LiveRoomActivity room = room("9001");
            ChatRoomServiceStandIn.announceKickOut("9001", reasons[i]);
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(room.isFinishing());
        }
    }

    @Test
    public void backFirstClosesTheChatInputAndCancelStaysInTheRoom() {
        LiveRoomActivity room = room("9001");
        View input = room.findViewById(R.id.chat_room_message_input);
        // Focusing the input stands for an open chat keyboard. The first back only clears that
        // focus, and assertSame proves that no new dialog appeared.
        assertTrue(input.requestFocus());
        Dialog before = ShadowDialog.getLatestDialog();
        room.onBackPressed();
        assertFalse(input.hasFocus());
        assertSame(before, ShadowDialog.getLatestDialog());
        room.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second back asks; the negative button closes the dialog and keeps both the screen
        // and the room membership.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertFalse(room.isFinishing());
        assertTrue(ChatRoomServiceStandIn.isInRoom("9001"));
    }
}
