/*
 * Two values that tag where a gold-coin item came from.
 */
package com.galvivio.zzcommon.source.userinfo.model

enum class GoldCoinItemSource { ADJUST, VALID }
