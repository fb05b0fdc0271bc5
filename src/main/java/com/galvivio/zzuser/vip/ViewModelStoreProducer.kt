/*
 * Returns the activity's ViewModelStore on each call, reading it from the held activity.
 */
package com.galvivio.zzuser.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke() = activity.viewModelStore
}
