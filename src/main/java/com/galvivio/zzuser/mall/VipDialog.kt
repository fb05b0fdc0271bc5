/*
 * Shows a not-VIP notice through CommonActionDialog, with title and message from string resources,
 * a start-aligned message and one primary acknowledgment action. VipDialog hosts it in a Compose
 * Dialog window, while Shows renders the same content alone for the layout preview with a no-op
 * dismiss.
 */
package com.galvivio.zzuser.mall

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.galvivio.zzuser.R

@Preview(showBackground = true)
@Composable
fun Shows() {
    CommonActionDialog(
        DialogConfig(
            title = stringResource(R.string.mall_vip_not), message = stringResource(R.string.mall_vip_tips), actions = listOf(
                DialogAction(text = stringResource(R.string.mall_know), style = ActionStyle.Primary) {}),
            messageStyle = MessageStyle.Start
        ), {},
    )
}


@Composable
fun VipDialog(onDismiss:()->Unit){
    // The window stays up while VipDialog is composed, so the caller must drop it from composition
    // in onDismiss; the same callback also goes to CommonActionDialog.
    Dialog(
        onDismissRequest = onDismiss // 点击遮罩时执行关闭自身的动作
    ) {
        CommonActionDialog(
            DialogConfig(
                title = stringResource(R.string.mall_vip_not),
                message = stringResource(R.string.mall_vip_tips),
                actions = listOf(
                    DialogAction( text = stringResource(R.string.mall_know), style = ActionStyle.Primary) {}),
                messageStyle = MessageStyle.Start
            ), onDismiss,
        )
    }
}
