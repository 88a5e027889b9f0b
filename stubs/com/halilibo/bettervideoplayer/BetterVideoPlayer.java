// Stand-in for com.halilibo.bettervideoplayer.BetterVideoPlayer (BetterVideoPlayer 1.x): a platform VideoView with
// a MediaController as its controls, reporting to BetterVideoCallback. Swipe gestures: sideways seeks, up/down on
// the right half sets the music volume and, when a Window is given, on the left half the screen brightness.
// Captions are not supported.
package com.halilibo.bettervideoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class BetterVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final MediaController controls;
    private BetterVideoCallback callback;
    private GestureDetector swipeDetector;
    private Window window;

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controls = new MediaController(context) {
            @Override
            public void show(int timeout) {
                boolean wasShowing = isShowing();
                super.show(timeout);
                if (!wasShowing) {
                    // This reports only a change of state, so showing the controls while they are
                    // already shown (for example when the timeout is renewed) gives no callback.
                    callback.onToggleControls(BetterVideoPlayer.this, true);
                }
            }

            @Override
            public void hide() {
                boolean wasShowing = isShowing();
                super.hide();
                if (wasShowing) {
                    callback.onToggleControls(BetterVideoPlayer.this, false);
                }
            }
        };
        videoView.setMediaController(controls);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        callback.onBuffering(percent);
                    }
                });
                callback.onPrepared(BetterVideoPlayer.this);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                callback.onCompletion(BetterVideoPlayer.this);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                callback.onError(BetterVideoPlayer.this, new Exception("Media error " + what + ", " + extra));
                // Returning true stops VideoView from showing its own error dialog and then
                // calling the completion listener.
                return true;
            }
        });
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        callback.onPreparing(this);
        videoView.setVideoURI(source);
    }

    public void reset() {
        videoView.stopPlayback();
    }

    /** This stand-in shows no captions, so there are none to remove. */
    public void removeCaptions() {
    }

    public void start() {
        videoView.start();
        callback.onStarted(this);
    }

    public void pause() {
        videoView.pause();
        callback.onPaused(this);
    }

    public void setInitialPosition(int position) {
        videoView.seekTo(position);
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public boolean isControlsShown() {
        return controls.isShowing();
    }

    public void hideControls() {
        controls.hide();
    }

    public void enableSwipeGestures() {
        final AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            private int startPosition;
            private int startVolume;
            private float startBrightness;

            @Override
            public boolean onDown(MotionEvent down) {
                startPosition = videoView.getCurrentPosition();
                startVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                // A negative screenBrightness means the window follows the system setting, so in
                // that case a swipe starts from the middle value, 0.5.
                startBrightness = window == null || window.getAttributes().screenBrightness < 0 ? 0.5f : window.getAttributes().screenBrightness;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                float dx = (move.getX() - down.getX()) / getWidth();
                float up = (down.getY() - move.getY()) / getHeight();
                if (Math.abs(dx) > Math.abs(up)) {
                    videoView.seekTo(Math.max(0, startPosition + (int) (dx * videoView.getDuration())));
                } else if (down.getX() > getWidth() / 2f) {
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, startVolume + Math.round(up * max))), 0);
                } else if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The value is clamped to 0.01..1, so a half-height upward swipe that starts
                    // at 0.5 reaches 1.
                    attributes.screenBrightness = Math.max(0.01f, Math.min(1f, startBrightness + up));
                    window.setAttributes(attributes);
                }
                return true;
            }
        });
    }

    public void enableSwipeGestures(Window window) {
        this.window = window;
        enableSwipeGestures();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector only watches the events, and they still go on to the video view and its
        // controls.
        if (swipeDetector != null) {
            swipeDetector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
