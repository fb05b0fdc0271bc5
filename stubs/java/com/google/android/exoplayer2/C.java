// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2;

import androidx.annotation.IntDef;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Constants shared by the player stand-in. */
public final class C {

    private C() {
    }

    /** A time or position that is not known or not set; seeking to it means the default position. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** Track type of video tracks. */
    public static final int TRACK_TYPE_VIDEO = 2;

    /** Content types as told by {@link com.google.android.exoplayer2.util.Util#inferContentType}. */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 4;

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_DASH, TYPE_SS, TYPE_HLS, TYPE_OTHER})
    public @interface ContentType {
    }
}
