/*
 * Shows or hides each follow button by checking its playId against the repository's current
 * play-id set, after removing underscores from the set's entries.
 */
package com.galvivio.zzsport.util.followBt

import com.galvivio.zzcommon.live.DetailDataRepository

object FollowBtHelper {
    fun initIFollowBt(iFollowBtList: List<IFollowBt>) {
        val playIdSet = DetailDataRepository.getInstance().detailEventAllDate?.detailAllOdds?.playIdSet
        // Every underscore is stripped, so a set entry "1_2" matches a playId of "12". When no
        // odds are loaded the list is null and every button is hidden.
        val playIds = playIdSet?.map {
            it.replace("_", "")
        }
        for (v in iFollowBtList) {
            v.setFollowBtVisible(playIds?.contains(v.playId) ?: false)
        }
    }

    fun initIFollowBt(iFollowBt: IFollowBt) {
        // An empty playId hides the button without reading the repository.
        if (iFollowBt.playId.isEmpty()) {
            iFollowBt.setFollowBtVisible(false)
            return
        }

        val playIdSet = DetailDataRepository.getInstance().detailEventAllDate?.detailAllOdds?.playIdSet
        val playIds = playIdSet?.map {
            it.replace("_", "")
        }

        iFollowBt.setFollowBtVisible(playIds?.contains(iFollowBt.playId) ?: false)
    }
}
