/*
 * Supplies the activity's default ViewModel factory, reading the property on each invoke rather
 * than when the object is constructed.
 */
package com.galvivio.zzuser.welfare

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 Activity 默认的 ViewModel 工厂。
 */
internal class WelfareDefaultFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
