/*
 * Stand-in for the NetEase IM SDK (in-process replacement, no server): hands out the stand-in
 * services. The IM session services come from AuthServiceStandIn, the chat room services from
 * ChatRoomServiceStandIn; both live in this process only.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceStandIn;

public class NIMClient {

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return clazz.cast(AuthServiceStandIn.getInstance());
        }
        if (clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class) {
            return clazz.cast(ChatRoomServiceStandIn.getInstance());
        }
        throw new IllegalArgumentException("no stand-in service for " + clazz.getName());
    }
}
