/*
 * Shows a gold-shortage notice: it builds a localized title and a message with the cost and
 * balance, wraps them in a DialogConfig with one primary acknowledgement action and start-aligned
 * text, then passes that config and the caller's dismiss callback to CommonActionDialog.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzuser.R

/**
 * @description 金币不足提示弹框
 */
@Composable
fun GoldNotEnoughDialog(
    costGold: Long,      // 消耗金币
    balanceGold: Long,   // 剩余金币
    onDismiss: () -> Unit // 弹框关闭回调
) {

    val title = stringResource(R.string.mall_gold_not_enough)
    // Cost and balance fill the template's placeholders in that order, each formatted through
    // CommonUtils.formatString1 from its plain string form.
    val message = stringResource(
        R.string.mall_gold_not_enough_tips,
        CommonUtils.formatString1(costGold.toString()),
        CommonUtils.formatString1(balanceGold.toString())
    )

    // The acknowledgement action's own onClick does nothing.
    val dialogConfig = DialogConfig(
        title = title,
        message = message,
        messageStyle = MessageStyle.Start,
        actions = listOf(
            // 我知道了
            DialogAction(
                text = stringResource(R.string.mall_know),
                style = ActionStyle.Primary,
                onClick = {}
            )
        )
    )


    CommonActionDialog(
        config = dialogConfig, //弹框配置
        onDismiss = onDismiss //弹框关闭回调
    )
}
