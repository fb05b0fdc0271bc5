/*
 * Keeps the storages behind push messages. A stable storage records which cache ids belong to
 * users, and each user storage is built once and then reused through a weak reference. A
 * relay-backed storage forwards each item it emits to the controller for display. `newStorage`
 * with `forceUpdate` adds ids to the saved list, and `clearUserAssociated` later wipes every
 * storage on that list.
 */
package com.galvivio.zzcommon.push

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.push.rxrelay.PublishRelay
import com.galvivio.zzcommon.push.storage.PushStorageFactoryImpl
import com.galvivio.zzcommon.push.storage.PushStorage
import com.galvivio.zzcommon.source.CommonRepository
import java.lang.ref.WeakReference

class PushStorageManager(private val controller: PushViewController) {

    companion object {
        private const val STABLE_CACHE_ID: String = "bb-forever-cache-id"

        //用于存储关联用户id的tag Id
        private const val ALL_USER_ASSOCIATED_CACHE_ID_KEY: String =
            "all_user_associated_cache_id_key"

        //用于观察显示的 push view
        const val CURRENT_SHOWING_PUSH_VIEW_TAG: String =
            "current_showing_push_view_tag"

        //用于观察消息变更
        const val RX_PUBLISH_RELAY_PROCESSOR_CACHE_ID: String =
            "rxrelay_processor_cache_id"

        //用户未登录情况下 UserId
        const val USER_DEFAULT_ID = "user_default_id"
    }

    /**
     * Every emitted value is cast to `MatchLive`, so a value of any other type throws here.
     */
    private val onNext: (Any?) -> Unit =
        { controller.showPushViewOnUiThread(it as MatchLive) }
    private val onCompleted: (Any?) -> Unit = {}
    private val onError: (Any?) -> Unit = {}


    private val storageFactory by lazy {
        PushStorageFactoryImpl()
    }

    /**
     *  接收需要显示的消息
     */
    private val publishRelay: PushStorage by lazy {
        // Built on first access only; its next, completed and error callbacks go through the
        // fields above, so dispatched items reach `showPushViewOnUiThread`.
        storageFactory.newBuilder(RX_PUBLISH_RELAY_PROCESSOR_CACHE_ID)
            .observable(PublishRelay.create())
            .defaultOffsetYPosition(0 to true)
            .delayError(false)
            .onNextAction { onNext.invoke(it) }
            .onCompletedAction { onCompleted.invoke(it) }
            .onErrorAction { onError.invoke(it) }
            .build()
    }

    private val mStable: PushStorage by lazy {
        storageFactory.newBuilder(STABLE_CACHE_ID).build()
    }

    /**
     * Read once from the stable storage, or starts empty if nothing was saved; after that it is
     * changed in place and saved again by `newStorage`.
     */
    private val userAssociatedIdList: MutableList<String> by lazy {
        mStable.getEntity<MutableList<String>>(
            ALL_USER_ASSOCIATED_CACHE_ID_KEY,
            object : TypeToken<MutableList<String>>() {}.type
        ) ?: mutableListOf()
    }

    /**
     * Weak values let a storage be reclaimed once no caller holds it; `newStorage` then builds a
     * fresh one.
     */
    private val userStorageWeakReference: HashMap<String, WeakReference<PushStorage>> by lazy {
        hashMapOf<String, WeakReference<PushStorage>>()
    }


    private fun stableStorage() = mStable
    fun clearUserAssociated() {
        PushViewController.OnceSetupAfterLogin.set(false)
        QueueManager.get().disposable()
        // `userStorage()` registers the current id with `forceUpdate`, so the loop below also sees
        // that id.
        userStorage().clearAll()
        if (userAssociatedIdList.isNotEmpty()) {
            userAssociatedIdList.forEach { id ->
                if (id.isEmpty()) return@forEach
                // Builds a new storage for each recorded id instead of using the weak cache; blank
                // ids are skipped.
                storageFactory.newBuilder(id).build().clearAll()
            }
            userAssociatedIdList.clear()
            stableStorage().remove(ALL_USER_ASSOCIATED_CACHE_ID_KEY)
        }
    }


    /**
     *  创建一个新的存储空间
     */
    @Synchronized
    fun newStorage(cacheId: String, forceUpdate: Boolean = false): PushStorage {
        // For example, a first `newStorage("42", true)` adds and saves "42", and a second call
        // finds it and saves nothing.
        if (forceUpdate && !userAssociatedIdList.contains(cacheId)) {
            userAssociatedIdList.add(cacheId)
            stableStorage().putEntity(
                ALL_USER_ASSOCIATED_CACHE_ID_KEY,
                userAssociatedIdList
            )
        }

        // Reuses the cached instance while it is still reachable; otherwise builds one and caches
        // it.
        return userStorageWeakReference[cacheId]?.get() ?: storageFactory.newBuilder(cacheId)
            .build().also {
                userStorageWeakReference[cacheId] = WeakReference(it)
            }
    }

    fun rxRelayProcessorDispatcher(): PushStorage {
        return publishRelay
    }


    fun userStorage(): UserMatchesPushStorage {
        // Falls back to `USER_DEFAULT_ID` when there is no user data, and always passes
        // `forceUpdate`.
        return UserMatchesPushStorage(
            newStorage(
                (CommonRepository.getInstance().userData?.id?.toString()
                    ?: USER_DEFAULT_ID), true
            )
        )
    }

}
