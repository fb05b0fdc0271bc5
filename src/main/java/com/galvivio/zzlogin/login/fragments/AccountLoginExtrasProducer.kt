/*
 * Supplies CreationExtras for a view model lookup: a given producer wins, then the lazily resolved
 * owner's default extras, then CreationExtras.Empty.
 */
package com.galvivio.zzlogin.login.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class AccountLoginExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value here resolves the lazy owner only when no producer was
        // passed.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
