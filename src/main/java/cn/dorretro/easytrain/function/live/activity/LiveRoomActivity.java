/*
 * Shows a live room to an audience member. It loads AudienceFragment into the live module
 * container, adds a single chat-room tab, and joins the room id from the intent through the NIM
 * chat room service. Joining shows a cancellable progress dialog. On success, the user's own
 * member is cached with the stored nickname and the message fragment is set up; on failure or
 * exception, a toast is shown and the activity finishes. Online-status and kick-out observers are
 * registered in onCreate and unregistered in onDestroy, and they share roomId and hasEnterSuccess
 * with the enter callback.
 */
package cn.dorretro.easytrain.function.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.util.ToastUtil;
import cn.dorretro.easytrain.function.live.fragment.AudienceFragment;
import cn.dorretro.easytrain.function.live.fragment.ChatRoomMessageFragment;
import cn.dorretro.easytrain.function.live.helper.ChatRoomMemberCache;
import cn.dorretro.easytrain.model.sp.SpHelper;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * 直播间界面
 */
public class LiveRoomActivity extends UI {
    // constant
    private static final String TAG = LiveRoomActivity.class.getSimpleName();
    /**
     * Intent key for the room id; startAudience writes it and onCreate reads it.
     */
    private static final String EXTRA_ROOM_ID = "ROOM_ID";

    @BindView(R.id.live_room_container_main)
    FrameLayout mainContainer;
    @BindView(R.id.live_container_live_end)
    FrameLayout liveEndContainer;
    @BindView(R.id.live_room_tab_layout)
    TabLayout mTabLayout;

    // data
    private String roomId;
    /**
     * The pending enter request. It is non-null only while joining and is cleared by onLoginDone,
     * which lets the dialog's cancel listener tell whether there is anything to abort.
     */
    private AbortableFuture<EnterChatRoomResultData> enterRequest;

    private ChatRoomMessageFragment messageFragment; // 聊天室界面
    /**
     * Room info from the enter result. It stays null until entering succeeds, and getRoomInfo
     * returns it.
     */
    private ChatRoomInfo roomInfo;

    /**
     * Set after a successful enter. The UNLOGIN branch of onlineStatus reports an error code only
     * while this is true.
     */
    private boolean hasEnterSuccess = false; // 已经登录聊天室

