/*
 * Holds two observable text values, top and bottom, which both start as "0" until replaced.
 */
package com.galvivio.zzsport.detail.realtime.data

import androidx.databinding.ObservableField

class BasketballSideData {

    /*
        上方文字内容
     */
    val topTextField: ObservableField<String?> = ObservableField("0")

    /*
        底部文字内容
     */
    val bottomText: ObservableField<String?> = ObservableField("0")


}
