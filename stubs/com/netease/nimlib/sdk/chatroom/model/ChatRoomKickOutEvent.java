/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): the own member
 * was put out of a chat room, for the given reason.
 */
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomKickOutEvent {

    public enum ChatRoomKickOutReason {
        UNKNOWN,
        CHAT_ROOM_INVALID,
        KICK_OUT_BY_MANAGER,
        KICK_OUT_BY_CONFLICT_LOGIN,
        ILLEGAL_STAT,
        BE_BLACKLISTED
    }

    private final String roomId;
    private final ChatRoomKickOutReason reason;

    public ChatRoomKickOutEvent(String roomId, ChatRoomKickOutReason reason) {
        this.roomId = roomId;
        this.reason = reason;
    }

    public String getRoomId() {
        return roomId;
    }

    public ChatRoomKickOutReason getReason() {
        return reason;
    }
}
