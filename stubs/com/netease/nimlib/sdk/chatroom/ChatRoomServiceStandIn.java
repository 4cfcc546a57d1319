/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): the chat room
 * service behind NIMClient.getService(ChatRoomService.class / ChatRoomServiceObserver.class).
 * Every non-empty room id is a known room. Entering one answers onSuccess with the room and the
 * own member (nickname: the one entered with, else the logged-in account); an empty id answers
 * onFailed(404) and getEnterErrorCode gives 404 for it. A message sent into an entered room gets
 * the sender's account and the member's current nickname and reaches every receive observer
 * (posted to the main thread); sending into a room not entered fails with 13002. Statuses,
 * kick-outs and messages from other members come from the public static methods below.
 */
package com.netease.nimlib.sdk.chatroom;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoomServiceStandIn implements ChatRoomService, ChatRoomServiceObserver {
    public static final int CODE_ROOM_NOT_FOUND = 404;
    public static final int CODE_NOT_IN_ROOM = 13002;

    private static final ChatRoomServiceStandIn instance = new ChatRoomServiceStandIn();

    private final List<Observer<ChatRoomStatusChangeData>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<ChatRoomKickOutEvent>> kickOutObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    /** Own member per entered room. */
    private final Map<String, ChatRoomMember> enteredRooms = new ConcurrentHashMap<>();
    private final Map<String, Integer> enterErrorCodes = new ConcurrentHashMap<>();

    public static ChatRoomServiceStandIn getInstance() {
        return instance;
    }

    private static String key(String roomId) {
        return roomId == null ? "" : roomId;
    }

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        // No network, so there is nothing to retry: retryCount is not used.
        String roomId = data == null ? null : data.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            enterErrorCodes.put(key(roomId), CODE_ROOM_NOT_FOUND);
            return StandInFuture.failure(CODE_ROOM_NOT_FOUND);
        }
        enterErrorCodes.remove(roomId);
        ChatRoomInfo info = new ChatRoomInfo();
        info.setRoomId(roomId);
        ChatRoomMember member = new ChatRoomMember();
        member.setRoomId(roomId);
        member.setNick(TextUtils.isEmpty(data.getNick()) ? AuthServiceStandIn.getAccount() : data.getNick());
        enteredRooms.put(roomId, member);
        return StandInFuture.success(new EnterChatRoomResultData(info, member));
    }

    @Override
    public int getEnterErrorCode(String roomId) {
        Integer code = enterErrorCodes.get(key(roomId));
        return code == null ? 0 : code;
    }

    @Override
    public void exitChatRoom(String roomId) {
        enteredRooms.remove(key(roomId));
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        ChatRoomMember member = msg == null ? null : enteredRooms.get(key(msg.getSessionId()));
        if (member == null) {
            return StandInFuture.failure(CODE_NOT_IN_ROOM);
        }
        stamp(msg, AuthServiceStandIn.getAccount(), member.getNick());
        // Delivered later, as a message coming back from a server would be.
        StandInFuture.notifyObservers(messageObservers, Collections.singletonList(msg), true);
        return StandInFuture.success(null);
    }

    /** The sender's account and nickname on a message, as a server would set them. */
    private static void stamp(ChatRoomMessage msg, String account, String nick) {
        msg.setFromAccount(account);
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(nick);
        msg.setChatRoomMessageExtension(extension);
    }

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        StandInFuture.observe(statusObservers, observer, register);
    }

    @Override
    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        StandInFuture.observe(kickOutObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        StandInFuture.observe(messageObservers, observer, register);
    }

    /**
     * True while the own member is in the room (entered, not exited or kicked out).
     */
    public static boolean isInRoom(String roomId) {
        return instance.enteredRooms.containsKey(key(roomId));
    }

    /**
     * Announces a room's new status to every status observer (at once on the main thread, else
     * posted to it).
     */
    public static void announceStatus(String roomId, StatusCode status) {
        StandInFuture.notifyObservers(instance.statusObservers, new ChatRoomStatusChangeData(status, roomId), false);
    }

    /**
     * As announceStatus, after recording the code getEnterErrorCode(roomId) then gives (a lost
     * room that could not be entered again).
     */
    public static void announceStatus(String roomId, StatusCode status, int enterErrorCode) {
        instance.enterErrorCodes.put(key(roomId), enterErrorCode);
        announceStatus(roomId, status);
    }

    /**
     * Puts the own member out of the room and tells every kick-out observer why (at once on the
     * main thread, else posted to it).
     */
    public static void announceKickOut(String roomId, ChatRoomKickOutEvent.ChatRoomKickOutReason reason) {
        instance.enteredRooms.remove(key(roomId));
        StandInFuture.notifyObservers(instance.kickOutObservers, new ChatRoomKickOutEvent(roomId, reason), false);
    }

    /**
     * A text message from another member of the room reaches every receive observer (at once on
     * the main thread, else posted to it). Returns the message.
     */
    public static ChatRoomMessage receiveTextMessage(String roomId, String fromAccount, String nick, String text) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        stamp(msg, fromAccount, nick);
        StandInFuture.notifyObservers(instance.messageObservers, Collections.singletonList(msg), false);
        return msg;
    }

    /**
     * Forgets every room, error code and observer (for tests that share one process).
     */
    public static void reset() {
        instance.statusObservers.clear();
        instance.kickOutObservers.clear();
        instance.messageObservers.clear();
        instance.enteredRooms.clear();
        instance.enterErrorCodes.clear();
    }
}
