/*
 * Shows a tip dialog as a Compose modal bottom sheet with an icon, a title, an optional message, a
 * dashed divider and one or two buttons. BaseTipDialog owns the sheet and its custom drag handle,
 * and places BaseTipDialogView inside it as the visible card. Visibility is controlled only by the
 * caller's show flag: taps on the buttons and outside the sheet are forwarded to callbacks and
 * never hide the sheet themselves. showScreen rebuilds the same card as plain layout with a
 * TopHandle laid over it, so that showView can render it in the IDE preview without a sheet.
 */
package com.galvivio.zzcommon.widget.dialog

import android.graphics.DashPathEffect
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.widget.BaseButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseTipDialog(
    show: Boolean,
    icon: Int = R.drawable.ic_dialog_tip,
    title: String, // 标题
    message: String? = null, // 内容
    confirmText: String = stringResource(R.string.all_confirm), // 确认按钮名称
    cancelText: String? = null, // 取消按钮名称
    onConfirm: () -> Unit, // 点击确认事件
    onCancel: (() -> Unit)? = null, // 点击取消事件
    onDismiss: () -> Unit = {}, // 点击弹窗范围外的事件
) {
    // Both values are read before the early return, so they stay in the composition while show is
    // false. The same sheet state is reused when the dialog appears again. skipPartiallyExpanded
    // makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val handleColor = colorResource(R.color.color_FFFFFF_1E1E1E)
    // Nothing hides the sheet from inside. onDismissRequest only calls onDismiss, so the caller
    // must set show to false there and in its button callbacks.
    if (!show) return
    // The container is transparent, so the only visible background is the 12dp-clipped card in
    // BaseTipDialogView. The drag handle sits on the see-through strip above it.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        containerColor = Color.Transparent,
        dragHandle = {
            Column(modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {
                // A 50x6dp bar with a 3dp corner radius, half its height, draws as a pill. It uses
                // the same colour resource as the card background.
                Box(
                    modifier = Modifier
                        .width(50.dp)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(handleColor)
                )
                Spacer(Modifier.height(8.dp))
            }
        },
    ) {
        // onDismiss is not passed on. Confirm and cancel reach the caller directly and leave
        // visibility to it.
        BaseTipDialogView(
            show,
            icon,
            title,
            message,
            confirmText,
            cancelText,
            onConfirm,
            onCancel
        )
    }
}

@Composable
fun BaseTipDialogView(
    show: Boolean,
    icon: Int = R.drawable.ic_dialog_tip,
    title: String, // 标题
    message: String? = null, // 内容
    confirmText: String = stringResource(R.string.all_confirm), // 确认按钮名称
    cancelText: String? = null, // 取消按钮名称
    onConfirm: () -> Unit, // 点击确认事件
    onCancel: (() -> Unit)? = null, // 点击取消事件
) {
    val bg = colorResource(R.color.color_FFFFFF_1E1E1E)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(bg)
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // weight(1f) gives the text column all the width left after the icon, so long titles
            // and messages wrap instead of pushing the icon.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp)
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.color_1F2022_F9F9F9),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // With a null message, neither the second Text nor its 8dp top gap is added, and
                // the title stands alone beside the icon.
                message?.let {
                    Text(
                        text = message,
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(R.color.color_999999_666666),
                        fontSize = 14.sp
                    )
                }
            }
        }

        // The gap between the text and the buttons adds up as 24dp spacer + 12dp divider padding +
        // 1dp line + 12dp padding + 16dp spacer = 65dp.
        Spacer(Modifier.height(24.dp))

        DashedDivider(Modifier.padding(vertical = 12.dp))

        Spacer(Modifier.height(16.dp))

        // A null cancelText picks the single full-width confirm button, and onCancel is then never
        // used. With cancelText set but onCancel null, the cancel button does nothing when tapped.
        if (cancelText == null) {
            BaseButton(
                text = confirmText,
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirm
            )
        } else {
            // Both buttons have weight 1f, so they split the row equally after the 8dp spacer
            // between them.
            Row(modifier = Modifier.fillMaxWidth()) {
                BaseButton(
                    text = cancelText,
                    modifier = Modifier
                        .weight(1f),
                    onClick = {
                        onCancel?.invoke()
                    },
                    bgColorRes = R.color.color_transparent,
                    borderColorRes = R.color.color_EAEAEA_2F2F2F,
                    textColor = R.color.color_1F2022_F9F9F9
                )
                Spacer(Modifier.width(8.dp))
                BaseButton(
                    text = confirmText,
                    modifier = Modifier
                        .weight(1f),
                    onClick = onConfirm
                )
            }
        }
    }
}

