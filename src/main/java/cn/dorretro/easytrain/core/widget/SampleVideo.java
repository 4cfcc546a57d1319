/*
 * The app's video view: the framework's VideoView, handed a url (or file path) and started.
 */
package cn.dorretro.easytrain.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SampleVideo extends VideoView {

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts playing the video at the url; playing itself is the device's part.
     */
    public void play(String url) {
        setVideoPath(url);
        start();
    }
}
