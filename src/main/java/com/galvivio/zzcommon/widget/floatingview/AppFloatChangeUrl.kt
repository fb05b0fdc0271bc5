/*
 * Forwards each received URL to the video view's changeUrl; a null view ignores it.
 */
package com.galvivio.zzcommon.widget.floatingview

import com.galvivio.zzcommon.widget.VideoPlayView

internal class AppFloatChangeUrl(private val videoPlayView: VideoPlayView?) :
    (String) -> Unit {
    override fun invoke(url: String) {
        videoPlayView?.changeUrl(url)
    }
}
