/*
 * The chat tab of the live room: after init(roomId) it lists that room's messages as
 * "nick: text" and sends the typed text into the room, under the own nickname from SpHelper.
 */
package cn.dorretro.easytrain.function.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatRoomMessageFragment extends Fragment {

    private EditText inputView;
    private ArrayAdapter<String> adapter;

    /**
     * Null until init; sendText does nothing while it is null.
     */
    private String roomId;
    /**
     * Keeps the observer from being registered twice when init is called again, and lets
     * onDestroyView unregister it only once.
     */
    private boolean observing = false;
    /** Uuids of the own messages, shown when sent, so their copy coming back is not shown again. */
    private final Set<String> sentUuids = new HashSet<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_room_message, container, false);
        ListView listView = view.findViewById(R.id.chat_room_message_list);
        // Each list row is one "nick: text" string built by addLine.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        inputView = view.findViewById(R.id.chat_room_message_input);
        view.findViewById(R.id.chat_room_message_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        return view;
    }

    /**
     * Shows the room's messages from now on; a new room starts with an empty list.
     */
    public void init(String roomId) {
        // Calling init again with the same room keeps the list and the set of sent uuids; a
        // different room empties both. adapter is null when init runs before onCreateView, and the
        // list is then created empty anyway.
        if (!TextUtils.equals(this.roomId, roomId)) {
            this.roomId = roomId;
            sentUuids.clear();
            if (adapter != null) {
                adapter.clear();
            }
        }
        if (!observing) {
            // true registers the observer with the SDK; onDestroyView passes false to remove it,
            // so messages stop arriving once the view is gone.
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
            observing = true;
        }
    }

    @Override
    public void onDestroyView() {
        if (observing) {
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
            observing = false;
        }
        super.onDestroyView();
    }

    /**
     * Takes back first when the input has focus: clears it and hides the keyboard.
     */
    public boolean onBackPressed() {
        // Returns true when it used the back press, false to leave it to the caller.
        if (inputView != null && inputView.hasFocus()) {
            hideKeyboard();
            inputView.clearFocus();
            return true;
        }
        return false;
    }

    private void sendText() {
        final String text = inputView.getText().toString().trim();
        // Blank text, including spaces only since it is trimmed, and a room not yet set send
        // nothing.
        if (TextUtils.isEmpty(text) || roomId == null) {
            return;
        }
        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        // The uuid is added before sending, so the copy of this message that comes back through
        // the observer is skipped even if it arrives before onSuccess.
        sentUuids.add(message.getUuid());
        // The room is captured at send time so the callback can tell whether init moved to another
        // room meanwhile.
        final String sentRoomId = roomId;
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // When the room changed, the success is dropped so the line is not added to the
                // new room's list; the input is cleared only on success, so a failed text stays
                // for another try.
                if (adapter == null || !sentRoomId.equals(roomId)) {
                    return;
                }
                inputView.setText("");
                // The own line uses the nickname from SpHelper, because the room's copy of it is
                // skipped.
                addLine(SpHelper.getInstance().getNickName(), text);
            }

            @Override
            public void onFailed(int code) {
                // The message was not sent, so its uuid no longer needs to be filtered; the toast
                // only shows while the fragment is attached.
                sentUuids.remove(message.getUuid());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "发送失败, code=" + code, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                sentUuids.remove(message.getUuid());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "发送失败, e=" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private final Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Before onCreateView there is no list, and such messages are not kept.
            if (adapter == null) {
                return;
            }
            for (ChatRoomMessage message : messages) {
                // Messages of other rooms, and the own ones already shown, are skipped.
                if (!TextUtils.equals(message.getSessionId(), roomId) || sentUuids.contains(message.getUuid())) {
                    continue;
                }
                ChatRoomMessageExtension extension = message.getChatRoomMessageExtension();
                // Prefers the sender's nickname from the message extension and falls back to the
                // sender's account when the extension or the nickname is missing or empty.
                String nick = extension != null && !TextUtils.isEmpty(extension.getSenderNick())
                        ? extension.getSenderNick() : message.getFromAccount();
                addLine(nick, message.getContent());
            }
        }
    };

    private void addLine(String nick, String text) {
        // For example, nick "A" and text "hi" give the row "A: hi".
        adapter.add(nick + ": " + text);
    }

    private void hideKeyboard() {
        // Hides the keyboard opened for the input, through the input's window token.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }
}
