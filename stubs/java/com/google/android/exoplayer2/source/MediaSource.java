// Stand-in for ExoPlayer 2.16 (com.google.android.exoplayer2; the registry serves only 2.14.2 and
// 2.19.1, which miss APIs in use): only the members this app calls.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Media a player can be prepared with. */
public interface MediaSource {

    /** Where the media is read from. */
    Uri getUri();
}
