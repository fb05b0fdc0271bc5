// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

/** A media player. */
public interface Player {

    /** No media prepared, stopped, or failed. */
    int STATE_IDLE = 1;
    /** Preparing or loading: not able to play right away. */
    int STATE_BUFFERING = 2;
    /** Able to play from the current position; plays when playWhenReady is set. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;

    /** Player events; every method does nothing unless overridden. Called on the player's thread. */
    interface Listener {

        /** playWhenReady or the playback state changed. */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        /** Playback failed; the player is then idle. */
        default void onPlayerError(PlaybackException error) {
        }

        default void onTracksInfoChanged(TracksInfo tracksInfo) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** One of the STATE_ constants. */
    int getPlaybackState();

    /** Ready and playWhenReady set. */
    boolean isPlaying();

    /** Media is being loaded. */
    boolean isLoading();

    void setRepeatMode(int repeatMode);

    /** Seeks in the given window; {@link C#TIME_UNSET} means the window's default position. */
    void seekTo(int windowIndex, long positionMs);

    int getCurrentWindowIndex();

    /** Volume from 0 (silent) to 1 (unity gain). */
    void setVolume(float volume);

    /** The surface video is rendered on; null clears it. */
    void setVideoSurface(@Nullable Surface surface);

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    /** Goes idle and stops loading; the media stays set, so prepare or retry start it again. */
    void stop();

    /** Frees the player; it must not be used afterwards. */
    void release();
}
