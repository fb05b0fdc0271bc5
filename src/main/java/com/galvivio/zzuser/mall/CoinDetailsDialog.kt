/*
 * Renders the gold-coin detail bottom sheet. CoinDetailsDialog resets the view model to the TODAY
 * tab, collects its uiState and hands it to CoinDetailView, which stacks a title, the time tab
 * bar, a four-column grid table and pagination controls. Tab clicks go out through onTabChange,
 * and page clicks call loadPrevPage or loadNextPage only when the state reports that such a page
 * exists. DarkGridTable builds its grid from GridCell boxes that paint only their own right and
 * bottom lines, while an outer border and BottomSumRow close the remaining edges.
 * TimeTabsShortIndicator measures each tab label so that its underline matches the width of the
 * selected label.
 */
package com.galvivio.zzuser.mall

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.source.userinfo.model.CoinTimeTab
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUi
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinDetailUiState
import com.galvivio.zzcommon.source.userinfo.model.GoldCoinItemSource
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzuser.R

/**
 * Draws the fixed 40dp totals row under the table in the same four equal columns as the header and
 * data rows. Column two always shows a dash, and columns three and four show the preformatted
 * totals unless rows is empty, in which case they show a dash too. No cell draws a bottom line,
 * because the table's outer border supplies the bottom edge.
 */
@Composable
fun BottomSumRow(
    bg: Color,
    grid: Color,
    textMain: Color,
    totalRed: Color,
    lineThickness: Dp = 1.dp,
    rows: List<GoldCoinDetailUi>,
    totalGold: String,
    totalValidBet: String,
    needDrawTopLine: Boolean = true
) {
    val density = LocalDensity.current
    // Converts the line thickness to pixels once for the top-line drawLine; at density 3, the
    // default 1dp becomes 3px.
    val strokePx = with(density) { lineThickness.toPx() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp) // 已知固定高
            .background(bg)
            .then(
                if (needDrawTopLine) {
                    Modifier.drawBehind {
                        drawLine(grid, Offset(0f, 0f), Offset(size.width, 0f), strokePx)
                    }
                } else {
                    Modifier
                }
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // 第一列
        GridCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), // 关键：撑满 Row 高度，才能画出右边框
            gridColor = grid,
            lineThickness = lineThickness,
            drawRight = true,
            drawBottom = false
        ) {
            Text(stringResource(R.string.mall_total_coin), color = textMain, fontWeight = FontWeight.Bold, fontSize = 14.sp)
        }

        // 第二列
        GridCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            gridColor = grid,
            lineThickness = lineThickness,
            drawRight = true,
            drawBottom = false
        ) {
            // The second column has no total, so it shows a dash whatever the rows contain.
            Text("–", color = textMain, fontSize = 12.sp)
        }

        // 第三列
        GridCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            gridColor = grid,
            lineThickness = lineThickness,
            drawRight = true,
            drawBottom = false
        ) {
            // An empty list shows a dash instead of totalValidBet, so no total appears when there
            // are no detail rows.
            Text(
                text = if (rows.isEmpty()) "–" else totalValidBet,
                color = textMain,
                fontSize = 14.sp
            )
        }

        // 第四列：参与底部合计
        GridCell(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            gridColor = grid,
            lineThickness = lineThickness,
            drawRight = false,
            drawBottom = false
        ) {
            // Only the gold total uses totalRed; like column three, it falls back to a dash on an
            // empty list.
            Text(
                text = if (rows.isEmpty()) "–" else totalGold,
                color = totalRed,
                fontSize = 14.sp
            )
        }
    }
}


/**
 * Lays out the sheet contents top to bottom from one GoldCoinDetailUiState snapshot: a title with
 * the close action, the tab bar, the grid table and pagination. The table gets weight(1f), so it
 * takes whatever height the title, tabs, spacers and pagination leave, and its row area scrolls
 * inside that height.
 */
