/*
 * Flattens a list of channel-group recommended amounts into indexed keys for a form-urlencoded
 * request body.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GroupRecommendAmount(
    val channelIdList: List<Int>?,
    val recommendAmount: Double?,
) {
    companion object{
        fun List<GroupRecommendAmount>.getFormUrlEncodedMap():Map<String,String>{
            val formDataMap:MutableMap<String,String> = mutableMapOf()
            // For example, one item with channels [3, 7] and amount 50.0 gives
            // groupRecommendAmountList[0].channelIdList[0]=3, channelIdList[1]=7 and
            // recommendAmount=50.0; a null list or amount adds no keys.
            this.forEachIndexed { i, groupRecommendAmount ->

                groupRecommendAmount.channelIdList?.forEachIndexed { j, id ->
                    formDataMap["groupRecommendAmountList[$i].channelIdList[$j]"] = id.toString()
                }

                groupRecommendAmount.recommendAmount?.let {
                    formDataMap["groupRecommendAmountList[$i].recommendAmount"] = "$it"
                }
            }

            return formDataMap
        }
    }
}