@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.color_EAEAEA_2F2F2F),
    strokeWidth: Dp = 1.dp,
    dashWidth: Dp = 2.dp,
    dashGap: Dp = 2.dp,
) {
    // The padding from the caller goes before fillMaxWidth().height(strokeWidth), so the default
    // call takes 12 + 1 + 12 = 25dp of height while only 1dp is drawn.
    Canvas(
        modifier = modifier.fillMaxWidth().height(strokeWidth),
        onDraw = remember<DrawScope.() -> Unit>(color, strokeWidth, dashWidth, dashGap) {
            {
                // The line is drawn at half the canvas height, which is itself strokeWidth tall,
                // so the stroke fills it exactly.
                val y = size.height / 2
                // A framework Paint is built on every draw pass and the line goes to the native
                // Android canvas. toPx converts with the current density: at density 3 the
                // defaults give a 3px stroke with 6px dashes and 6px gaps.
                val paint = Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    this.color = color.toArgb()
                    this.strokeWidth = strokeWidth.toPx()
                    // 设置虚线路径效果
                    pathEffect = DashPathEffect(
                        floatArrayOf(dashWidth.toPx(), dashGap.toPx()),
                        /* phase */ 0f
                    )
                }
                drawContext.canvas.nativeCanvas.drawLine(0f, y, size.width, y, paint)
            }
        }
    )
}

@Composable
fun TopHandle(
    modifier: Modifier = Modifier,
    handleWidth: Dp = 50.dp,
    handleHeight: Dp = 6.dp,
) {
    // The outer box is only as wide as the handle and transparent, so it adds no visible area
    // around the centred bar.
    Box(
        modifier = modifier
            .width(handleWidth)
            .background(colorResource(R.color.color_transparent)),
        contentAlignment = Alignment.Center,
    ) {
        // The corner radius is half the height, giving a pill: 3dp for the default 6dp. The colour
        // is fixed white, not a theme resource.
        Box(
            modifier = Modifier
                .width(handleWidth)
                .height(handleHeight)
                .clip(RoundedCornerShape(handleHeight / 2))
                .background(Color.White),
        )
    }
}

@Composable
fun showScreen() {
    // Sample data for the preview. The callbacks are null, so every button here does nothing when
    // tapped.
    val icon = R.drawable.ic_dialog_tip
    val title = "标题"
    val message = "内容内容内容"
    val confirmText = stringResource(R.string.all_confirm)
    val cancelText = "取消"
    val onConfirm: (() -> Unit)? = null
    val onCancel: (() -> Unit)? = null
    val bg = colorResource(R.color.color_FFFFFF_333333)

    val handleHeight = 6.dp
    val handleGap = 8.dp
    // handleTopPadding is 6 + 8 = 14dp. The card below adds 8dp more and starts 22dp down, while
    // the handle is drawn 8–14dp from the top, leaving an 8dp gap like the sheet's drag-handle
    // spacer.
    val handleTopPadding = handleHeight + handleGap

    // The Box draws its children in order, so TopHandle comes after the card and is drawn on top
    // of it, aligned to the top centre.
    Box(Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = handleTopPadding + 8.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(bg)
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(
                        text = title,
                        color = colorResource(R.color.color_1F2022_F9F9F9),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    message?.let {
                        Text(
                            text = message,
                            modifier = Modifier.padding(top = 8.dp),
                            color = colorResource(R.color.color_999999_666666),
                            fontSize = 14.sp
                        )
                    }
                }
            }
            Spacer(Modifier.height(24.dp))

            DashedDivider(Modifier.padding(vertical = 12.dp))

            Spacer(Modifier.height(16.dp))

            // This is the same button choice as in BaseTipDialogView. Because cancelText is a
            // non-null literal, the preview always shows the two-button row.
            if (cancelText == null) {
                BaseButton(
                    text = confirmText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onConfirm?.invoke() }
                )
            } else {
                Row(modifier = Modifier.fillMaxWidth()) {
                    BaseButton(
                        text = cancelText,
                        modifier = Modifier
                            .weight(1f),
                        onClick = {
                            onCancel?.invoke()
                        },
                        bgColorRes = R.color.color_transparent,
                        borderColorRes = R.color.color_EAEAEA_2F2F2F,
                        textColor = R.color.color_1F2022_F9F9F9
                    )
                    Spacer(Modifier.width(8.dp))
                    BaseButton(
                        text = confirmText,
                        modifier = Modifier
                            .weight(1f),
                        onClick = { onConfirm?.invoke() }
                    )
                }
            }
        }

        // The 8dp top padding places the handle in the strip that the card's top padding leaves
        // empty.
        TopHandle(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp),
        )
    }
}

/**
 * This is the IDE preview entry point. It renders the static showScreen layout, not the bottom
 * sheet.
 */
@Preview
@Composable
fun showView() {
    showScreen()
}
