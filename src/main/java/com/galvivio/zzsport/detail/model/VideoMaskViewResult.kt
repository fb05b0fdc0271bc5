/*
 * Decides whether a live video gets a permission mask. mapperFrom builds it from a
 * WatchPermission, and hasPermission then drives isSettingVideoMask.
 */
package com.galvivio.zzsport.detail.model

import com.galvivio.zzcommon.source.live.model.AnchorModel
import com.galvivio.zzcommon.source.live.model.WatchPermission
import java.io.Serializable

data class VideoMaskViewResult(
    val displayType: DisplayType,
    val conditionType: Int? = null,
    val conditionTypeName: String? = null,
    val conditionList: List<VideoMaskViewVO>? = null
) : Serializable {

    fun hasPermission(): Boolean {
        // DEFAULT counts as lacking permission, the same as NO_PERMISSION.
        return displayType == DisplayType.HAS_PERMISSION || displayType == DisplayType.MATCH_DEFAULT
    }

    fun noPermission(): Boolean {
        return !hasPermission()
    }

    /**
     * The mask is set only when the anchor is living, permission is lacking and the anchor is not
     * a recharge anchor.
     */
    fun isSettingVideoMask(anchorModel: AnchorModel) = anchorModel.isLiving() && noPermission() && !anchorModel.isRechargeAnchor()

    companion object {
        // Splits a label at its first bracket, keeping the bracket in the second part.
        private fun extractTexts(input: String): Pair<String, String> {
            // 找到第一个括号的位置
            var firstIndex = input.indexOf("(")
            // The ASCII bracket wins, so for "a（b(c" the split falls at "(" even though "（" comes
            // first.
            if (firstIndex == -1) {
                firstIndex = input.indexOf("（")
            }

            // 提取括号前面的文本
            val beforeBracket = input.substring(0, firstIndex)

            // 去掉前面部分的空格
            val trimmedBeforeBracket = beforeBracket.trim()

            // 提取括号及其后面的文本
            val afterBracket = input.substring(firstIndex, input.length)

            // For "VIP (monthly)" this returns "VIP" and "(monthly)".
            return Pair(trimmedBeforeBracket, afterBracket)
        }

        enum class DisplayType {
            /**
             * 默认
             */
            DEFAULT,

            /**
             * 赛事默认
             */
            MATCH_DEFAULT,

            /**
             * 无权限
             */
            NO_PERMISSION,

            /**
             * 有权限
             */
            HAS_PERMISSION
        }

        fun mapperFrom(from: WatchPermission?): VideoMaskViewResult {
            // A null permission means full access, with no condition data.
            if (from == null) {
                return VideoMaskViewResult(DisplayType.HAS_PERMISSION)
            } else {
                // A null type becomes an empty name, and each tip's null text or cycle becomes an
                // empty string.
                return VideoMaskViewResult(
                    DisplayType.NO_PERMISSION,
                    from.code,
                    from.type ?: "",
                    from.tips.map { item ->
                        VideoMaskViewVO(item.isObtain, item.tip ?: "", item.cycle ?: "")
                    }
                )
            }
        }
    }
}
