/*
 * Decodes integer result codes into plan outcomes and drawable ids through two separate tables:
 * the match table yields only Red, Black or None, while the expert table reaches every value. Each
 * image helper first decodes through its table, then picks a drawable.
 */
package com.galvivio.zzsport.detail.model

import androidx.annotation.DrawableRes
import com.galvivio.zzsport.R

/**
 * 计划结果类型
 */
enum class EventPlanResult {
    None, Red, Black, Tie,
    TwoInOne,
    ThreeInOne,
    ThreeInTwo,
    ;

    companion object {

        /**
         * Codes collapse here: 1, 3 and 4 give Red and 2 and 5 give Black, so 3 is Red although
         * the expert table reads 3 as Tie.
         */
        fun valueOfByMatch(value: Int): EventPlanResult {
            return when (value) {
                1, 3, 4 -> Red
                2, 5 -> Black
                else -> None
            }
        }

        /**
         * Codes 1 to 6 map one-to-one onto the outcomes after None, in declaration order.
         */
        fun valueOfByExpert(value: Int): EventPlanResult {
            return when (value) {
                1 -> Red
                2 -> Black
                3 -> Tie
                4 -> TwoInOne
                5 -> ThreeInOne
                6 -> ThreeInTwo
                else -> None
            }
        }

        @JvmStatic
        @DrawableRes
        fun getImageByExpertValue(value: Int): Int {
            val result = valueOfByExpert(value)
            // The else branch catches only None and returns 0, which is not a valid resource id.
            return when (result) {
                Red -> R.drawable.ic_event_result_red
                Black -> R.drawable.ic_event_result_black
                Tie -> R.drawable.ic_event_result_draw
                TwoInOne -> R.drawable.ic_event_result_two_in_one
                ThreeInOne -> R.drawable.ic_event_result_three_in_one
                ThreeInTwo -> R.drawable.ic_event_result_three_in_two
                else -> 0
            }
        }

        @DrawableRes
        fun getImageByMatchValue(value: Int): Int {
            val result = valueOfByMatch(value)
            // Only Red and Black images can appear, so code 4 shows red and code 5 black.
            return when (result) {
                Red -> R.drawable.ic_event_result_red
                Black -> R.drawable.ic_event_result_black
                else -> 0
            }
        }
    }
}
