/*
 * Bet status codes: confirming is 0, success 1, failure 2.
 */
package com.galvivio.zzcommon.source.sport.bet

enum class YLBetStatusEnum(val value: Int) {
    SUCCESS(1),
    CONFIRMING(0),
    FAIL(2);
}
