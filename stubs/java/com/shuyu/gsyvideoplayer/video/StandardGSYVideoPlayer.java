/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project from the app's
 * callers (own code, not copied or recalled from the library): a plain player view around the
 * platform VideoView that follows its lifecycle (pause, resume, release).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout implements LifecycleEventObserver {
    private final VideoView videoView;
    private String url;
    private boolean looping;
    private boolean started;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(player -> player.setLooping(looping));
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /** Keeps url for startPlayLogic; caching, headers and title are not used. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        this.url = url;
        return true;
    }

    /** Applied each time the video is prepared. */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void startPlayLogic() {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            videoView.pause();
        } else if (event == Lifecycle.Event.ON_RESUME && started) {
            videoView.start();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            videoView.stopPlayback();
        }
    }
}
