/*
 * Sealed UI data state: empty, loading, success carrying data, or error carrying a throwable.
 */
package com.galvivio.zzcommon.compose

sealed interface ComposeUiResource<out T> {

    /**
     * Typed as Nothing with covariant T, so this single object fits every ComposeUiResource<T>.
     */
    object Empty : ComposeUiResource<Nothing>

    object Loading : ComposeUiResource<Nothing>

    data class Success<out T>(val data: T) : ComposeUiResource<T>

    data class Error(val throwable: Throwable) : ComposeUiResource<Nothing>
}
