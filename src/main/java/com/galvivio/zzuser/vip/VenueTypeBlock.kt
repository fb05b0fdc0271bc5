/*
 * Renders a dark rounded card that lists venue categories, one row per category, with a
 * gold-gradient label cell on the left and the category's provider text on the right.
 * VenueTypeSectionList turns a category-to-text map into VenueItem rows, using a built-in ordered
 * map when the input is empty, then hands them to VenueTypeCardList. VenueTypeCardList draws the
 * rows with alternating right-cell colors and thin dividers between them.
 */
package com.galvivio.zzuser.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 颜色统一用带 Alpha 的 Long 字面量
private val PageBg = Color(0xFF050B12)
private val CardBg = Color(0xFF111217)
private val RightCellBg = Color(0xFF43332A)
private val RightCellBg2 = Color(0xFF675B56)
private val DividerColor = Color(0xFF161616)

private val GoldGradient = Brush.horizontalGradient(
    listOf(Color(0xFFF6D2BA), Color(0xFFFFB483))
)

/**
 * Each Row uses IntrinsicSize.Min plus fillMaxHeight on both cells, so the two cells share the
 * taller cell's height. If the right text wraps to three lines, the left gradient box stretches to
 * match, never going below 44dp.
 */
@Composable
private fun VenueTypeCardList(list: List<VenueItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index picks the right-cell color: rows 0, 2, 4 use RightCellBg and rows 1, 3, 5 use
        // RightCellBg2.
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 44.dp)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Left: gold gradient background + dark text
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .fillMaxHeight()
                        .background(GoldGradient),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.left,
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = Color(0xFF41310F),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }

                // Right: alternating row background + light text（高度随文字内容撑开）
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(if (index % 2 == 0) RightCellBg else RightCellBg2)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.right,
                        color = Color(0xFFFFF5EE),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }
            }

            // Dividers go only between rows, so seven items give six dividers, a single item gives
            // none, and an empty list draws nothing.
            if (index != list.lastIndex) {
                // The 100dp start padding equals the left cell width, so the line crosses only the
                // right column. Change both values together.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 100.dp)
                        .height(1.dp)
                        .background(DividerColor)
                )
            }
        }
    }
}

@Composable
fun VenueTypeSectionList(
    modifier: Modifier = Modifier,
    gamMsg: Map<String, String> = emptyMap()
) {
    // The fallback applies only when the map is empty. A non-empty map replaces it entirely, with
    // no merging of keys.
    val map = gamMsg.ifEmpty {
        // linkedMapOf keeps insertion order, so rows appear in the order listed here. With a
        // caller's map, row order follows that map's own iteration order.
        linkedMapOf(
            "体育" to "B体育/FB体育/OB体育/IM体育",
            "真人" to "AG真人/BG真人/OB真人/AE真人/WM真人/DG真人/BBIN真人",
            "电竞" to "泛亚电竞/IM电竞/OB电竞",
            "棋牌" to "开元棋牌/V8棋牌/BL棋牌/双赢棋牌/OB棋牌/B棋牌",
            "彩票" to "B彩票/TCG彩票/VR彩票/OB彩票/BBIN彩票/Go彩票",
            "电子" to "OB电子/PG电子/AG电子/CQ9电子/BBIN电子/CC88电子",
            "捕鱼" to "KS捕鱼/AG捕鱼/OB捕鱼/BBIN捕鱼"
        )
    }
    // Each key gets the "类场馆" suffix for the left label, and each value is shown unchanged on the
    // right.
    val list = map.entries.map { VenueItem("${it.key}类场馆", it.value) }

    // The caller's modifier comes first and the 10dp horizontal padding is added after it, so the
    // gap sits outside the rounded card.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        shape = RoundedCornerShape(12.dp),
        color = CardBg
    ) {
        VenueTypeCardList(list = list)
    }
}

/**
 * The preview background uses the same color value as PageBg, on a 390dp-wide canvas.
 */
@Preview(showBackground = true, backgroundColor = 0xFF050B12, widthDp = 390)
@Composable
fun VenueTypeSectionListPreview() {
    // No gamMsg is passed, so the preview shows the built-in category list.
    VenueTypeSectionList(modifier = Modifier.padding(12.dp))
}
