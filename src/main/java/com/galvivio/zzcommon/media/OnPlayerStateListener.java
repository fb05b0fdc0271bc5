/*
 * Receives player lifecycle changes; the PlaybackException overload defaults to a no-op, so
 * implementers must supply only the String error method.
 */
package com.galvivio.zzcommon.media;

import com.google.android.exoplayer2.PlaybackException;

public interface OnPlayerStateListener {
    void onPlayerStateIdle();
    void onPlayerStatePreparing();
    void onPlayerStatePlaying();
    void onPlayerStatePause();
    void onPlayerStateEnded();
    default void onPlayerStateError(PlaybackException error) {}
    void onPlayerStateError(String message);
}
