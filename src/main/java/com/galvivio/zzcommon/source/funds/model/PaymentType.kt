/*
 * Serializable payment method with code, name, id and a selection flag.
 */
package com.galvivio.zzcommon.source.funds.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class PaymentType(
    val code: String,
    val name: String,
    val id: Int,
) : Serializable{
    /**
     * Kept out of the constructor, so selection never affects equals or hashCode.
     */
    var isSelect = false

}
