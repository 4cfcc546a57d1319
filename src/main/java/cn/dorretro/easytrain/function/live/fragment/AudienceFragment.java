/*
 * The audience module of the live room: plays the stream whose url LiveRoomActivity put in its
 * intent ("extra_url"). A tap on the video toggles full screen; when the stream ends or fails,
 * the room shows its end panel.
 */
package cn.dorretro.easytrain.function.live.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.widget.SampleVideo;
import cn.dorretro.easytrain.function.live.activity.LiveRoomActivity;

public class AudienceFragment extends Fragment {

    private SampleVideo videoView;
    /**
     * Only this flag records the screen state; it starts false, so the first tap asks the room for
     * full screen and the next one for the normal size.
     */
    private boolean isFullScreen = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audience, container, false);
        videoView = view.findViewById(R.id.audience_video);
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFullScreen = !isFullScreen;
                LiveRoomActivity activity = getLiveRoom();
                if (activity != null) {
                    activity.onScreenChange(isFullScreen);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onLiveEnded("completed");
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                onLiveEnded("error " + what);
                // Handled here: the end panel replaces the framework's error dialog.
                return true;
            }
        });
        // The url is read from the host activity's intent, which is attached by the time
        // onCreateView runs; an empty or missing url leaves the video idle.
        String url = getActivity().getIntent().getStringExtra("extra_url");
        if (!TextUtils.isEmpty(url)) {
            videoView.play(url);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses while the screen is not in front, and onResume starts it again.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    public void onDestroyView() {
        // Releases the player before the view goes, so it can't play on behind a closed screen.
        videoView.stopPlayback();
        super.onDestroyView();
    }

    /**
     * Both the end of the stream and a playback error land here; the cause text is "completed", or
     * "error " followed by the player's what code.
     */
    private void onLiveEnded(String cause) {
        LiveRoomActivity activity = getLiveRoom();
        if (activity != null) {
            activity.onChatRoomFinished(cause);
        }
    }

    private LiveRoomActivity getLiveRoom() {
        // Null when the fragment is detached or hosted by another activity, so late player
        // callbacks and taps then do nothing.
        return getActivity() instanceof LiveRoomActivity ? (LiveRoomActivity) getActivity() : null;
    }
}
