package com.galvivio.zzuser.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.compose.singleClick
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil
import com.galvivio.zzuser.R

val vipBrush = Brush.linearGradient(listOf( Color(0xFFFEE2CF), Color(0xFFFED1B0)))
@Composable
fun CommonHeadView(
    title: String,
    hasbg: Boolean = true, // 是否显示背景图
    onBack: () -> Unit // 返回按钮的点击事件
) {
    // The background extends up behind the status bar. With a 24dp inset it is 56 + 24 = 80dp
    // tall, matching the toolbar row below.
    val statusBarTop =
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    // Box stacks its children, so the toolbar row is drawn over the background image. When hasbg
    // is false nothing is drawn behind the white title and icons, so the caller's background must
    // contrast with them.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景
        if (hasbg) {
            Image(
                painter = painterResource(R.drawable.ic_common_top_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp + statusBarTop), // 背景高度包含工具栏高度
                contentScale = ContentScale.Crop
            )
        }

        // The inset padding comes before height, so the row is the inset plus 56dp tall. Its
        // content starts just below the status bar and ends where the background image does.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding() // 获取状态栏高度并设置paddingTop
                .height(56.dp),
            contentAlignment = Alignment.Center
        ) {
            // 返回按钮
            Image(
                painter = painterResource(com.galvivio.zzuser.R.drawable.back_icon),
                contentDescription = "返回按钮",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clickable { onBack() }
            )

            // 标题
            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.W600
            )

            // 客服按钮
            Image(
                painter = painterResource(R.drawable.ic_customer_new),
                contentDescription = "客服按钮",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
                    .size(24.dp)
                    .singleClick {
                        CustomerUtil.goCustomer(CustomEnterType.TYPE_PERSON_CENTER)
                    }
            )
        }
    }
}



@Composable
private fun GoldButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val gradientColors = listOf(
        Color(0xFFF8D9C4),
        Color(0xFFF2C09F),
    )
    val brush = Brush.horizontalGradient(colors = gradientColors)


    Box(
        modifier = modifier
            .clip(RoundedCornerShape(999.dp))
            .background(brush)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The label is limited to one line with an ellipsis, so long text is cut off instead of
        // making the button taller.
        Text(
            text = text,
            style = MaterialTheme.typography.titleMedium.copy(
                color = Color(0xFF0A0000),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }
}

@Preview(heightDp = 120, widthDp = 360, showBackground = true)
@Composable
private fun PreviewCommonHeadView() {
    CommonHeadView(title = "VIP中心", hasbg = true) {

    }
}

@Preview(heightDp = 90, widthDp = 320, showBackground = true)
@Composable
private fun PreviewGoldButton() {
    Box(modifier = Modifier.padding(16.dp)) {
        GoldButton(
            "前往充值",
            Modifier
                .fillMaxWidth()
                .height(50.dp),
        ){  }
    }
}
