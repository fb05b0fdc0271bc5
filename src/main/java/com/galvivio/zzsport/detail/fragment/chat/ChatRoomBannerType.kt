/*
 * Supplies a category id and the banner and marquee image keys in two variants. Seo reads them
 * from SeoHelper enums on each access, while Other returns fixed literal values.
 */
package com.galvivio.zzsport.detail.fragment.chat

import com.galvivio.zzcommon.utils.SeoHelper

sealed class ChatRoomBannerType {

    abstract val categoryId: String

    abstract val bannerKey: String

    abstract val marqueeKey: String


    object Seo : ChatRoomBannerType() {

        override val categoryId: String
            get() = SeoHelper.SeoType.ANCHOR.categoryId

        override val bannerKey: String
            get() = SeoHelper.SeoImageKey.BANNER.imageKey

        override val marqueeKey: String
            get() = SeoHelper.SeoImageKey.MARQUE.imageKey

    }


    object Other : ChatRoomBannerType() {

        override val categoryId: String
            get() = "20106"

        override val bannerKey: String
            get() = "mem-app-sy-lts-lbt"

        override val marqueeKey: String
            get() = "mem-app-sy-lts-pmd"
    }

}
