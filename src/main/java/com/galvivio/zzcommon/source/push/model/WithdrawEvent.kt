/*
 * Serializable push-message model whose integer id selects how it is shown. The getters map fixed
 * id values to a localized title through StringUtils, to a drawable resource, or to boolean flags.
 * Any id they don't match falls back to an empty string or resource 0, so the caller gets no title
 * or icon instead of an error. The ids 432 to 437 form their own group, with a separate title,
 * icon and isC2CStatus check.
 */
package com.galvivio.zzcommon.source.push.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.R
import java.io.Serializable

@Keep
@StabilityInferred(parameters = 0)
class WithdrawEvent : Serializable {
    var createTime: Long = 0
    var title: String? = null
    @JvmField
    var id = 0

    var letterType = 0
    var isRead = 0

    var lastUpdate: Long = 0
    var leftTime: Long = 0
    var type = 0

    var userId = 0
    var orderId: String? = null
    var userName: String? = null
    var status = 0

    /**
     * Only the eight ids listed get a title here. Any other id returns "", including the 432 to
     * 437 group. For example, id 432 yields "" here but a tip string from getC2CTitle.
     */
    fun getTitleById(): String {
        if (this.id == 401) {
            return StringUtils.getString(R.string.all_deposit_successful)
        } else if (this.id == 402) {
            return StringUtils.getString(R.string.all_withdrawal_successful)
        } else if (this.id == 406) {
            return StringUtils.getString(R.string.all_transfer_failed)
        } else if (this.id == 407) {
            return StringUtils.getString(R.string.all_deposit_failed)
        } else if (this.id == 410) {
            return StringUtils.getString(R.string.all_withdrawal_success_to_return)
        } else if (this.id == 411) {
            return StringUtils.getString(R.string.all_add_money_successful)
        } else if (this.id == 413) {
            return StringUtils.getString(R.string.all_withdrawal_failed)
        } else if (this.id == 414) {
            return StringUtils.getString(R.string.all_withdrawal_failed_to_return)
        } else {
            return ""
        }
    }

    fun getC2CTitle(): String {
        // For example, id 433 gives the deposit tip and 436 the withdrawal tip. Ids outside 432 to
        // 437 return "".
        if (this.id == 432 || this.id == 433 || this.id == 435) {
            return StringUtils.getString(R.string.all_deposit_tip)
        } else if (this.id == 434 || this.id == 436 || this.id == 437) {
            return StringUtils.getString(R.string.all_withdrawal_tip)
        } else {
            return ""
        }
    }

    /**
     * Returns the raw title whatever the id is. A null title becomes "", so the result is never
     * null.
     */
    fun getC2CContent(): CharSequence {
        return this.title ?: ""
    }

    fun isC2CStatus(): Boolean {
        return this.id == 432 || this.id == 433 || this.id == 434 || this.id == 435 || this.id == 436 || this.id == 437
    }

    /**
     * The C2C group is tested first. Then 401, 402, 410 and 411 give the success icon, and 406,
     * 407, 413 and 414 give the failure icon. Any other id returns 0, which is not a drawable, so
     * callers must check for it.
     */
    fun getResById(): Int {
        if (this.isC2CStatus()) {
            return R.drawable.ic_message_notice
        } else if (this.id == 401 || this.id == 402) {
            return R.drawable.ic_success
        } else if (this.id == 406 || this.id == 407) {
            return R.drawable.ic_failure
        } else if (this.id == 410 || this.id == 411) {
            return R.drawable.ic_success
        } else if (this.id == 413 || this.id == 414) {
            return R.drawable.ic_failure
        } else {
            return 0
        }
    }

    /**
     * All three ids are ones that also get a title and the success icon.
     */
    fun isFundsAccountAuto(): Boolean {
        return this.id == 401 || this.id == 402 || this.id == 411
    }

    /**
     * None of these ids appears in getTitleById or getResById, so such events have an empty title
     * and icon 0.
     */
    fun isRefreshOnly(): Boolean {
        return this.id == 438 || this.id == 443 || this.id == 444 || this.id == 445
    }
}
