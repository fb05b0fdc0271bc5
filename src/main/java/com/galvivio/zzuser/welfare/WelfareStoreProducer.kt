/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels resolved through it are kept
 * in the activity's store.
 */
package com.galvivio.zzuser.welfare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 [ViewModelStore]。
 */
internal class WelfareStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
