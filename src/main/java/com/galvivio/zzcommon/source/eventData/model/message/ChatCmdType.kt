/*
 * Holds the string codes that identify each kind of chat command, such as system and channel
 * messages, bans, token errors, likes, gifts, orders and lottery results. The values are plain
 * constants with no lookup or validation, so callers match them against a received command string.
 */
package com.galvivio.zzcommon.source.eventData.model.message

import kotlin.ReplaceWith

object ChatCmdType {
    const val CMD_SYSTEM_MESSAGE = "B01"
    const val CMD_CHANNEL_MESSAGE = "M01"
    const val CMD_USER_BAND_REPORT = "R03"
    const val CMD_USER_BAND_CONDITIONS = "R04"
    const val CMD_TOO_QUICK = "R05"
    const val CMD_RESUBSCRIBE_CHANNEL = "E03"

    /**
     * 剔除用戶
     */
    const val CMD_MANAGER_BAN_USER = "B08"

    /**
     * The ReplaceWith argument holds a note to confirm super-admin permission through the API, not
     * a code expression.
     */
    @Deprecated("弃用",replaceWith = ReplaceWith("改用api確認超管權限！"))
    const val CMD_MANAGER_PERMISSIONS = "B09"
    const val CMD_MESSAGE_TO_LONG = "R00"
    const val CMD_MESSAGE_TOKEN_EXPIRED = "R01"
    const val CMD_TOKEN_FORGE = "R02"
    const val CMD_LIKE_CHANGE = "A01"
    const val CMD_LIKES_NUMBER = "L02"
    const val CMD_TOKEN_EXPIRED = "E04"
    const val CMD_NEW_MEMBER = "L01"
    const val CMD_RED_ENVELOPE = "G02"
    const val CMD_HISTORY_MESSAGES = "L03"
    const val CMD_MANAGER_DELETE_MESSAGES = "B06"
    const val CMD_ANCHOR_OFFWORK = "H01"
    const val CMD_GIFT = "G01"

    /**
     * 下單提醒
     */
    const val CMD_PUSH_ORDER = "G04"

    /**
     * 單一撤回提醒
     */
    const val CMD_PUSH_ORDER_RECALL = "G05"

    /**
     * 抽獎結果
     */
    const val CMD_RECEIVE_LOTTERY_MES = "G06"

    /**
     * 抽獎結果報獎
     */
    const val CMD_LOTTERY_WIN_DATA = "G07"

    const val CMD_SHOW_ORDER_LIMIT = "R06"
    const val CMD_CHAT_USER_WELCOME = "P02"
    /**
     * This code has four characters, unlike the three-character codes above.
     */
    const val CMD_CHAT_PUSH_MESSAGE = "P001"
}
