/*
 * Carries a settings update; the caller supplies the token, member code and time stamp.
 */
package com.galvivio.zzcommon.source.imsport.model

data class UpdateUserSettingRequest(
    val Token:String,
    val MemberCode: String,
    val SelectedOddsType:String,
    val SelectedTimeZone:String,
    val FastBetSingle:List<Double>,
    val FastBetCombo:List<Double>,
    val ComboAutoAccept:String,
    val TimeStamp: String,
)
