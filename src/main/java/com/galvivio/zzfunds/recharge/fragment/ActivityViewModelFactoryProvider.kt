/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment is detached.
 */
package com.galvivio.zzfunds.recharge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
