/*
 * Integer message type codes: values 1 to 5 are sent text, image, reply and order messages, and
 * 273 to 276 are system, gift and anchor messages.
 */
package com.galvivio.zzcommon.source.eventData.model.message

const val MSG_TXT_SEND = 1
const val MSG_SYSTEM = 274
const val MSG_GIFT_RECEIVE = 273
const val MSG_ANCHOR_MESSAGE = 275
const val MSG_ANCHOR_ACTIVITY = 276

const val MSG_IMG_SEND = 2

const val MSG_IMG_AND_TXT_SEND = 3

const val MSG_REPLY_SEND = 4

const val MSG_SHOW_ORDER_SEND = 5