@Composable
fun CoinDetailView(
    onDismiss: () -> Unit,
    onTabChange: (CoinTimeTab) -> Unit,
    coinDetailPage: GoldCoinDetailUiState,
    onClickPre: () -> Unit,
    onClickNext: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TableTitleView(
            onDismiss,
            titleRes = stringResource(R.string.mall_coin_detail)
        )
        Spacer(Modifier.height(12.dp))
        val list = coinDetailPage.list
        TimeTabBar(coinDetailPage.selectedTab, onTabChange)
        Spacer(Modifier.height(12.dp))
        // Both totals are turned into strings and passed through CommonUtils.formatString1 before
        // reaching the table, which shows them exactly as given.
        val totalGold = CommonUtils.formatString1(coinDetailPage.totalGold.toString())
        val totalValidBet = CommonUtils.formatString1(coinDetailPage.totalValidBet.toString())
        DarkGridTable(
            rows = list,
            totalGold = totalGold,
            totalValidBet = totalValidBet,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
        Spacer(Modifier.height(20.dp))
        // The page callbacks are wrapped so that a click does nothing when the current state
        // reports no previous or next page. enablePre and enableNext pass the same flags to
        // PaginationButton for its own display.
        PaginationButton(
            currentPage = coinDetailPage.page,
            totalPage = coinDetailPage.totalPage,
            enablePre = coinDetailPage.hasPreviousPage,
            enableNext = coinDetailPage.hasNextPage,
            onClickPre = {
                if (coinDetailPage.hasPreviousPage) {
                    onClickPre.invoke()
                }
            },
            onClickNext = {
                if (coinDetailPage.hasNextPage) {
                    onClickNext.invoke()
                }
            })
    }
}

/**
 * Hosts CoinDetailView in a modal bottom sheet driven by PointsMallViewModel. The view model
 * supplies the state and handles paging, while tab clicks go to the caller's onTabChange and
 * dismissal goes to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun CoinDetailsDialog(
    onDismiss: () -> Unit,
    viewModel: PointsMallViewModel,
    onTabChange: (CoinTimeTab) -> Unit
) {
    // Keyed on Unit, this runs once each time the dialog enters composition. Every opening
    // therefore asks the view model for the TODAY tab directly, rather than going through
    // onTabChange.
    LaunchedEffect(Unit) {
        // 打开弹窗时切回今天
        viewModel.onTimeTabChanged(CoinTimeTab.TODAY)
    }

    // collectAsState recomposes the sheet on each uiState emission, so the results of tab and page
    // loads appear without further wiring.
    val uiState by viewModel.uiState.collectAsState()
    // skipPartiallyExpanded makes the sheet open straight to its full content height instead of
    // stopping at a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(R.color.color_FFFFFF_1E1E1E)
    ) {
        // windowInsetsPadding keeps the content above the navigation bar. heightIn caps the height
        // at 57% of the screen height in dp, so an 800dp screen gives 456dp. Because
        // CoinDetailView uses fillMaxSize, the content takes the whole cap, and the table's
        // weighted area absorbs what the fixed parts leave.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                // ✅ 关键：限制最大高度，而不是 fillMaxHeight
                .heightIn(
                    max = LocalConfiguration.current.screenHeightDp.dp * 0.57f // maxHeightRatio
                ),
            contentAlignment = Alignment.TopStart
        ) {
            CoinDetailView(
                onDismiss = onDismiss,
                onTabChange = onTabChange,
                coinDetailPage = uiState,
                onClickPre = {
                    viewModel.loadPrevPage()
                },
                onClickNext = {
                    viewModel.loadNextPage()
                }
            )
        }
    }
}

/**
 * Draws the four-column detail table: a header, then either a scrolling body of rows or a centered
 * empty message, and BottomSumRow pinned at the bottom. Lines come from GridCell borders plus the
 * box's outer border. For that reason the last column skips its right line and the outer frame
 * closes the grid.
 */
