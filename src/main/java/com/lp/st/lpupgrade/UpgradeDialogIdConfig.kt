/*
 * Holds the resource ids of the upgrade dialog's layout and its views, so that code which builds
 * the dialog can look them up by role. Building it directly lets a caller point those roles at a
 * different layout.
 */
package com.lp.st.lpupgrade

import com.lp.st.upgrade.R

/**
 * 弹框中的各种id配置
 */
data class UpgradeDialogIdConfig (
    val layoutId : Int,
    val tvVersionId : Int,
    val tvDownloadId : Int,
    val tvCancelId : Int,
    val tvLinkId : Int,
    val tvCustomerId : Int,
    val tvHintId : Int,
    val ivTopId : Int,
    val ivCustomerId : Int,
    val wvMsgId : Int,
    val rlContentId : Int,
    val checkBoxId : Int,
    val checkBoxTvId : Int,
){
    companion object {
        /**
         * Fills every field from this module's dialog_upgrade_hint_layout and the ids defined in
         * it, so the ids match that layout only.
         */
        fun create() : UpgradeDialogIdConfig{
            return UpgradeDialogIdConfig(
                layoutId = R.layout.dialog_upgrade_hint_layout,
                tvVersionId = R.id.tv_version,
                tvDownloadId = R.id.tv_download,
                tvCancelId = R.id.tv_cancel,
                tvLinkId = R.id.tv_link,
                tvCustomerId = R.id.tv_customer,
                tvHintId = R.id.tv_hint,
                ivTopId = R.id.iv_top,
                ivCustomerId = R.id.iv_customer,
                wvMsgId = R.id.wv_msg,
                rlContentId = R.id.rl_content,
                checkBoxId = R.id.check_box,
                checkBoxTvId = R.id.tv_check_hint
            )
        }
    }
}