    /**
     * Builds the launch intent. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of
     * the task instead of stacking a new one. Of these extras, onCreate here reads only the room
     * id.
     */
    public static void startAudience(Context context, String roomId, String url, boolean isSoftDecode) {
        Intent intent = new Intent();
        intent.setClass(context, LiveRoomActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // extra data
        intent.putExtra("is_live", true);
        intent.putExtra("is_soft_decode", isSoftDecode);
        intent.putExtra("extra_url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        // Binding must come after setContentView so the three fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        // Read before enterRoom, which needs it to build EnterChatRoomData and to filter observer
        // events.
        roomId = getIntent().getStringExtra(EXTRA_ROOM_ID);

        // The audience player goes into its own container, separate from mainContainer, which
        // holds the chat.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_container_live_module, new AudienceFragment()).commit();

        mTabLayout.addTab(mTabLayout.newTab().setText("聊天室"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the only tab, the chat room.
                if (tab.getPosition() == 0) initMessageFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabLayout.getTabAt(0).select();

        // Observers are registered before enterRoom so that status events during joining, such as
        // CONNECTING and LOGINING, can update the progress dialog text.
        registerObservers(true);
        // 进入聊天室
        enterRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering with the same observer instances stops callbacks into the destroyed
        // activity.
        registerObservers(false);
    }

    // 注册/注销观察者
    private void registerObservers(boolean register) {
        // 监听在线状态
        NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(onlineStatus, register);
        // 监听被踢事件
        NIMClient.getService(ChatRoomServiceObserver.class).observeKickOutEvent(kickOutObserver, register);
    }

    /**
     * 回退事件
     */
    @Override
    public void onBackPressed() {
        // The message fragment gets the first chance to consume back by returning true. Only if it
        // does not, or if it does not exist yet, does a dialog ask for confirmation to leave the
        // room.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            new AlertDialog.Builder(this)
                    .setMessage("确定退出直播间么")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming finishes the activity and exits the chat room;
                            // logoutChatRoom also clears the member cache.
                            finish();
                            logoutChatRoom();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        }
    }

    // 进入聊天室
    private void enterRoom() {
        // show loading
        DialogMaker.showProgressDialog(this, null, "", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling only has an effect while a request is pending. It aborts the request,
                // dismisses the dialog through onLoginDone, and leaves the activity.
                if (enterRequest != null) {
                    enterRequest.abort();
                    onLoginDone();
                    finish();
                }
            }
        }).setCanceledOnTouchOutside(false);

        // reset status
        hasEnterSuccess = false;

        // 聊天室进入参数
        EnterChatRoomData data = new EnterChatRoomData(roomId);

        // The returned future is kept so the dialog's cancel listener can abort it.
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                // Each outcome calls onLoginDone first, so the dialog is dismissed and the request
                // cleared before anything else happens.
                onLoginDone();
                roomInfo = result.getRoomInfo();
                ChatRoomMember member = result.getMember();
                // The member is tagged with the room id from the result and the nickname saved in
                // SpHelper before it is stored in ChatRoomMemberCache as the user's own member.
                member.setRoomId(roomInfo.getRoomId());
                member.setNick(SpHelper.getInstance().getNickName()); // 昵称
                ChatRoomMemberCache.getInstance().saveMyMember(member);
                // 初始化消息列表
                initMessageFragment();
                // Set last, after the member is cached and the fragment is set up, which arms the
                // UNLOGIN error report in onlineStatus.
                hasEnterSuccess = true;
            }

            @Override
            public void onFailed(int code) {
                LogUtil.ui("enter chat room failed, callback code=" + code);
                onLoginDone();
                // Code 13003 shows a message that the user has been blacklisted and cannot enter
                // again. Code 404 shows a message that the chat room does not exist. Any other
                // code is shown raw, e.g. "enter chat room failed, code=500". Every case then
                // finishes the activity.
                if (code == 13003) {
                    Toast.makeText(LiveRoomActivity.this, "你已被拉入黑名单，不能再进入", Toast.LENGTH_SHORT).show();
                }else if (code == 404) {
                    Toast.makeText(LiveRoomActivity.this, "聊天室不存在", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LiveRoomActivity.this, "enter chat room failed, code=" + code, Toast.LENGTH_SHORT).show();
                }
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                Toast.makeText(LiveRoomActivity.this, "enter chat room exception, e=" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    Observer<ChatRoomStatusChangeData> onlineStatus = new Observer<ChatRoomStatusChangeData>() {
        @Override
        public void onEvent(ChatRoomStatusChangeData statusChangeData) {
            // Events for any other room are ignored.
            if (!statusChangeData.roomId.equals(roomId)) {
                return;
            }
            if (statusChangeData.status == StatusCode.CONNECTING) {
                // CONNECTING and LOGINING change the progress dialog text to "connecting..." and
                // "logging in..."; LOGINED needs no action.
                DialogMaker.updateLoadingMessage("连接中...");
            } else if (statusChangeData.status == StatusCode.LOGINING) {
                DialogMaker.updateLoadingMessage("登录中...");
            } else if (statusChangeData.status == StatusCode.LOGINED) {

            } else if (statusChangeData.status == StatusCode.UNLOGIN) {
                // UNLOGIN after a successful enter reads this room's enter error code from the
                // service, then shows it and logs it. Before success, the enter callback already
                // handles failures, so nothing is shown here.
                if (hasEnterSuccess) {
                    int errorcode = NIMClient.getService(ChatRoomService.class).getEnterErrorCode(roomId);
                    Toast.makeText(LiveRoomActivity.this, "getEnterErrorCode=" + errorcode, Toast.LENGTH_LONG).show();
                    // 登录失败, errorcode参考ChatRoomResultCode说明
                    LogUtil.d(TAG, "chat room enter error code:" + errorcode);
                }
            } else if (statusChangeData.status == StatusCode.NET_BROKEN) {
                // NET_BROKEN shows a "network unavailable" toast.
                Toast.makeText(LiveRoomActivity.this, "当前网络不可用", Toast.LENGTH_SHORT).show();
            }

            // Every event for this room is logged, whatever its status.
            LogUtil.i(TAG, "chat room online status changed to " + statusChangeData.status.name());
        }
    };

    // 被踢下线
    Observer<ChatRoomKickOutEvent> kickOutObserver = new Observer<ChatRoomKickOutEvent>() {
        @Override
        public void onEvent(ChatRoomKickOutEvent chatRoomKickOutEvent) {
            // The room cache is cleared and the activity finished before the reason toast is
            // shown.
            clearChatRoom();
            switch (chatRoomKickOutEvent.getReason()) {
                // An invalid room reads as "live has ended". A manager kick reads as "you have
                // been kicked out". A conflicting login reads as "account taken over, please log
                // in again". Any other reason reads as "live error".
                case CHAT_ROOM_INVALID:
                    ToastUtil.getInstance().showToast("直播已结束");
                    break;
                case KICK_OUT_BY_MANAGER:
                    ToastUtil.getInstance().showToast("您已被踢出直播间");
                    break;
                case KICK_OUT_BY_CONFLICT_LOGIN:
                    ToastUtil.getInstance().showToast("您的账号被顶,请重新登录");
                    break;
                default:
                    ToastUtil.getInstance().showToast("直播异常");
                    break;
            }
        }
    };

    // 登出聊天室
    private void logoutChatRoom() {
        // The exit is sent to the service first; then the local cache is cleared and the activity
        // finished.
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        clearChatRoom();
    }

    /**
     * Public, and also called from the kick-out observer. It drops the cached members for roomId
     * and finishes the activity.
     */
    public void clearChatRoom() {
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
        finish();
    }

    // 初始化消息列表
    private void initMessageFragment() {
        // FragmentTransaction.commit runs later, not at once, so the first call only attaches a
        // new fragment. It then calls itself again 50 ms later, and that second call takes this
        // branch and runs init. From then on, every call re-runs init with the current roomId.
        if (messageFragment != null) {
            messageFragment.init(roomId);
        } else {
            messageFragment = new ChatRoomMessageFragment();
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.live_room_container_main, messageFragment).commit();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initMessageFragment();
                }
            }, 50);
        }
    }

    /**
     * Clears the pending request and dismisses the progress dialog; it runs for every enter
     * outcome and on cancel.
     */
    private void onLoginDone() {
        enterRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * 主播关播
     */
    public void onChatRoomFinished(String cause) {
        // Reveals the live-end container over the layout.
        liveEndContainer.setVisibility(View.VISIBLE);
    }

    public void onScreenChange(boolean isFullScreen) {
        // Full screen hides both the tab bar and the chat container, leaving the live module area
        // visible; leaving full screen shows both again.
        if (isFullScreen) {
            mTabLayout.setVisibility(View.GONE);
            mainContainer.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mainContainer.setVisibility(View.VISIBLE);
        }
    }
}
