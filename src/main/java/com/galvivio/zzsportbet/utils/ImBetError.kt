/*
 * Turns numeric bet-placement status codes into user-facing messages by picking, by position, an
 * entry from one of two string-array resources. Each function reloads its array on every call and
 * maps each listed code to a fixed index. Any unlisted code falls back to a default entry.
 */
package com.galvivio.zzsportbet.utils

import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzsportbet.R

/**
 * The request-error array must hold at least 27 entries, because index 26 is used.
 */
fun imBetsError(statusCode: Int): String {
    val imBetErrMessageArray =
        StringUtils.getStringArray(R.array.bet_im_place_bet_request_error_code)
    // Codes match exactly, not by range, so 341 falls through to else.
    return when (statusCode) {
        101 -> imBetErrMessageArray[0]
        102 -> imBetErrMessageArray[1]
        202 -> imBetErrMessageArray[2]
        305 -> imBetErrMessageArray[3]
        335 -> imBetErrMessageArray[4]
        336 -> imBetErrMessageArray[5]
        337 -> imBetErrMessageArray[6]
        338 -> imBetErrMessageArray[7]
        340 -> imBetErrMessageArray[8]
        342 -> imBetErrMessageArray[9]
        343 -> imBetErrMessageArray[10]
        344 -> imBetErrMessageArray[11]
        345 -> imBetErrMessageArray[12]
        346 -> imBetErrMessageArray[13]
        347 -> imBetErrMessageArray[14]
        348 -> imBetErrMessageArray[15]
        351 -> imBetErrMessageArray[16]
        352 -> imBetErrMessageArray[17]
        353 -> imBetErrMessageArray[18]
        355 -> imBetErrMessageArray[19]
        395 -> imBetErrMessageArray[20]
        400 -> imBetErrMessageArray[21]
        700 -> imBetErrMessageArray[22]
        710 -> imBetErrMessageArray[23]
        1554 -> imBetErrMessageArray[24]
        1556 -> imBetErrMessageArray[25]
        1557 -> imBetErrMessageArray[26]
        else -> {
            // Uses the same entry as code 400, so unknown codes show the same text as 400.
            imBetErrMessageArray[21]
        }
    }
}

/**
 * The status-error array must hold at least 17 entries.
 */
fun imSingleWagerSelectionError(statusCode: Int) : String{
    val imBetErrMessageArray =
        StringUtils.getStringArray(R.array.bet_im_place_bet_status_error_code)
    return when(statusCode){
        380 ->imBetErrMessageArray[0]
        411 ->imBetErrMessageArray[1]
        1000 ->imBetErrMessageArray[2]
        1001 ->imBetErrMessageArray[3]
        1102 ->imBetErrMessageArray[4]
        1103 ->imBetErrMessageArray[5]
        1105 ->imBetErrMessageArray[6]
        1106 ->imBetErrMessageArray[7]
        1107 ->imBetErrMessageArray[8]
        1108 ->imBetErrMessageArray[9]
        1126 ->imBetErrMessageArray[10]
        1132 ->imBetErrMessageArray[11]
        1135 ->imBetErrMessageArray[12]
        1136 ->imBetErrMessageArray[13]
        1141 ->imBetErrMessageArray[14]
        1200 ->imBetErrMessageArray[15]
        else ->{
            // Unlike imBetsError, no listed code uses this fallback entry.
            imBetErrMessageArray[16]
        }
    }
}
