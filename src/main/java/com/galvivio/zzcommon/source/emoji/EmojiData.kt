/*
 * Top-level emoji payload holding a list of groups; parcelling it writes each EmojiGroup, which in
 * turn writes each Emoji, and reading reverses that chain through the CREATOR fields.
 */
package com.galvivio.zzcommon.source.emoji

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * 自定义聊天表情包数据
 */
data class EmojiData(
        val emojiGroupList: MutableList<EmojiGroup>
) : Parcelable {
    /**
     * A null list in the parcel makes !! throw.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(EmojiGroup.CREATOR)!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(emojiGroupList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiData> = object : Parcelable.Creator<EmojiData> {
            override fun createFromParcel(source: Parcel): EmojiData = EmojiData(source)
            override fun newArray(size: Int): Array<EmojiData?> = arrayOfNulls(size)
        }
    }
}
