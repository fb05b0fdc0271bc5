package com.lp.st.cache.room

import com.lp.st.db.builder.Query
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutine plumbing for the Java cache repositories: the Room holders suspend, the repositories
 * work with callbacks. Results come back on the scope's dispatcher (the main thread for a
 * viewModelScope).
 */
object RoomCacheTasks {

    /**
     * Reads the cache; a failed read gives null.
     */
    @JvmStatic
    fun <M> read(scope: CoroutineScope, holder: RoomDatabaseCacheHolder<M>, query: Query, onResult: (M?) -> Unit) {
        scope.launch {
            val result = try {
                withContext(Dispatchers.IO) { holder.queryCache(query) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag(BaseRoomRepository.TAG).w(e, "cache read failed")
                null
            }
            onResult(result)
        }
    }

    /**
     * Removes the rows matching query, then stores model in their place.
     */
    @JvmStatic
    fun <M> replace(scope: CoroutineScope, holder: RoomDatabaseCacheHolder<M>, query: Query, model: M) {
        scope.launch(Dispatchers.IO) {
            try {
                holder.removeOldCache(query)
                holder.addNewCache(model)
            } catch (e: Exception) {
                Timber.tag(BaseRoomRepository.TAG).w(e, "cache write failed")
            }
        }
    }

    /**
     * Disposes the subscription when the scope ends (for a viewModelScope, when the ViewModel is
     * cleared).
     */
    @JvmStatic
    fun bind(scope: CoroutineScope, disposable: Disposable) {
        val job = scope.coroutineContext[Job]
        if (job == null || !job.isActive) {
            disposable.dispose()
            return
        }
        job.invokeOnCompletion { disposable.dispose() }
    }
}
