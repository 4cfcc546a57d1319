/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): what a chat room
 * message carries about its sender, the nickname.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMessageExtension implements Serializable {
    private String senderNick;

    public String getSenderNick() {
        return senderNick;
    }

    public void setSenderNick(String senderNick) {
        this.senderNick = senderNick;
    }
}
