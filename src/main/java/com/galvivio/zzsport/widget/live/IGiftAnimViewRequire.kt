/*
 * Declares a read-only big-gift flag and a nullable container ViewGroup.
 */
package com.galvivio.zzsport.widget.live

import android.view.ViewGroup

interface IGiftAnimViewRequire {

    val isExistBigGift: Boolean

    val containerViewToAddBigGiftView: ViewGroup?

}
