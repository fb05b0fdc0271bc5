/*
 * Saves the user's odds-acceptance and odds-style settings to the server, and does nothing when no
 * user is logged in.
 */
package com.galvivio.zzcommon.source.ob

import com.galvivio.zzcommon.source.ConfigRepository
import com.galvivio.zzcommon.source.login.helper.DBLoginHelper
import com.galvivio.zzcommon.source.ob.model.OBUserPreferenceRequest

object OBConfigUtils {

    fun updateBetConfig() {
        if (!DBLoginHelper.getInstance().isLogin)
            return
        // subscribe() passes no callbacks, so the request runs but its result is ignored.
        DBRepository.getInstance().recordUserPreference(
            OBUserPreferenceRequest(
                ConfigRepository.getInstance().getOddsAccept(6),
                DBRepository.getInstance().getOddsStyle()
            )
        ).subscribe()
    }
}
