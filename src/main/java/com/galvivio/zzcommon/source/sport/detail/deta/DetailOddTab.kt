/*
 * Carries one odds tab's key, name and level, and lets it pass between Android components either
 * as Serializable or as a Parcelable built through the CREATOR companion.
 */
package com.galvivio.zzcommon.source.sport.detail.deta

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class DetailOddTab(
    val key: String,
    val name: String,
    val level: Int
):Serializable, Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (key, name, level), and throws
     * if either string comes back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<DetailOddTab> {
        override fun createFromParcel(parcel: Parcel): DetailOddTab {
            return DetailOddTab(parcel)
        }

        override fun newArray(size: Int): Array<DetailOddTab?> {
            return arrayOfNulls(size)
        }
    }
}
