package com.galvivio.zzcommon.source.live.model

import com.lp.st.base.net.BaseResponse

/**
 * 主播广场全部主播接口的返回, kept whole so callers can check the response code.
 */
class PlazaAllAnchorsWrapper(
    val plazaDetailResponse: BaseResponse<List<PlazaAnchorModel>>?
) {

    val anchors: List<PlazaAnchorModel>
        get() = plazaDetailResponse?.data.orEmpty()

    /**
     * The anchor on channel chId, or null when none (or chId is null).
     */
    fun getAnchorModelWith(chId: String?): AnchorEntry? {
        if (chId == null) return null
        return anchors.firstOrNull { it.chId == chId }?.let { AnchorEntry(it) }
    }

    /**
     * One plaza anchor, convertible to the AnchorModel used by the live pages.
     */
    class AnchorEntry(val plazaAnchorModel: PlazaAnchorModel) {
        val chId: String?
            get() = plazaAnchorModel.chId

        fun paramsAnchorModel(): AnchorModel = PlazaAnchorModelsMapper.asAnchorModel(plazaAnchorModel, "")
    }
}
