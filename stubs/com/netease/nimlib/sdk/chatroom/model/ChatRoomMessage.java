/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): a text message
 * in a chat room. The sender's account and nickname are filled in when it is sent.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.UUID;

public class ChatRoomMessage implements Serializable {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final String content;
    private String fromAccount;
    private ChatRoomMessageExtension chatRoomMessageExtension;

    public ChatRoomMessage(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * The room id.
     */
    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.chatRoomMessageExtension = extension;
    }
}
