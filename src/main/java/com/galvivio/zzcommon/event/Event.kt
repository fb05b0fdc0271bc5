/*
 * Groups small event payload classes under Event, each carrying only the values its receivers
 * read; TurnMainPageEvent also keeps mutable page index constants.
 */
package com.galvivio.zzcommon.event

import kotlin.jvm.JvmField

class Event {
    class LiveSwitchEvent(val result: Int)

    //refresh
    class Refresh

    //refresh banner
    class RefreshBanner

    // 切换主页面事件
    class TurnMainPageEvent {
        companion object {
            /**
             * These are vars, so the indexes can be reassigned at runtime; only INDEX_RECHARGE is
             * a plain static field for Java callers.
             */
            var INDEX_HOME = 0

            @JvmField
            var INDEX_RECHARGE = 1

            var INDEX_ACTIVITYS = 2

            var INDEX_ORDER = 3

            var INDEX_MY = 4
        }

        var index: Int
        var type: Int
        @JvmField
        var isRecharge: Boolean

        constructor(index: Int, type: Int, isRecharge: Boolean) {
            this.index = index
            this.type = type
            this.isRecharge = isRecharge
        }

        /**
         * One- or two-argument calls always set isRecharge to true, so only the three-argument
         * constructor can make it false.
         */
        @JvmOverloads
        constructor(index: Int, type: Int = 0) {
            this.index = index
            this.type = type
            isRecharge = true
        }

    }

    /**
     * 体育底部导航状态快报主界面
     */
    class SportTabEvent(val index: Int)

    class SportTabEventNew(val name: String)

    class MainTabEvent(val isShow: Boolean? = null, val selectPosition: Int? = null)

    class CoinAddressUpdateEvent(val coin: String?)

    class ScanResultEvent(val result: String)

    companion object {
        const val KEY_B_SPORTS = "B_sports"
        const val KEY_DB_SPORTS = "DB_sports"
    }
}