@Composable
fun DarkGridTable(
    rows: List<GoldCoinDetailUi>,
    totalGold: String,
    totalValidBet: String,
    modifier: Modifier = Modifier,
    lineThickness: Dp = 1.dp,
) {
    // The body and the header read the same color resource, so the header differs from the rows
    // only in its line and text styling.
    val bg = colorResource(R.color.color_FFFFFF_1E1E1E)
    val headerBg = colorResource(R.color.color_FFFFFF_1E1E1E)
    val grid = colorResource(R.color.color_E2E2F6_2F2F2F) // #E2E2F6
    val textMain = colorResource(R.color.color_1F2022_F9F9F9) // #1F2022
    val textSub = colorResource(R.color.color_8A8A8D_7E7E7E) // #8A8A8D
    val goldOrange = colorResource(R.color.color_EBC033) // #EBC033
    val totalRed = colorResource(R.color.color_C33E2D)

    // The header is 43dp, while data rows and BottomSumRow are 40dp each.
    val headerHeight = 43.dp
    val rowHeight = 40.dp
    // Padding comes before background and border, so the filled area and its frame are inset 15dp
    // from each side of the incoming width.
    Box(
        modifier = modifier
            .padding(start = 15.dp, end = 15.dp)
            .background(bg)
            .drawBehind { }
            .border(lineThickness, grid),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(headerHeight)
                    .background(headerBg),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // 第一列
                GridCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    gridColor = grid,
                    lineThickness = lineThickness,
                    drawRight = true,
                    drawBottom = true
                ) {
                    Text(
                        stringResource(R.string.mall_time),
                        color = textMain,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // 第二列
                GridCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    gridColor = grid,
                    lineThickness = lineThickness,
                    drawRight = true,
                    drawBottom = true
                ) {
                    Text(
                        stringResource(R.string.mall_game_type),
                        color = textMain,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // 第三列
                GridCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    gridColor = grid,
                    lineThickness = lineThickness,
                    drawRight = true,
                    drawBottom = true
                ) {
                    Text(
                        stringResource(R.string.mall_play_amount),
                        color = textMain,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // 第四列：参与底部合计
                // ✅ 最后一列：不画 drawRight
                GridCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    gridColor = grid,
                    lineThickness = lineThickness,
                    drawRight = false,
                    drawBottom = true
                ) {
                    Text(
                        stringResource(R.string.mall_get_gold_coin),
                        color = textMain,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Both branches give the middle area weight(1f). This keeps BottomSumRow at the bottom
            // of the table whether there are no rows or fewer rows than fit.
            if (rows.isEmpty()) {
                // ✅ empty：中间区域占满剩余高度，文案在中间
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The empty message sits in the center of the weighted area, between the
                    // header and the totals row.
                    Text(
                        text = stringResource(R.string.statusView_empty),
                        color = textSub,
                        fontSize = 12.sp
                    )
                }
                // rows is empty here, so BottomSumRow shows dashes instead of totals.
                BottomSumRow(
                    bg = bg,
                    grid = grid,
                    textMain = textMain,
                    totalRed = totalRed,
                    rows = rows,
                    totalGold = totalGold,
                    totalValidBet = totalValidBet,
                )
            } else {
                // rows
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // The index is unused. Each item becomes one row whose four cells each draw
                    // their own right and bottom lines, so no line between two rows is painted
                    // twice.
                    itemsIndexed(rows) { _, item ->
                        // 每行都画自己的 bottom + right（避免“缺下边框”体感）
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(bg)
                        ) {
                            // One modifier is shared by all four cells. Equal weight gives each
                            // cell a quarter of the row width, and the fixed height gives every
                            // row the same 40dp so that the vertical lines line up.
                            val cellModifier = Modifier
                                .weight(1f)
                                .height(rowHeight)

                            // 第一列
                            GridCell(
                                modifier = cellModifier,
                                gridColor = grid,
                                lineThickness = lineThickness,
                                drawRight = true,
                                drawBottom = true
                            ) {
                                // The date and the time stack as two centered lines inside the
                                // same 40dp cell.
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    // 第一行：日期（加粗）
                                    Text(
                                        text = item.dateText,
                                        color = textMain,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                    // 第二行：时间（灰），用换行：用空格模拟不太稳，这里用两行 Text 最稳
                                    Text(
                                        text = item.timeText,
                                        color = textSub,
                                        fontSize = 12.sp,
                                    )
                                }
                            }

                            // 第二列
                            GridCell(
                                modifier = cellModifier,
                                gridColor = grid,
                                lineThickness = lineThickness,
                                drawRight = true,
                                drawBottom = true
                            ) {
                                Text(item.gameTypeText, color = textMain, fontSize = 12.sp)
                            }

                            // 第三列
                            GridCell(
                                modifier = cellModifier,
                                gridColor = grid,
                                lineThickness = lineThickness,
                                drawRight = true,
                                drawBottom = true
                            ) {
                                // Valid bet and gold values in data rows use goldOrange, whereas
                                // the totals row uses textMain and totalRed.
                                Text(item.validBetText, color = goldOrange, fontSize = 12.sp)
                            }

                            // 第四列：参与底部合计
                            // ✅ 最后一列：不画 drawRight 但画 drawBottom
                            GridCell(
                                modifier = cellModifier,
                                gridColor = grid,
                                lineThickness = lineThickness,
                                drawRight = false,
                                drawBottom = true
                            ) {
                                Text(
                                    item.goldText,
                                    color = goldOrange,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }
                // BottomSumRow sits after the LazyColumn, outside the scrolling area, so the
                // totals stay visible while the rows scroll.
                BottomSumRow(
                    bg = bg,
                    grid = grid,
                    textMain = textMain,
                    totalRed = totalRed,
                    rows = rows,
                    totalGold = totalGold,
                    totalValidBet = totalValidBet
                )
            }

        }
    }
}


/**
 * Wraps content in a Box that paints at most a right line and a bottom line behind it, each
 * switched by its own flag. Because each cell draws only these two edges, neighbouring cells never
 * draw the same line twice. A cell's left and top edges come from the cell before it, the header
 * or the outer border.
 */
@Composable
private fun GridCell(
    modifier: Modifier = Modifier,
    gridColor: Color,
    lineThickness: Dp,
    drawRight: Boolean = true,
    drawBottom: Boolean = true,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable BoxScope.() -> Unit
) {
    // Reading the current density keeps the stroke at lineThickness dp on any screen.
    val strokePx = with(LocalDensity.current) { lineThickness.toPx() }
    Box(
        modifier = modifier.drawBehind {
            val w = size.width
            val h = size.height
            if (drawRight) {
                // A stroke is centered on its path, so shifting it in by half its width keeps it
                // inside the cell. With w = 120px and a 3px stroke, x = 118.5 and the line covers
                // 117 to 120px.
                val x = w - strokePx / 2
                drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, h),
                    strokeWidth = strokePx
                )
            }
            if (drawBottom) {
                // The same half-stroke inset applies to the bottom edge, so the line ends at the
                // cell's bottom edge rather than spilling into the next row.
                val y = h - strokePx / 2
                drawLine(
                    color = gridColor,
                    start = Offset(0f, y),
                    end = Offset(w, y),
                    strokeWidth = strokePx
                )
            }
        },
        contentAlignment = contentAlignment,
        content = content
    )
}


/**
 * Finds the position of the selected CoinTimeTab among all enum values and shows the tabs through
 * TimeTabsShortIndicator, passing clicks back unchanged.
 */
@Composable
fun TimeTabBar(
    selectedTab: CoinTimeTab,
    onTabChange: (CoinTimeTab) -> Unit,
) {
    // 用 remember（因为列表是常量），比 rememberSaveable 轻，也足够稳定
    val tabs = remember { CoinTimeTab.values().toList() }
    // indexOf returns -1 for a tab that is not in the list. coerceAtLeast(0) turns that into the
    // first tab, so TabRow always receives an index of 0 or more.
    val selectedIndex = tabs.indexOf(selectedTab).coerceAtLeast(0)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TimeTabsShortIndicator(
            tabs = tabs,
            selectedIndex = selectedIndex,
            onTabChange = onTabChange
        )
    }
}

/**
 * Builds a transparent TabRow without a divider, whose underline is as wide as the selected tab's
 * label rather than the whole tab. textWidthsPx starts with one 0 per tab and is recreated when
 * tabs changes. Each label writes its measured pixel width into it during layout, and the
 * indicator reads it. Because the list is snapshot state, a new width makes the indicator redraw.
 */
@Composable
fun TimeTabsShortIndicator(
    tabs: List<CoinTimeTab>,
    selectedIndex: Int,
    onTabChange: (CoinTimeTab) -> Unit,
    modifier: Modifier = Modifier
) {
    val underline = colorResource(R.color.color_C33E2D)
    val textSelected = colorResource(R.color.color_1F2022_F9F9F9)
    val textUnselected = colorResource(R.color.color_B6B6B6_88888C)

    // 1) 每个 tab 的文字宽度（px）
    val textWidthsPx = remember(tabs) { mutableStateListOf<Int>().apply { tabs.forEach { add(0) } } }

    // If selectedIndex has no matching tab position, the indicator lambda returns early and no
    // underline is drawn.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        containerColor = androidx.compose.ui.graphics.Color.Transparent,
        indicator = { tabPositions ->
            val pos = tabPositions.getOrNull(selectedIndex) ?: return@TabRow

            val density = LocalDensity.current
            val textWidthDp = textWidthsPx.getOrNull(selectedIndex) ?: 0

            // 2) indicator 目标宽度：默认用文字宽度 -（不够时兜底）
            val wantedIndicatorWidth = if (textWidthDp > 0) {
                // Once a label has been measured, its pixel width becomes dp, so 120px at density
                // 3 gives 40dp. The underline is then centered in the tab: for a tab at left 90dp,
                // 90dp wide, with a 40dp label, the line starts at 90 + (90 - 40) / 2 = 115dp.
                with(density) { textWidthDp.toDp() }
            } else {
                // Before the first measurement the stored width is still 0, so the underline falls
                // back to 45% of the tab width, for example 40.5dp for a 90dp tab.
                pos.width * 0.45f
            }

            // 3) indicator 的 x：水平居中于格子
            val indicatorLeft = pos.left + (pos.width - wantedIndicatorWidth) / 2

            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(x = indicatorLeft)
                    .padding(bottom = 2.dp) // indicator离底部间距，可调
                    .width(wantedIndicatorWidth)
                    .height(3.dp)
                    .background(underline, RoundedCornerShape(100.dp))
            )
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, tab ->
                val selected = selectedIndex == index

                // remember inside forEachIndexed is tied to each tab's position, so each tab keeps
                // its own interaction source across recompositions.
                val interactionSource = remember { MutableInteractionSource() }

                // selectable with indication = null gives the whole padded box the click and Tab
                // semantics without a ripple. The click passes the tab's enum value, not its
                // index.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp, vertical = 10.dp)
                        .selectable(
                            selected = selected,
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Tab,
                            onClick = { onTabChange(tab) }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // onGloballyPositioned stores the label's own width, which excludes the box
                    // padding, in this tab's slot. The selected label is bold, so a change of
                    // selection can change the width and move the underline again.
                    Text(
                        text = tab.title,
                        modifier = Modifier.onGloballyPositioned { coords ->
                            // ✅ 拿到“文字真实宽度”（px）
                            textWidthsPx[index] = coords.size.width
                        },
                        color = if (selected) textSelected else textUnselected,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        fontSize = 14.sp
                    )
                }
            }
        }
    )
}

/**
 * A preview that renders CoinDetailView with fixed sample state: page 1 of 3, two rows and no-op
 * callbacks. This lets the table and pagination be checked without a view model.
 */
@Preview(showBackground = true)
@Composable
fun showss() {
    CoinDetailView(onDismiss = {

    }, onTabChange = {

    },
        coinDetailPage = GoldCoinDetailUiState(
            selectedTab = CoinTimeTab.TODAY,
            page = 1,
            totalPage = 3,
            totalGold = 1000L,
            totalValidBet = 100L,
            list = listOf<GoldCoinDetailUi>(
                GoldCoinDetailUi(
                    time = 23000003L,
                    dateText = "2025-12-12",
                    timeText = "18:30",
                    gameTypeText = "棋牌",
                    validBetText = "100",
                    goldText = "10",
                    source = GoldCoinItemSource.VALID,
                    sourceId = 111111111
                ),
                GoldCoinDetailUi(
                    time = 23000003L,
                    dateText = "2025-12-16",
                    timeText = "19:30",
                    gameTypeText = "真人",
                    validBetText = "200",
                    goldText = "20",
                    source = GoldCoinItemSource.VALID,
                    sourceId = 1221122
                ),
            )), onClickPre = {

        }, onClickNext = {

        })
}
