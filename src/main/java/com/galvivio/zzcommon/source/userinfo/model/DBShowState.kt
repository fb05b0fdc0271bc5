/*
 * Wraps one integer show flag; equals and hashCode use isShow alone, so DBShowState(1).hashCode()
 * returns 1.
 */
package com.galvivio.zzcommon.source.userinfo.model

data class DBShowState(val isShow: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DBShowState) return false

        if (isShow != other.isShow) return false

        return true
    }

    override fun hashCode(): Int {
        return isShow
    }


}
