/*
 * User name and password pair; @Keep stops shrinkers from removing or renaming it.
 */
package com.galvivio.zzcommon.source.login.model

import androidx.annotation.Keep

@Keep
data class UserLoginHistory(
    var userName: String,
    var password: String
) {
}
