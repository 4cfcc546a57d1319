/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): what a chat room
 * is entered with, the room id and an optional nickname.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomData implements Serializable {
    private String roomId;
    private String nick;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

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
