/*
 * Routes an ExoPlayer error to the listener's String overload, passing null when the error itself
 * is null.
 */
package com.galvivio.zzcommon.media;

import com.google.android.exoplayer2.PlaybackException;

public final class PlayerErrorKt {
    public static void dispatchError(OnPlayerStateListener listener, PlaybackException error) {
        listener.onPlayerStateError(error == null ? null : error.getMessage());
    }
}
