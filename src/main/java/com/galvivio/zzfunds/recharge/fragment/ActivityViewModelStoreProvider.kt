/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there are activity-scoped.
 */
package com.galvivio.zzfunds.recharge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
