/*
 * Renders a VIP tips card in Jetpack Compose from a single string whose entries are separated by
 * blank lines. VipTipsView splits and trims that string, then lays a stretched background image
 * under a padded column holding a title image and the list of entries. It hands each entry to
 * TipRow with a 1-based number. TipRow draws that number in a small gradient circle, followed by
 * the entry text, using the top-level colour and brush values. VipTipsViewPreview feeds a
 * three-entry sample into VipTipsView for the IDE preview.
 */
package com.galvivio.zzuser.vip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzuser.R

        // 列表内容背景：深色
        private val TipOuterBg = Color(0xFF111111)

        // 文案字体色：浅米色
        private val TipTextColor = Color(0xFFFFF5ED)

        // 序号背景渐变：浅杏色 -> 浅橙色
        private val TipIndexBg =
                Brush.verticalGradient(listOf(Color(0xFFF8D9C4), Color(0xFFF2C09F)))

        // 序号文字：深棕色
        private val TipIndexText = Color(0xFF2A1B08)

        /**
         * VIP tips 组件。
         *
         * - 整体背景：使用 `ic_vip_tip_bg`
         * - 标题文字：使用 `ic_vip_tip_title`
         * - 内容每条前带渐变圆形序号背景
         * - 不同条目间垂直排列无横向分割线
         */
        @Composable
        fun VipTipsView(tipMsg: String) {

                // 按空行分割为条目，去掉空白条目
                val items: List<String> = tipMsg.split("\n\n").map { it.trim() }.filter { it.isNotBlank() }

                // The Box has no size of its own. The background Image uses matchParentSize, which
                // does not count toward measuring, so the Box takes the Column's size and the
                // image stretches to cover however tall the entry list grows.
                Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                ) {

                        // 背景图作为底层
                        Image(
                                painter = painterResource(id = R.drawable.ic_vip_tip_bg),
                                contentDescription = "",
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.FillBounds,
                        )

                        // Clipping comes after the 10dp padding, so the 12dp rounded corners apply
                        // to the inset content area rather than to the background image's outer
                        // edge.
                        Column(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 10.dp, vertical = 10.dp)
                                        .clip(RoundedCornerShape(12.dp)),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Top
                        ) {
                                // 标题文字（title 图片绘制）
                                Box(
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .height(44.dp),
                                        contentAlignment = Alignment.Center
                                ) {
                                        // A 24dp-high image centred in a 44dp box leaves 10dp
                                        // above and below it. ContentScale.Fit keeps the
                                        // drawable's aspect ratio within the full width and the
                                        // 24dp height.
                                        Image(
                                                painter = painterResource(id = R.drawable.ic_vip_tip_title),
                                                contentDescription = "vip_tip_title",
                                                modifier = Modifier.fillMaxWidth().height(24.dp),
                                                contentScale = ContentScale.Fit
                                        )
                                }

                                // 为整个条目列表增加外边距，保证整个列表贴合背景边界
                                Column(
                                        modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 14.dp, end = 14.dp, bottom = 18.dp),
                                        horizontalAlignment = Alignment.Start,
                                        verticalArrangement = Arrangement.Top
                                ) {
                                        // The numbers come from idx + 1, so they start at 1. For
                                        // example, "a\n\nb\n\n\n\nc" splits into "a", "b", "",
                                        // "c"; the blank piece is dropped, giving rows 1 to 3. A
                                        // single "\n" stays inside its entry as a line break. An
                                        // empty or blank tipMsg leaves only the title showing.
                                        items.forEachIndexed { idx, it ->
                                                TipRow(index = idx + 1, text = it)
                                                // The 8dp gap goes only between rows, so no spacer
                                                // follows the last one. The list's 18dp bottom
                                                // padding sets the space at the end.
                                                if (idx != items.lastIndex) Spacer(modifier = Modifier.height(8.dp))
                                        }
                                }
                        }
                }
        }

        /**
         * Draws one numbered entry. The index is shown exactly as passed, so the caller controls
         * the numbering.
         */
        @Composable
        private fun TipRow(index: Int, text: String) {
                // Top alignment keeps the number bubble level with the first line when the text
                // wraps over several lines.
                Row(
                        modifier = Modifier
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                        // 序号气泡
                        Box(
                                modifier = Modifier
                                        .size(20.dp)
                                        .clip(CircleShape)
                                        .background(TipIndexBg),
                                contentAlignment = Alignment.Center
                        ) {
                                // The number is centred inside the fixed 20dp clipped circle at
                                // 12sp, whatever its digit count.
                                Text(
                                        text = index.toString(),
                                        color = TipIndexText,
                                        fontSize = 12.sp
                                )
                        }

                        // The text takes weight(1f), so it fills the width left after the 20dp
                        // bubble and the 4dp gap and wraps there. Its 3dp top padding moves it
                        // down relative to the top-aligned bubble.
                        Spacer(modifier = Modifier.width(4.dp))

                        // 文本内容
                        Text(
                                text = text,
                                modifier = Modifier
                                        .weight(1f)
                                        .padding(top = 3.dp),
                                color = TipTextColor,
                                fontSize = 12.sp
                        )
                }
        }

/**
 * The preview runs at 390dp wide on a black background.
 */
@Preview(showBackground = true, widthDp = 390, backgroundColor = 0xFF000000)
@Composable
fun VipTipsViewPreview() {
        // The sample holds three entries separated by "\n\n", so it draws rows numbered 1, 2 and
        // 3.
        VipTipsView(tipMsg = "晋升标准：会员的累计有效投注会得到相应的VIP成长值。\n\nVIP成长值：根据不同平台产生的有效流水会获得相应的VIP成长值。\n\n晋升顺序：VIP成长值达到相应的要求可每天晋升一级，但VIP等级不可越级晋升。")
}
