/*
 * Turns any failure into an empty default response.
 */
package com.galvivio.zzsport.entertain

import com.lp.st.base.net.BaseResponse
import com.galvivio.zzcommon.source.live.model.ActivityRedEnvelopeStatusResult

/**
 * 红包
 */
internal object RedEnvelopeErrorMapper : (Throwable) -> BaseResponse<ActivityRedEnvelopeStatusResult> {
    /**
     * The throwable is dropped, so callers cannot tell this result from an empty successful one.
     */
    override fun invoke(t: Throwable): BaseResponse<ActivityRedEnvelopeStatusResult> {
        return BaseResponse()
    }
}
