package com.galvivio.zzfunds.utils

import java.io.Serializable

/**
 * Serializable, so every value, including source typed as Any, must itself be serializable at
 * runtime.
 */
data class WithdrawCommonAddress(
    val source: Any,
    val id: String,
    val mainLabel: String,
    val subLabel: String,
    val logo: String? = "",
    val name: String? = "",
    val protocol: String? = "",
    val isDefault: Boolean = false
) : Serializable
