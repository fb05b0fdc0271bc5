/*
 * Renders one welfare entry as a Compose card: a header row with the order number and a status
 * button, a thin divider, then a body with a remote icon beside the title, source and deadline
 * text. The card reads every value from the passed item. It styles the button through the
 * activity's TinyBorderButton. Only the claim button on a claimable item reports back, by passing
 * the item to onReceive.
 */
package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.galvivio.zzuser.R

// ─────────────────── 福利卡片内容 ───────────────────
class WelfareCardContent(private val item: WelFareActivity.WelfareItem, private val activity: WelFareActivity, private val onReceive: (WelFareActivity.WelfareItem) -> Unit) {
    /**
     * Declared as a ColumnScope extension operator, so a caller must already be inside a Column
     * and can draw the card by invoking the instance with that scope as receiver.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding( start = 12.dp , end = 12.dp, top = 6.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── 头部：订单编号 + 状态按钮 ──
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the label take all leftover width, pushing the status button to
                // the right edge; the order number is appended straight after the localized prefix
                // with no separator.
                Text(
                    text = stringResource(R.string.welfare_order_number) + "${item.orderNo}",
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.color_8A8A8D_7E7E7E),
                    fontSize = 14.sp
                )
                // The integer status picks the button; any value not listed below falls to the
                // empty else branch, so the header then shows no button at all.
                when (item.status) {
                    // Only status 0 gets an enabled button, with a fixed localized label rather
                    // than the item's btnStatusText.
                    0 -> { // 可领取
                        // The click hands the whole item to onReceive, leaving the claim action to
                        // the caller.
                        activity.TinyBorderButton(stringResource(R.string.welfare_receive), enabled = true, onClick= {item.actId
                            onReceive(item)
                        }, bgColor = Color.Transparent, textColor = colorResource(R.color.color_C33E2D), borderColor = Color.White)
                    }
                    // Statuses 1 and 6 share exactly the same disabled styling as 3, 5 and -1
                    // below.
                    1, 6 -> {
                        activity.TinyBorderButton(item.btnStatusText, enabled = false, onClick={}, bgColor = colorResource(R.color.color_E2E2F6_2F2F2F), textColor = colorResource(R.color.color_transparent), borderColor = colorResource(R.color.color_BBBBBB_555555))
                    }
                    // Status 2 is styled identically to status 4, with a transparent fill and the
                    // red border resource.
                    2 -> {

                        activity.TinyBorderButton(item.btnStatusText, enabled = false, onClick={}, bgColor = colorResource(R.color.color_transparent), textColor = colorResource(R.color.color_transparent), borderColor = colorResource(R.color.color_E20B0B))
                    }
                    3,5,-1 -> {
                        activity.TinyBorderButton(item.btnStatusText, enabled = false, onClick={}, bgColor = colorResource(R.color.color_E2E2F6_2F2F2F), textColor = colorResource(R.color.color_transparent), borderColor = colorResource(R.color.color_BBBBBB_555555))
                    }
                    4-> {
                        activity.TinyBorderButton(item.btnStatusText, enabled = false, onClick={}, bgColor = colorResource(R.color.color_transparent), textColor = colorResource(R.color.color_transparent), borderColor = colorResource(R.color.color_E20B0B))
                    }

                    else -> {}
                }
            }

            // The 6dp gap separates the header row from the divider line.
            Spacer(modifier = Modifier.height(6.dp))
            // ── 头部分隔线 ──
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorResource(R.color.color_E2E2F6_2F2F2F)

            )





            // ── 主体：图标 + 信息 ──
            Row (
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // Coil loads the icon from iconImgUrl, and the same local cash drawable is used
                // both while loading and when loading fails, so a broken URL looks the same as a
                // slow one.
                AsyncImage(
                    model = item.iconImgUrl,
                    contentDescription = null,
                    modifier = Modifier.size(90.dp).clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(R.drawable.cash),
                    error = painterResource(R.drawable.cash),
                    contentScale = ContentScale.Fit
                )
                // Fixed 21dp gap between the 90dp icon and the weighted text column, which takes
                // the rest of the row width.
                Spacer(modifier = Modifier.width(21.dp))
                // 右：文字信息
                Column(
                    modifier = Modifier.weight(1f).padding( vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 标题
                    Row( horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top ) {
                        // The discount label appears only when extraInfo exists at all; a null
                        // extraInfo shows the title alone.
                        if (item.extraInfo != null) {
                            // With extraInfo present but discountDesc null, the label falls back
                            // to the generic tag string read through the activity.
                            val label = item.extraInfo?.discountDesc ?: activity.getString(R.string.welfare_des_tag)
                            Text(text = label,  color= colorResource(R.color.color_1F2022_F9F9F9), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        }
                        // The title sits directly after the label in the same row with no spacing
                        // between them.
                        Text(
                            text = "${item.title}",
                            color= colorResource(R.color.color_1F2022_F9F9F9),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    // 来源
                    Text(
                        text = stringResource(R.string.welfare_award_source) + "${item.source}",
                        color = colorResource(R.color.color_8A8A8D_7E7E7E),
                        fontSize = 14.sp
                    )
                    // This spacer is added even when the deadline line below is skipped, leaving a
                    // 4dp gap at the bottom of the column.
                    Spacer(modifier = Modifier.height(4.dp))
                    // 有效期
                    if (item.deadline.isNotEmpty()) {
                        // Shown only for a non-empty deadline; an empty string hides the whole
                        // line, including its prefix.
                        Text(
                            text = stringResource(R.string.welfare_deadline) + "${item.deadline}",
                            color = colorResource(R.color.color_8A8A8D_7E7E7E),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
