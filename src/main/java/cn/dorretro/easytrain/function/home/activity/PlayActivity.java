/*
 * Plays one video full screen: the "url" extra (callers also pass "isurl"; a url and a file path
 * play the same way). Playback pauses with the screen and stops when it closes.
 */
package cn.dorretro.easytrain.function.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.dorretro.easytrain.R;
import cn.dorretro.easytrain.core.widget.SampleVideo;

public class PlayActivity extends AppCompatActivity {

    @BindView(R.id.video_player)
    SampleVideo videoPlayer;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        unbinder = ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            videoPlayer.play(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        videoPlayer.stopPlayback();
        unbinder.unbind();
        super.onDestroy();
    }
}
