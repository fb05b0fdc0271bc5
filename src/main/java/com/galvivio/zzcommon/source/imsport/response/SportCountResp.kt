/*
 * Response model holding status code and description, server time as text, and separate normal and
 * outright SportCount lists.
 */
package com.galvivio.zzcommon.source.imsport.response

data class SportCountResp(
        val NormalSportCount: List<SportCount>,
        /**
         * ##outright
         */
        val OutrightSportCount: List<SportCount>,
        val ServerTime: String,
        val StatusCode: String,
        val StatusDesc: String
)
