/*
 * Shows a reusable modal dialog with a title, a message and one or two action buttons, all
 * described by a DialogConfig. CommonActionDialog wraps the content in a Compose Dialog and passes
 * its onDismiss down, so back press, outside taps and button taps all close it through the same
 * callback. CommonDialogContent resolves colour resources once and hands them to the title,
 * message and buttons. Each button runs its action's onClick first and then onDismiss. The preview
 * renders the content without the Dialog window.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvivio.zzuser.R

/**
 * 通用业务弹窗 Composable
 */
@Composable
fun CommonActionDialog(
    config: DialogConfig,
    onDismiss: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true
) {
    // Turning off usePlatformDefaultWidth lets the card take the full window width minus the 28dp
    // inset set in CommonDialogContent, instead of the platform's fixed dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        CommonDialogContent(
            config = config,
            onDismiss = onDismiss
        )
    }
}
@Composable
private fun CommonDialogContent(
    config: DialogConfig,
    onDismiss: () -> Unit
) {
    // 1. 收集所有资源
    val backgroundColor = colorResource(id = R.color.color_FFFFFF_1E1E1E)
    val titleColor = colorResource(id = R.color.color_1F2022_F9F9F9)
    val messageColor = colorResource(id = R.color.color_1F2022_F9F9F9)
    val primaryContainerColor = colorResource(id = R.color.color_C33E2D)
    val outlineBorderColor = colorResource(id = R.color.color_E4E4E4)
    // Padding comes before background in the chain, so the rounded background is drawn only inside
    // the 28dp horizontal inset. Swapping the two would paint the card edge to edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 28.dp)
            .background(backgroundColor, shape = RoundedCornerShape(8.dp)),

        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = config.title,
                modifier = Modifier.padding(vertical = 15.5.dp),
                color = titleColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // Only MessageStyle.Start gets 21dp side padding and start alignment. Every other
            // value shows centred text with no padding, so a long centred message can run up to
            // the card's edges.
            if (config.messageStyle==MessageStyle.Start){

                Text(
                    text = config.message,
                    modifier = Modifier.padding(horizontal = 21.dp),
                    color = messageColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
            }else{
                Text(
                    text = config.message,
                    color = messageColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // With exactly one action, that action always shows as a filled primary button,
            // whatever its style. Any other count, including zero, goes to the row branch, and
            // zero actions gives an empty row.
            if (config.actions.size == 1) {
                val action = config.actions.first()
                PrimaryButton(
                    text = action.text,
                    onClick = { action.onClick(); onDismiss() },
                    modifier = Modifier
                        .width(116.dp)
                        .height(44.dp),
                    containerColor = primaryContainerColor
                )
            } else {
                // Two buttons side-by-side
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 39.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the first two actions are shown, so with three actions [Primary,
                    // Outline, Primary] the third is never drawn. A style that is neither Primary
                    // nor Outline falls to the empty branch and leaves no button, and the row
                    // keeps the remaining one centred.
                    config.actions.take(2).forEach { action ->
                        when (action.style) {
                            ActionStyle.Primary -> {
                                // The click calls the action before onDismiss, so the action's
                                // code runs while the dialog is still shown and the dialog then
                                // closes.
                                PrimaryButton(
                                    text = action.text,
                                    onClick = { action.onClick(); onDismiss() },
                                    modifier = Modifier
                                        .width(116.dp)
                                        .height(44.dp),
                                    containerColor = primaryContainerColor
                                )
                            }
                            ActionStyle.Outline -> {
                                // The outline button is transparent with a 1dp border in the
                                // outline colour. Its label reuses the title colour so it
                                // contrasts with the card background.
                                OutlinedButton(
                                    onClick = { action.onClick(); onDismiss() },
                                    modifier = Modifier
                                        .width(116.dp)
                                        .height(44.dp),
                                    shape = RoundedCornerShape(4.dp),

                                    colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
                                    border = androidx.compose.foundation.BorderStroke(1.dp, outlineBorderColor)
                                ) {
                                    Text(action.text, color = titleColor, fontSize = 14.sp)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
/**
 * A Box is used instead of a Material Button, so there is no default padding or minimum size. The
 * caller's modifier sets the size first, then the 4dp rounded fill is drawn, then the whole area
 * becomes clickable.
 */
@Composable
private fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier, containerColor: Color) {
    Box(
        modifier = modifier
            .background(containerColor, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.color_FFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign= TextAlign.Center
        )
    }
}
/**
 * Previews the two-button layout with start-aligned message text. It calls CommonDialogContent
 * directly, so the preview shows no dialog window or scrim, and its empty lambdas make the buttons
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
fun showScreessssn() {
    CommonDialogContent(
        config = DialogConfig(
            message = stringResource(id = R.string.mall_get_success),
            title = stringResource(id = R.string.mall_claim_success),
            actions = listOf(
                DialogAction(stringResource(id = R.string.mall_go_welfare), ActionStyle.Primary) { },
                DialogAction(stringResource(id = R.string.all_cancel), ActionStyle.Outline) { }

            ),
            messageStyle = MessageStyle.Start,

            ),
        onDismiss = { }
    )
}
