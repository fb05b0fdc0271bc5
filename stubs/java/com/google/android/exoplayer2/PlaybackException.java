// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

/** An error that stopped playback; the player goes to {@link Player#STATE_IDLE} with it. */
public class PlaybackException extends Exception {

    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public static final int ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED = 3003;

    /** One of the ERROR_CODE_ constants. */
    public final int errorCode;

    public PlaybackException(@Nullable String message, @Nullable Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
