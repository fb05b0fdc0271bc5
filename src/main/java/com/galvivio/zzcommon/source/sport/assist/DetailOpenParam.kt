/*
 * Groups integer constants in a companion object, usable without creating an instance.
 */
package com.galvivio.zzcommon.source.sport.assist

class DetailOpenParam {

    companion object {

        const val NO_ANCHOR = -0x1

        const val TYPE_OPEN_DETAIL = 0

        /**
         * Each type is the previous plus one, so types run 0 to 6 in declaration order.
         */
        const val TYPE_OPEN_LIVE = TYPE_OPEN_DETAIL + 1

        const val TYPE_OPEN_DISH_CLOSED_TOAST = TYPE_OPEN_LIVE + 1

        const val TYPE_OPEN_PLAN = TYPE_OPEN_DISH_CLOSED_TOAST + 1

        const val TYPE_OPEN_DETAIL_FINISH = TYPE_OPEN_PLAN + 1

        const val TYPE_OPEN_FROM_STREAM = TYPE_OPEN_DETAIL_FINISH + 1

        const val TYPE_OPEN_FROM_STREAM_OPEN_VIDEO = TYPE_OPEN_FROM_STREAM + 1

    }

}
