/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): a member of a
 * chat room, with the nickname shown with the member's messages.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private String roomId;
    private String nick;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
