/*
 * Maps numeric withdrawal status codes to BigWithdrawStatusEnum and maps each enum value to a
 * color resource and a display string. Callers decode a code with findWithDisplayStatus or one of
 * the two deprecated mappers. They then pass the result to getAmountColor, getStatusColor and
 * getStatusString.
 */
package com.galvivio.zzfunds.utils

import com.lp.st.base.utils.ResourceUtils
import com.galvivio.zzfunds.R
import java.io.Serializable

enum class BigWithdrawStatusEnum :
    Serializable {
    C2C_NEED_CONFIRM,
    PROGRESS,
    C2C_HAS_CONFIRM,
    SUCCESS,
    FAIL,
}

/**
 * Codes -2, 2, 4, 5 and 9 fail, and 1 and 8 succeed. Every other code, including unknown ones,
 * counts as in progress.
 */
@Deprecated("改用 findWithDisplayStatus")
fun findNormalStatus(status: Int): BigWithdrawStatusEnum =
    when (status) {
        -2, 2, 4, 5, 9 -> BigWithdrawStatusEnum.FAIL
        1 -> BigWithdrawStatusEnum.SUCCESS
        8 -> BigWithdrawStatusEnum.SUCCESS
        else -> BigWithdrawStatusEnum.PROGRESS
    }

@Deprecated("改用 findWithDisplayStatus")
fun findStatusForCombineWithdraw(
    status: Int,
    isC2C: Boolean = false,
    receivedConfirmDate: String? = null
): BigWithdrawStatusEnum {
    return when (status) {
        -2, 2, 4, 5, 9 -> BigWithdrawStatusEnum.FAIL
        1 -> BigWithdrawStatusEnum.SUCCESS
        8 -> BigWithdrawStatusEnum.SUCCESS
        // These are matched before the else branch, so 15 and 16 give C2C_NEED_CONFIRM whatever
        // isC2C and receivedConfirmDate hold.
        15, 16 -> BigWithdrawStatusEnum.C2C_NEED_CONFIRM
        else -> {
            if (isC2C) {
                BigWithdrawStatusEnum.PROGRESS
            } else {
                if (receivedConfirmDate == null) {
                    BigWithdrawStatusEnum.C2C_NEED_CONFIRM
                } else {
                    BigWithdrawStatusEnum.C2C_HAS_CONFIRM
                }
            }
        }
    }

}

/**
 * Unlisted values such as 0, 5 or 6 fall back to PROGRESS, so an unknown code never shows as
 * failed.
 */
fun findWithDisplayStatus(displayStatus: Int) = when (displayStatus) {
    1 -> BigWithdrawStatusEnum.FAIL
    2 -> BigWithdrawStatusEnum.SUCCESS
    3 -> BigWithdrawStatusEnum.C2C_HAS_CONFIRM
    4 -> BigWithdrawStatusEnum.PROGRESS
    7 -> BigWithdrawStatusEnum.C2C_NEED_CONFIRM
    else -> BigWithdrawStatusEnum.PROGRESS
}

fun getAmountColor(status: BigWithdrawStatusEnum): Int {
    return when (status) {
        BigWithdrawStatusEnum.C2C_NEED_CONFIRM -> R.color.color_E20B0B
        else -> R.color.color_222222_DDDDDD
    }
}

/**
 * FAIL is the only value that reaches the else branch. C2C_NEED_CONFIRM and PROGRESS share the
 * color_222222_DDDDDD resource.
 */
fun getStatusColor(status: BigWithdrawStatusEnum): Int {
    return when (status) {
        BigWithdrawStatusEnum.C2C_NEED_CONFIRM -> R.color.color_222222_DDDDDD
        BigWithdrawStatusEnum.PROGRESS -> R.color.color_222222_DDDDDD
        BigWithdrawStatusEnum.C2C_HAS_CONFIRM, BigWithdrawStatusEnum.SUCCESS -> R.color.color_009915
        else -> R.color.color_E20B0B
    }
}

fun getStatusString(status: BigWithdrawStatusEnum): String {
    return when (status) {
        BigWithdrawStatusEnum.C2C_NEED_CONFIRM -> ResourceUtils.getString(R.string.funds_withdraw_detail_confirm)
        BigWithdrawStatusEnum.PROGRESS -> ResourceUtils.getString(com.galvivio.zzcommon.R.string.all_processing)
        BigWithdrawStatusEnum.C2C_HAS_CONFIRM -> ResourceUtils.getString(R.string.funds_withdraw_detail_confirm_already)
        BigWithdrawStatusEnum.SUCCESS -> ResourceUtils.getString(com.galvivio.zzcommon.R.string.all_success)
        else -> ResourceUtils.getString(com.galvivio.zzcommon.R.string.all_fail)
    }
}
