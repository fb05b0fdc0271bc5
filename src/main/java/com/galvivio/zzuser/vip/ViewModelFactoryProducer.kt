/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than stored.
 */
package com.galvivio.zzuser.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
