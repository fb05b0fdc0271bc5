/*
 * Parcelable enum whose constants each carry an integer code; writeToParcel stores only that code,
 * and createFromParcel reads it back and returns the constant with the same code, so a value
 * survives a parcel round trip.
 */
package com.galvivio.zzcommon.webview.bean

import android.os.Parcel
import android.os.Parcelable

enum class JumpEntry(private val value: Int):Parcelable {//1 banner 2活动列表 3首页悬浮按钮 4直播活动列表
    BANNER(1),
    ACTIVITY_LIST(2),
    HOME_FLOAT(3),
    LIVE_ACTIVITY(4),
    BANNER_PROCESS(5),
    ACTIVITY_LIST_PROCESS(6),
    CHAT_ROOM_ADAPTER(7);

    fun getValue(): Int = value

    companion object CREATOR : Parcelable.Creator<JumpEntry> {
        override fun createFromParcel(parcel: Parcel): JumpEntry {
            val readInt = parcel.readInt()
            // A code that matches no constant makes first throw NoSuchElementException.
            return values().first { it.value == readInt }
        }

        override fun newArray(size: Int): Array<JumpEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

}
