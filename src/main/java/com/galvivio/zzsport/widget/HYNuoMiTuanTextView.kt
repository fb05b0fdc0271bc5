/*
 * Text view that applies the typeface from FontManager.getHYNuoMiTuanTypeface as soon as it is
 * created.
 */
package com.galvivio.zzsport.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.galvivio.zzcommon.utils.FontManager

open class HYNuoMiTuanTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontManager.getHYNuoMiTuanTypeface()
    }
}
