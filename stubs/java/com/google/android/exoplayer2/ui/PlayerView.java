// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Shows a player: a content frame sized to the video's aspect ratio, and the controller state.
 * The stand-in player renders no frames, so the frame stays empty; the controller is not drawn
 * (this app always turns it off) and only its visibility state is kept.
 */
public class PlayerView extends FrameLayout {

    private final AspectRatioFrameLayout contentFrame;
    private final Player.Listener videoSizeListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            float ratio = videoSize.height == 0 || videoSize.width == 0
                    ? 0f : videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
            contentFrame.setAspectRatio(ratio);
        }
    };
    @Nullable
    private Player player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerVisible;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    /** Attaches the player to show; null detaches the current one. */
    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(videoSizeListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(videoSizeListener);
            if (useController && controllerAutoShow) {
                controllerVisible = true;
            }
        } else {
            controllerVisible = false;
        }
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    /** Turning the controller off also hides it. */
    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            controllerVisible = false;
        }
    }

    /** Whether the controller shows by itself when playback starts or ends. */
    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void hideController() {
        controllerVisible = false;
    }
}
