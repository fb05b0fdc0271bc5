/*
 * Predicate matching an advert whose imageKey equals the key given at construction.
 */
package com.galvivio.zzfunds.recharge.fragment

import com.galvivio.zzcommon.source.other.model.AdvertData

internal class AdvertKeyMatcher(private val curKey: String) : (AdvertData) -> Boolean {
    override fun invoke(data: AdvertData) = data.imageKey == curKey
}
