/*
 * Adds typed push settings on top of a PushStorage, forwarding every PushStorage member to real.
 * Each property reads and writes one entry through the delegated getEntity and putEntity under its
 * own private key. When getEntity yields null, reads fall back to an empty collection, false or 0.
 * matchesIds uses the delegated matches and cacheMatchesIntoSpFile instead of a key.
 */
package com.galvivio.zzcommon.push

import com.google.gson.reflect.TypeToken
import com.galvivio.zzcommon.push.storage.PushStorage

/**
 * The key vals use constant-style upper-case names, which the PrivatePropertyName check would
 * flag. Each key string names its stored entry, so a value saved under one string is not read back
 * after that string changes.
 */
@Suppress("PrivatePropertyName")
class UserMatchesPushStorage(real: PushStorage) : PushStorage by real {

    /**
     *  已经投注的页面的ID
     */
    private val BETTED_MATCHES_ID_CONFIG = "betted_matches_id_config"

    /**
     *  用户关注的重要推送的比赛ID
     */
    private val IMPORTANT_MATCHES_ID_CONFIG = "important_matches_id_config"

    /**
     *  用户手机震动状态
     */
    private val MOBILE_PHONE_VIBRATION_STATE = "mobile_phone_vibration_state"

    /**
     *  用户 push 配置
     */
    private val USER_PUSH_CONFIG = "user_push_config"

    /**
     *  用户普通类型推送比赛提示音
     */
    private val PUSH_MATCHES_SOUNDS = "push_matches_sounds"

    /**
     *  已经投注的比赛ID
     */
    var bettedMatchesId: Set<String>
        get() {
            // Only the setter calls putEntity, so after changing a set, assign it back to save it.
            return getEntity(
                BETTED_MATCHES_ID_CONFIG,
                object : TypeToken<Set<String>>() {}.type
            ) ?: mutableSetOf()
        }
        set(value) {
            putEntity(BETTED_MATCHES_ID_CONFIG, value)
        }
    /**
     * Unlike bettedMatchesId this is a List, so its type admits repeated ids and keeps their
     * order.
     */
    var importantMatchesId: List<String>
        get() {
            // The anonymous TypeToken subclass keeps List<String> as the requested type at
            // runtime; a plain List class would lose the String element type to erasure.
            return getEntity(
                IMPORTANT_MATCHES_ID_CONFIG,
                object : TypeToken<List<String>>() {}.type
            ) ?: mutableListOf()
        }
        set(value) {
            putEntity(IMPORTANT_MATCHES_ID_CONFIG, value)
        }

    /**
     * The getter never returns null, yet the setter passes null on to cacheMatchesIntoSpFile.
     */
    var matchesIds: MutableList<MatchLive>?
        get() {

            // When matches() yields null this is a new empty list on each call, so adding to it
            // stores nothing until the list is assigned back.
            return matches() ?: mutableListOf()
        }
        set(value) {
            cacheMatchesIntoSpFile(value)
        }

    var mobilePhoneVibrationState: Boolean
        get() {
            // A missing entry reads as false.
            return getEntity(
                MOBILE_PHONE_VIBRATION_STATE,
                Boolean::class.java
            ) ?: false
        }
        set(value) {
            putEntity(
                MOBILE_PHONE_VIBRATION_STATE,
                value
            )
        }
    var userPushConfig: List<Int>
        get() {
            return getEntity(
                USER_PUSH_CONFIG,
                object : TypeToken<List<Int>>() {}.type
            ) ?: mutableListOf()
        }
        set(value) {
            putEntity(USER_PUSH_CONFIG, value)
        }
    var pushMatchesSounds: Int
        get() {
            // A missing entry reads as 0.
            return getEntity(
                PUSH_MATCHES_SOUNDS,
                Int::class.java
            ) ?: 0
        }
        set(value) {
            putEntity(PUSH_MATCHES_SOUNDS, value)
        }
}
