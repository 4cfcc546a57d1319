/*
 * Stand-in for the NetEase IM SDK chat room (in-process replacement, no server): a chat room's
 * new online status.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

public class ChatRoomStatusChangeData implements Serializable {
    public final StatusCode status;
    public final String roomId;

    public ChatRoomStatusChangeData(StatusCode status, String roomId) {
        this.status = status;
        this.roomId = roomId;
    }
}
