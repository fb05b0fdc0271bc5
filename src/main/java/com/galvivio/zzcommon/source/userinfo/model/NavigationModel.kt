/*
 * Holds one navigation entry parsed from JSON with Gson, every field defaulting to zero or an
 * empty string.
 */
package com.galvivio.zzcommon.source.userinfo.model

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-argument constructor, so Gson keeps these
 * defaults for absent keys. image and selectedImage also read the listed alternate keys.
 */
data class NavigationModel(
    val id: Int =0,
    val navigationName: String ="",
    val navigationKey: String ="",
    val sort: Int =0,
    val position: Int =0,
    val site: Int =0,
    val status: Int =0,
    @SerializedName(value = "image", alternate = ["icon", "imageUrl", "iconUrl"])
    val image: String ="",
    @SerializedName(value = "selectedImage", alternate = ["selectedIcon", "selectedImageUrl", "selectedIconUrl"])
    val selectedImage: String ="",
    val creator: String ="",
    val createTime: String ="",
    val lastOperator: String ="",
    val updateTime: String =""
)
