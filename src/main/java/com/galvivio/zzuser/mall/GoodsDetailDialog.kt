/*
 * Shows a reward item's details in a modal bottom sheet and lets the user claim it for gold, or,
 * when awardType is 3, also choose a cash option. GoodsDetailDialog maps the Award to an
 * AwardUiState through toUI, which prepends the root URL to the image path, and passes it with the
 * gold balance to GoodsDetailView. GoodsDetailView works out once whether the item can be
 * exchanged, then stacks the title, the image, a dashed divider and the bottom bar. In the bar, an
 * allowed tap calls onSubmit or onSubmitCash with the item id and then onDismiss. A blocked tap
 * reports the cost and balance through onNotEnough and also closes the sheet.
 */
package com.galvivio.zzuser.mall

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.userinfo.model.Award
import com.galvivio.zzcommon.source.userinfo.model.AwardUiState
import com.galvivio.zzcommon.source.userinfo.model.buildLimitText
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.BaseButton
import com.galvivio.zzcommon.widget.dialog.DashedDivider

import com.galvivio.zzuser.R

/**
 * The sheet's own dismissal, by tapping outside or dragging down, goes straight to onDismiss, and
 * the action buttons also call onDismiss after submitting.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun GoodsDetailDialog(
    onDismiss: () -> Unit,
    onSubmit: (Int) -> Unit,
    onSubmitCash: (Int) -> Unit,
    product: Award,
    goldBalance: Long,
    onNotEnough: (needGold: Long, balance: Long) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(R.color.color_FFFFFF_1E1E1E),
        dragHandle = null
    ) {
        // The conversion runs again on each recomposition of the sheet content, so the image URL
        // is rebuilt from the current root URL every time.
        GoodsDetailView(onDismiss, onSubmit,onSubmitCash, product.toUI(), goldBalance, onNotEnough)
    }
}

/**
 * Takes an already mapped AwardUiState, so the preview can build one directly without an Award or
 * a root URL.
 */
@Composable
fun GoodsDetailView(
    onDismiss: () -> Unit,
    onSubmit: (Int) -> Unit,
    onSubmitCash: (Int) -> Unit,
    product: AwardUiState,
    goldBalance: Long,
    onNotEnough: (needGold: Long, balance: Long) -> Unit

) {
    // Keyed on goldCost, so the Long is recomputed only when the cost changes. If goldCost holds a
    // fraction, toLong drops it.
    val costGold = remember(product.goldCost) { product.goldCost.toLong() }

    // False whenever individualFinish is set, even if the balance covers the cost. With a balance
    // of 100, a cost of 100 gives true and a cost of 101 gives false.
    val canExchange = remember(product.individualFinish, goldBalance, costGold) {
        !product.individualFinish && goldBalance >= costGold
    }

    // The bar gets a no-argument onNotEnough that passes costGold and goldBalance to the caller
    // and then dismisses. When the block comes from individualFinish, the reported balance may be
    // at or above the cost.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Layout content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header
            TableTitleView(onDismiss, product.awardName)
            // image
            CouponImagePager(product.image)
            // divider
            DashedDivider()
            // footer
            GoodsDetailBottomBar(product, canExchange = canExchange, onDismiss = onDismiss, onSubmit = onSubmit,onSubmitCash = onSubmitCash, onNotEnough = {
                onNotEnough(costGold, goldBalance)
                onDismiss()
            })
        }

    }
}

/**
 * Draws a single image centred in a fixed 140 by 155 dp box at full width.
 */
@Composable
fun CouponImagePager(image: String) {

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.size(140.dp, 155.dp),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit keeps the whole image inside the box. No loading or error slot is
            // given, so nothing but the loaded content is drawn.
            SubcomposeAsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
            ) {
                SubcomposeAsyncImageContent()
            }
        }
    }
}

/**
 * The price column takes all width left over by weight 1f. What goes on the right depends on
 * awardType: one claim button, or for type 3 a pair of buttons with a cash tip underneath.
 */
