/*
 * Remembers in shared preferences which game platform was used last, and reads it back; it also
 * exposes a LiveData bet-tab position that starts at SPORT_YJ. Callers go through getInstance,
 * which creates the single object on first access. saveLastGame writes only known platform codes,
 * and getLastGame falls back to OTHER_GAME when the login flag is false.
 */
package com.galvivio.zzcommon.source

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.maintain.MaintainRepository
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.CommonUtils
import kotlin.jvm.JvmField

/**
 * 记录最后使用的游戏平台
 */
class LastGameManager {

    @JvmField
    var betTabPosition = MutableLiveData(SPORT_YJ)


    companion object {

        private const val LAST_GAME = "LAST_GAME"

        const val SPORT_YJ = 3

        //体育
        const val SPORT_DB = 6

        //电竞
        const val SPORT_IM = 5

        //棋牌
        const val OTHER_GAME = 11

        @SuppressLint("StaticFieldLeak")
        @get:JvmName("lazyInstance")
        private var instance: LastGameManager? = null
            get() {
                if (field == null) {
                    field = LastGameManager()
                }
                return field
            }

        fun getInstance(): LastGameManager {
            return instance!!
        }
    }


    fun getLastGame(): Int {
        var lastGame: Int = OTHER_GAME
        // Stored values are read only when the login flag is true. Otherwise the result stays
        // OTHER_GAME (11).
        if (LoginHelper.getInstance().isLoginInfinite.getValue()!!) {
            // The default used when no preference is stored depends on the app_site_flavor
            // resource: it is 3 when that resource equals 3, and OTHER_GAME otherwise.
            if (AppManager.getsApplication().getResources().getInteger(R.integer.app_site_flavor) == 3){
                lastGame = SPUtils.getInstance().getInt(LAST_GAME, 3) // 默认值为3
            } else{
                lastGame = SPUtils.getInstance().getInt(LAST_GAME, OTHER_GAME)
            }
        }
        val appStatusModel = MaintainRepository.appStatusModel
        if (!CommonUtils.isEmpty(appStatusModel)) {
            for (i in appStatusModel!!.indices) {
                val model = appStatusModel[i]
                val serverModelArr = model!!.itemList.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (itemId in serverModelArr) {
                    // matching items are checked but do not change the result
                    if (1 == model.status && itemId == "44") {
                    }
                    if (1 == model.status && itemId == "50") {
                    }
                }
            }
        }
        return lastGame
    }


    fun saveLastGame(lastGame: Int) {
        // Only the four platform constants are saved. For example, saveLastGame(7) writes nothing
        // and the previous value is kept.
        if (lastGame == SPORT_YJ || lastGame == SPORT_DB || lastGame == SPORT_IM || lastGame == OTHER_GAME) {
            SPUtils.getInstance().put(LAST_GAME, lastGame)
        }
    }
}
