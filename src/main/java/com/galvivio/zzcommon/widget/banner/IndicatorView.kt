package com.galvivio.zzcommon.widget.banner

import android.content.Context
import android.util.AttributeSet

/**
 * The banner package's page indicator: the common [com.galvivio.zzcommon.widget.IndicatorView]
 * under the name the banner screens and layouts use.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.galvivio.zzcommon.widget.IndicatorView(context, attrs, defStyleAttr)
