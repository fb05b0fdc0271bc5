/*
 * One emoji group with its emojis, parcelled field by field. The nested emoji list sits between
 * the name and id, written with writeTypedList and read with Emoji.CREATOR, so Emoji's parcel
 * layout must stay in step with this one.
 */
package com.galvivio.zzcommon.source.emoji

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

data class EmojiGroup(
        val imageId: String, // 图片URL
        val createTime: Long, // 创建时间
        val name: String, // 描述  (表情包分组名称)
        val emojiList: List<Emoji>,// 表情包里内容
        val id: Int, // id
        val sort: Int, // 排序值
        val status: Int

) : Parcelable {
    /**
     * The order here must match writeToParcel exactly: String, Long, String, emoji list, then
     * three Ints; any mismatch misreads every later field.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readLong(),
            source.readString()!!,
            source.createTypedArrayList(Emoji.CREATOR)!!,
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageId)
        dest.writeLong(createTime)
        dest.writeString(name)
        dest.writeTypedList(emojiList)
        dest.writeInt(id)
        dest.writeInt(sort)
        dest.writeInt(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiGroup> = object : Parcelable.Creator<EmojiGroup> {
            override fun createFromParcel(source: Parcel): EmojiGroup = EmojiGroup(source)
            override fun newArray(size: Int): Array<EmojiGroup?> = arrayOfNulls(size)
        }
    }
}
