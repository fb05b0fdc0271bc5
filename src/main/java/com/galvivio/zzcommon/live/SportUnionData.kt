/*
 * Serializable holder for several nullable lists of video and animation models, plus id and order
 * lists and a referer string.
 */
package com.galvivio.zzcommon.live

import com.galvivio.zzcommon.source.other.model.AnimModel
import com.galvivio.zzcommon.source.other.model.HDVideoModel
import com.galvivio.zzcommon.source.other.model.PMVideoModel
import com.galvivio.zzcommon.source.other.model.VideoModel
import com.galvivio.zzcommon.source.other.model.VideoModel4
import com.galvivio.zzcommon.source.other.model.VideoModel5
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every model type in the lists is Serializable
 * too.
 */
data class SportUnionData(
    val video2: List<VideoModel>?,
    val video3: List<HDVideoModel>?,
    val video4: List<VideoModel4>?,
    val video5: List<VideoModel5>?,
    val animate: List<AnimModel>?,
    val videoPM: List<PMVideoModel>?,
    val ids: List<String>?,
    val order: List<String>?,
    val pmReferer: String?
) : Serializable
