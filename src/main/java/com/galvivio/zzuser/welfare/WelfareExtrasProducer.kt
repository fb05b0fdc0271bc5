/*
 * Supplies creation extras for ViewModel creation, preferring a caller-given producer over the
 * activity's defaults.
 */
package com.galvivio.zzuser.welfare

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 提供 [CreationExtras]：优先使用传入的 producer，否则回退到 Activity 默认值。
 */
internal class WelfareExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the activity default is used only when no
        // producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