@Composable
fun GoodsDetailBottomBar(
    product: AwardUiState,
    canExchange: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (Int) -> Unit,
    onSubmitCash: (Int) -> Unit,
    onNotEnough: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val priceColor = colorResource(R.color.color_C33E2D)
    val tipColor = colorResource(R.color.color_8A8A8D_7E7E7E)
    // Only the colour changes when exchange is blocked. The buttons stay clickable, so a tap goes
    // to onNotEnough instead of being ignored.
    val btnBg = if (canExchange) R.color.color_C33E2D else R.color.color_66767679_88888C

    // The caller's modifier is applied first, and the full width and padding are chained after it.
    Row(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // alignByBaseline on both texts lines up the 18 sp amount and the 14 sp unit label
                // on a shared baseline inside a Row aligned to the bottom.
                Text(
                    text = CommonUtils.formatString1(product.goldCost.toString()),
                    modifier = Modifier.alignByBaseline(),
                    color = priceColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.ping_fang_sc)),
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = stringResource(R.string.mall_gold),
                    modifier = Modifier.alignByBaseline(),
                    color = priceColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.ping_fang_sc)),
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.mall_no_limit),
                modifier = Modifier.padding(start = 1.dp),
                color = tipColor,
                fontSize = 10.sp
            )
            Spacer(Modifier.height(2.dp))
            // The per-user limit line is built from the limit count and its type string.
            Text(
                text = buildLimitText(product.individualLimit, product.individualLimitType),
                color = tipColor,
                fontSize = 10.sp
            )
        }
        Spacer(Modifier.width(12.dp))
        // Action button
        if (product.awardType != 3) {


            // The guard returns before submitting, so an item that is finished or unaffordable
            // never reaches onSubmit. Otherwise submit runs before dismiss.
            BaseButton(
                stringResource(R.string.mall_claim_now),
                onClick = {
                    if (!canExchange) {
                        onNotEnough()
                        return@BaseButton
                    }
                    onSubmit(product.id)
                    onDismiss()
                },
                modifier = Modifier.size(width = 100.dp, height = 40.dp),
                bgColorRes = btnBg
            )
        } else {
            // A fixed 207 dp column holds the two buttons, which split the width equally with 5 dp
            // between them. Both are gated by the same canExchange.
            Column(
                modifier = Modifier.width(207.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Same guard as the claim button, but the id goes to onSubmitCash.
                    BaseButton(
                        stringResource(R.string.welfare_get_cash),
                        onClick = {
                            if (!canExchange) {
                                onNotEnough()
                                return@BaseButton
                            }
                            onSubmitCash(product.id)
                            onDismiss()
                        },
                        modifier = Modifier.weight(1f),
                        horizontal = 40,
                        bgColorRes = btnBg
                    )
                    BaseButton(
                        stringResource(R.string.mall_claim_now),
                        onClick = {
                            if (!canExchange) {
                                onNotEnough()
                                return@BaseButton
                            }
                            onSubmit(product.id)
                            onDismiss()
                        },
                        modifier = Modifier.weight(1f),
                        horizontal = 40,
                        bgColorRes = btnBg
                    )
                }
                Spacer(Modifier.height(8.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The cash tip sits under the buttons and is made of three strings. The middle
                    // one formats cashAmount into its resource and is drawn in a highlight colour.
                    Text(
                        stringResource(R.string.welfare_get_cash_tips),
                        color = colorResource(R.color.color_8A8A8D_7E7E7E), fontSize = 10.sp,
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            stringResource(R.string.welfare_get_cash_tips_amount, product.cashAmount),
                            color = colorResource(R.color.color_F1390B), fontSize = 10.sp
                        )
                        Text(
                            stringResource(R.string.welfare_get_cash_tips2),
                            color = colorResource(R.color.color_8A8A8D_7E7E7E), fontSize = 10.sp
                        )
                    }
                }


            }
        }
    }
}


/**
 * Uses awardType 3 with individualFinish true and a balance of 100, so the preview shows the
 * two-button layout in its disabled colour.
 */
@Preview(showBackground = true)
@Composable
fun Showss() {
    GoodsDetailView(onDismiss = {}, onSubmit = {},onSubmitCash = {}, AwardUiState("", "awardName", 1001200.0, 10010.0, 111, 1, "Y", true,3),
        goldBalance = 100, onNotEnough = { str, int -> })
}

/**
 * removeSuffix keeps a slash from doubling when the root URL ends with one and image begins with
 * one. For example, a root of "x/" and an image of "/a.png" give "x/a.png". An image with no
 * leading slash is joined with no separator.
 */
fun Award.toUI(): AwardUiState = AwardUiState(
    image = UrlManage.getRootUrl().removeSuffix("/") + image,
    awardName = awardName,
    goldCost = goldCost,
    cashAmount = cashAmount,
    id = id,
    individualLimit = individualLimit,
    individualLimitType = individualLimitType,
    individualFinish = individualFinish,
    awardType = awardType
)
