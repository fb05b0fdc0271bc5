/*
 * Returns a new SeoHelper on each call.
 */
package com.galvivio.zzsport.detail

import com.galvivio.zzcommon.utils.SeoHelper

/**
 * SeoHelper工厂
 */
internal object SeoHelperFactory : () -> SeoHelper {
    override fun invoke() = SeoHelper()
}
