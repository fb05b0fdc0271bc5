/*
 * Shows a centered success dialog after a mall claim. Its primary action calls onGoToCenter, and
 * its outline cancel action does nothing itself. Dismissal goes to onDismiss.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvivio.zzuser.R

@Composable
fun GetSuccessDialog(onGoToCenter: () -> Unit, onDismiss: () -> Unit) {
    CommonActionDialog(
        DialogConfig(
            stringResource(R.string.mall_get_success),
            stringResource(R.string.mall_claim_success),
            listOf(
                DialogAction(stringResource(R.string.mall_go_welfare), ActionStyle.Primary) { onGoToCenter() },
                DialogAction(stringResource(R.string.all_cancel), ActionStyle.Outline) {}
            ),
            MessageStyle.Center
        ),
        onDismiss
    )
}
