/*
 * Balance, type and coin code, all strings with defaults, which DesUtils serializes to JSON and
 * encrypts.
 */
package com.galvivio.zzcommon.utils.des

data class DesBean(
    var balance: String = "500.50",
    var type: String = "0",
    var coinCode: String = ""
)
