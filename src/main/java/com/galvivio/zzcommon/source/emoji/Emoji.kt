/*
 * Custom chat emoji record passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle all eight fields in the same order and types, and CREATOR
 * rebuilds instances through that constructor; EmojiGroup nests these in its own parcel.
 */
package com.galvivio.zzcommon.source.emoji

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

/**
 * 自定义聊天表情
 */
data class Emoji(
        val imageId: String, // 照片URL
        val createTime: Long, // 创建时间
        /** 表情跟随分组id */
        val groupId: Int,
        val name: String, // 描述
        val id: Int, // id
        val sort: Int, // 排序值
        val status: Int,
        val emojiSize: Int

) : Parcelable {
    /**
     * Reads a String, a Long, an Int, a String and then four Ints; a null string in the parcel
     * makes !! throw.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readLong(),
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeLong(createTime)
        dest.writeInt(groupId)
        dest.writeString(name)
        dest.writeInt(id)
        dest.writeInt(sort)
        dest.writeInt(status)
        dest.writeInt(emojiSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Emoji> = object : Parcelable.Creator<Emoji> {
            override fun createFromParcel(source: Parcel): Emoji = Emoji(source)
            override fun newArray(size: Int): Array<Emoji?> = arrayOfNulls(size)
        }
    }
}
