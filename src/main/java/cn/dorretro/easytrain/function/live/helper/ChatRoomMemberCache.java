/*
 * Keeps the own chat room member of each entered room until that room's cache is cleared.
 */
package cn.dorretro.easytrain.function.live.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomMemberCache {
    private static final ChatRoomMemberCache instance = new ChatRoomMemberCache();

    private final Map<String, ChatRoomMember> myMembers = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return instance;
    }

    private ChatRoomMemberCache() {
    }

    public synchronized void saveMyMember(ChatRoomMember member) {
        myMembers.put(member.getRoomId(), member);
    }

    public synchronized void clearRoomCache(String roomId) {
        myMembers.remove(roomId);
    }
}
