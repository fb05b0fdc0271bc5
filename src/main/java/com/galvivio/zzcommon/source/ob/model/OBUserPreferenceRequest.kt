/*
 * Carries a bet preference code and a market preference sent together.
 */
package com.galvivio.zzcommon.source.ob.model

data class OBUserPreferenceRequest(val userBetPrefer: Int, val userMarketPrefer: String)
