/*
 * Handles a tap on a welfare item. It records the item as selected and, for items with status 0,
 * either claims the item through the view model or opens the address, no-address or reward dialog,
 * depending on the award type. Selection and dialog visibility live in MutableState holders owned
 * by the caller, and are written through static setters on the activity. The physical-reward flag
 * is updated after the branching for every item, whatever its status.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.runtime.MutableState
import com.galvivio.zzcommon.source.userinfo.model.AddressData

/**
 * 福利项点击处理：按奖励类型弹出地址 / 奖励弹窗或直接领取。
 */
internal class WelfareItemClickListener(
    private val vm: WelFareViewModel,
    private val coinCodeDefault: String,
    private val selectedWealItem: MutableState<WelFareActivity.WelfareItem?>,
    private val addressList: MutableState<List<AddressData>>,
    private val showAddressDialog: MutableState<Boolean>,
    private val showNoAddressDialog: MutableState<Boolean>,
    private val activity: WelFareActivity,
    private val showRewardDialog: MutableState<Boolean>,
    private val isPhysicalRewards: MutableState<Boolean>,
) : (WelFareActivity.WelfareItem) -> Unit {
    /**
     * Selection is recorded for every tapped item, including items whose status is not 0.
     */
    override fun invoke(item: WelFareActivity.WelfareItem) {
        WelFareActivity.setSelectedWealItem(selectedWealItem, item)
        // Only status 0 items lead to a claim or a dialog, while the others only update the
        // selection and the physical flag.
        if (item.status == 0) {
            // A physical award with a non-empty discount description closes the address dialog and
            // is claimed at once, passing an empty second argument and 8.
            if (item.awardType == AwardType.REAL_OBJECT.value && item.extraInfo?.discountDesc?.isNotEmpty() == true) {
                WelFareActivity.setShowAddressDialog(showAddressDialog, false)
                vm.wealGet(
                    item.idStr,
                    "",
                    coinCodeDefault,
                    8,
                    WelfareWealGetSuccess(activity),
                    WelfareWealGetFailure(activity),
                )
            } else if (item.awardType == AwardType.REAL_OBJECT.value) {
                // With saved addresses the address dialog opens, and with an empty list the
                // no-address dialog opens instead.
                if (WelFareActivity.getAddressList(addressList).isNotEmpty()) {
                    WelFareActivity.setShowAddressDialog(showAddressDialog, true)
                } else {
                    WelFareActivity.setShowNoAddressDialog(showNoAddressDialog, true)
                }
            } else if (item.awardType == AwardType.CASH_MULTIPLE_COIN.value) {
                // Items whose coinCode contains the default code open the reward dialog, while
                // otherwise the dialog is hidden and the item is claimed at once. An empty
                // coinCode always goes to the direct claim.
                if (item.coinCode.length > 0 && item.coinCode.contains(coinCodeDefault)) {
                    WelFareActivity.setShowRewardDialog(showRewardDialog, true)
                } else {
                    WelFareActivity.setShowRewardDialog(showRewardDialog, false)
                    vm.wealGet(
                        item.idStr,
                        "",
                        coinCodeDefault,
                        null,
                        WelfareCashSuccess(activity),
                        WelfareCashFailure(activity),
                    )
                }
            } else {
                // Any other award type is claimed immediately, with loading-dialog lambdas passed
                // in the two callback positions.
                vm.wealGet(
                    item.idStr,
                    "",
                    coinCodeDefault,
                    null,
                    { activity.showLoadingDialog() },
                    { activity.hideLoadingDialog() },
                )
            }
        }
        // This runs regardless of status, so a physical item with a non-zero status still sets the
        // flag to true.
        if (item.awardType == AwardType.REAL_OBJECT.value) {
            WelFareActivity.setPhysicalRewards(isPhysicalRewards, true)
        } else {
            WelFareActivity.setPhysicalRewards(isPhysicalRewards, false)
        }
    }
}
