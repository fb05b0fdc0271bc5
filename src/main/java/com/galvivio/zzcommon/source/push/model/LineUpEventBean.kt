/*
 * Holds one lineup event as a text value and an integer, and eventIcon maps the integer to a
 * drawable resource id.
 */
package com.galvivio.zzcommon.source.push.model

import com.galvivio.zzcommon.R
import java.io.Serializable

class LineUpEventBean(
    var arg1: String,
    var arg2: Int,
) : Serializable {

    val eventIcon: Int
        get() {
            // Stays the default drawable unless a when branch reassigns it for arg2.
            var resId = R.drawable.temp
            try {
                when (arg2) {
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return resId
        }


}
