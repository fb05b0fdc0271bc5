/*
 * Builds the content of a lazy list for a points mall screen as a function object applied to a
 * LazyListScope. It adds three items in order: a header whose three actions are each built from
 * one caller-owned MutableState flag, a tab bar followed by a spacer, and a grid of award cards.
 * Tab selection and card clicks go straight to the callbacks passed in. The instance only reads
 * its constructor values and holds no state of its own.
 */
package com.galvivio.zzuser.mall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvivio.zzcommon.source.userinfo.model.Award

internal class PointsMallLazyContent(
    private val showCoinDetailsDialog: MutableState<Boolean>,
    private val showAboutDialog: MutableState<Boolean>,
    private val showRecordDialog: MutableState<Boolean>,
    private val tabList: List<String>,
    private val selectedTabIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val currentAwards: List<Award>,
    private val onItemClick: (Award) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            CoinMallHeaderArea(
                modifier = Modifier
                    .padding(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 8.dp)
                    .height(165.dp),
                onCoinDetail = remember(showCoinDetailsDialog) { PointsMallCoinDetailsAction(showCoinDetailsDialog) },
                onAboutMall = remember(showAboutDialog) { PointsMallAboutAction(showAboutDialog) },
                onExchangeRecord = remember(showRecordDialog) { PointsMallRecordAction(showRecordDialog) }
            )
        }
        lazyListScope.item {
            MallTabsBar(
                tabs = tabList,
                selectedTabIndex = selectedTabIndex,
                onTabSelected = onTabSelected
            )
            Spacer(modifier = Modifier.height(11.7.dp))
        }
        // The whole grid is one lazy item, so every card is composed together rather than row by
        // row.
        lazyListScope.item {
            Column(
                modifier = Modifier.padding(horizontal = 8.dp)
            ) {
                // Splits awards into pairs, one Row each; for example, 5 awards give rows of 2, 2
                // and 1, and an empty list gives no rows.
                currentAwards.chunked(2).forEach { rowAwards ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        rowAwards.forEach { award ->
                            MallItemCard(
                                award,
                                modifier = Modifier.weight(1f),
                                onItemClick = onItemClick
                            )
                        }
                        // A lone card in the last row gets an equal-weight spacer, so it keeps
                        // half the width instead of filling the row.
                        if (rowAwards.size == 1) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
