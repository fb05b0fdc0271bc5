/*
 * Draws a header row with optional back and close icons at the start and a centered title,
 * followed by an optional divider. Both icons call the same onDismiss callback, so the caller
 * decides what dismissing does. Flags pick the row background and whether the divider is dashed or
 * solid, and the title color comes from a color resource.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvivio.zzcommon.widget.dialog.DashedDivider
import com.galvivio.zzuser.R

/**
 * Preview using every default, so the close icon and the dashed divider both show; dismissing does
 * nothing here.
 */
@Preview(showBackground = true)
@Composable
fun ShowUsI(){
    TableTitleView(onDismiss = {})

}

/**
 * Both icons can show at once, with the back arrow first; if both flags are false, nothing in the
 * row is clickable.
 */
@Composable
fun TableTitleView(
    onDismiss: () -> Unit,
    titleRes: String = "弹窗(金币详情/兑换记录)-表格-标题组件弹窗(金币详情/兑换记录)-表格-标题组件",
    textSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    showDivider: Boolean = true,
    isDashed: Boolean = true,
    // Background of the title row; null leaves it transparent.
    bgColor: Color? = null,
    // A back arrow at the start, which also dismisses.
    needBack: Boolean = false,
    // The X icon at the start; false hides it, so the sheet closes by its own buttons or gestures.
    needCloseIcon: Boolean = true,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background comes before the vertical padding, so the color fills the whole 14 dp
        // band above and below the text; reversing the order would color only the inner content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (bgColor != null) Modifier.background(bgColor) else Modifier)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Top alignment keeps the icons level with the first line of the title if the title
            // wraps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                if (needBack) {
                    Image(
                        painter = painterResource(R.drawable.ic_svg_title_back),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .clickable { onDismiss() }
                    )
                }
                // X 图标
                if (needCloseIcon) Image(
                    painter = painterResource(R.drawable.ic_dialog_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp) // 图标尺寸
                        .clickable { onDismiss() } // 处理点击事件
                )

                // Weight 1f gives the title all width left after the icons, and the 20 dp end
                // padding roughly balances one 22 dp icon. For an inner row width W, one icon puts
                // the text center at W/2 + 1 dp, two icons at W/2 + 12 dp, and no icons at W/2 -
                // 10 dp.
                Text(
                    text = titleRes,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 20.dp),
                    color = colorResource(R.color.color_1F2022_F9F9F9),
                    fontSize = textSize,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center
                )
            }
        }

        // isDashed only picks the style; nothing is drawn unless showDivider is true.
        if(showDivider){
            if(isDashed){
                DashedDivider()
            }else{
                // Solid style: a 0.5 dp line whose color comes from a color resource.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colorResource(R.color.color_EAEAEA_3C3A3A)
                )
            }
        }

    }
}
