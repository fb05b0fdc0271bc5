/*
 * Shows a points mall screen where goods bought with gold coins are listed under tabs and opened
 * in detail, redeem and record dialogs. PointsMallActivity sets the Compose content and passes an
 * optional tip from its launch intent, which it shows once in a top banner. PointsMallScreen keeps
 * the selected tab index. PointsMallPage collects the view model's flows for goods, balance, claim
 * result, exchange records and VIP messages, and groups the goods into tabs with buildAwardsMap.
 * It renders a scrolling header, a sticky tab bar, a two-column card grid and a floating balance
 * badge, and opens each dialog through its own local boolean flag.
 */
package com.galvivio.zzuser.mall

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.utils.ZZTopBanner
import android.annotation.SuppressLint
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.constants.UrlManage
import com.galvivio.zzcommon.source.userinfo.model.Award
import com.galvivio.zzcommon.source.userinfo.model.CoinTimeTab
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordPageUi
import com.galvivio.zzcommon.source.userinfo.model.buildLimitText
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.widget.BaseTitleBar
import com.galvivio.zzuser.R
import com.galvivio.zzuser.welfare.WelFareActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hosts the Compose screen and holds the banner text it was started with until the first resume
 * shows it.
 */
class PointsMallActivity : BaseActivity() {

    /**
     * Scoped to the activity by the viewModels delegate, so the same model outlives configuration
     * changes and is handed to every composable below.
     */
    private val pointsMallModel by viewModels<PointsMallViewModel>()
    /**
     * Null means no banner is pending; it is filled in onCreate and set back to null by
     * showWelfareBlacklistTip.
     */
    private var welfareBlacklistTip: String? = null

    /**
     * The field is cleared before the banner is shown, so later onResume calls, such as after
     * returning from another screen, do not show the same tip again.
     */
    private fun showWelfareBlacklistTip() {
        welfareBlacklistTip?.let { tipText ->
            welfareBlacklistTip = null
            ZZTopBanner.show(this, tipText, com.galvivio.zzcommon.R.drawable.icon_error_toast)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; an intent started without the extra leaves the field null and no banner
        // appears.
        welfareBlacklistTip = intent.getStringExtra(EXTRA_WELFARE_BLACKLIST_TIP)
        // Removing the extra from the intent object means any later read of that same intent finds
        // no tip.
        intent.removeExtra(EXTRA_WELFARE_BLACKLIST_TIP)
        // The finish lambda becomes the title bar's back action inside PointsMallPage.
        setContent {
            PointsMallScreen({ finish() }, pointsMallModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // The banner waits for onResume rather than onCreate, so it appears once the activity is
        // in the foreground; the first resume after creation shows it.
        showWelfareBlacklistTip()
    }

    companion object {
        private const val EXTRA_WELFARE_BLACKLIST_TIP = "extra_welfare_blacklist_tip"

        /**
         * Starts the mall from whatever activity AppManager reports as current, which also serves
         * as the Intent's context.
         */
        @JvmStatic
        fun startMallActivity(welfareBlacklistTip: String? = null) {
            val preActivity = AppManager.currentActivity()
            val intent = Intent(preActivity, PointsMallActivity::class.java)
            // Null or blank text adds no extra, so for example "   " opens the mall without a
            // banner.
            welfareBlacklistTip?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra(EXTRA_WELFARE_BLACKLIST_TIP, it)
            }
            preActivity.startActivity(intent)
        }
    }
}


/**
 * Draws one line of text that shrinks from maxFontSize toward minFontSize until it fits its width,
 * animating each size change.
 */
@Composable
fun AutoResizeAnimatedText(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 10.sp,
    step: TextUnit = 1.sp,
    color: Color = Color.White,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign = TextAlign.Center,
    animationDurationMillis: Int = 160,
    style: TextStyle = TextStyle.Default
) {
    // Keyed on text, so new text restarts at the maximum size; a balance changing from 999 to
    // 12,345 is measured again from 14sp.
    val fontSizeState = remember(text) { mutableStateOf(maxFontSize.value) }
    var fontSize by fontSizeState
    // Also keyed on text. Once set, every later layout is ignored, so the chosen size stays put
    // even when the animation or parent triggers more layouts.
    val lockedState = remember(text) { mutableStateOf(false) }
    var locked by lockedState

    // The Text is drawn at this animated value, while fontSize holds only the target the search
    // has reached.
    val animatedFontSize by animateFloatAsState(
        targetValue = fontSize,
        animationSpec = tween(durationMillis = animationDurationMillis, easing = FastOutSlowInEasing),
        label = "AutoResizeAnimatedTextSize"
    )

    // The fontFamily argument below takes precedence over any family in the passed style, so this
    // resource font is used in every case.
    val fontFamily = FontFamily(Font(R.font.dinpro_bold))

    // Each layout that overflows the width lowers the target by one step, which triggers another
    // layout, until a layout fits or the minimum is reached; either way the size then locks. With
    // the defaults (14sp down to 10sp in 1sp steps) that is at most five tries: 14, 13, 12, 11,
    // 10. The overflow check measures the animated size on screen, so an overflow seen before the
    // animation reaches the target is ignored.
    val onTextLayout = remember(lockedState, fontSizeState, step, minFontSize) {
        { result: TextLayoutResult ->
            if (!locked) { // 只在未锁定时处理
                val overflow = result.didOverflowWidth
                // The font size in layoutInput is the animated size used for this layout. A target
                // of 13sp with a layout at 13.6sp that overflows is skipped, because a later
                // layout at the target will be checked again.
                if (overflow && result.layoutInput.style.fontSize.value > fontSize) {
                    // 动画尚未到达目标尺寸，等待
                } else if (overflow) {
                    // The next step is taken from the target and not from the animated size. With
                    // a target of 11sp, a 1sp step and a 10sp minimum, the next target is 10sp.
                    val next = fontSize - step.value
                    if (next >= minFontSize.value) {
                        // Lowering the target changes animatedFontSize, which triggers the next
                        // layout and thus the next check.
                        fontSize = next
                    } else {
                        // 已达到最小尺寸，锁定避免循环
                        fontSize = minFontSize.value
                        // For example, a layout at 10sp that still overflows would make the next
                        // step 9sp, which is below the minimum; the size stays at 10sp and the
                        // text is clipped.
                        locked = true
                    }
                } else {
                    // 不溢出即可判定最佳尺寸
                    locked = true
                }
            }
        }
    }

    // softWrap false with maxLines 1 keeps the text on one line, so running out of room shows up
    // as didOverflowWidth, and TextOverflow.Clip cuts the text off instead of adding an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = animatedFontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Draws a fixed 77 by 81dp badge with an icon, a label and the balance text, which resizes itself
 * to fit the badge width.
 */
@Composable
private fun BalanceFloating(
    modifier: Modifier = Modifier,
    balanceText: String,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // Background and border share the rounded shape, and clip comes before clickable, so the press
    // ripple stays inside the rounded corners.
    Box(
        modifier = modifier
            .size(width = 77.dp, height = 81.dp)
            .background(colorResource(R.color.color_80000000), shape)
            .border(1.dp, colorResource(R.color.color_80E1E1E1), shape)
            .clip(shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = R.drawable.ic_currency_cny),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
                contentScale = androidx.compose.ui.layout.ContentScale.Crop
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.mall_glod_balance),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(1.dp))
            // balanceText comes already formatted from the caller; this text only picks a size
            // between 14sp and 10sp that fits.
            AutoResizeAnimatedText(
                text = balanceText,
                maxFontSize = 14.sp,
                minFontSize = 10.sp,
                step = 1.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Layers the header background image under a column that holds three link labels and a banner
 * image, and forwards each label tap to its callback.
 */
@Composable
fun CoinMallHeaderArea(
    modifier: Modifier = Modifier,
    onCoinDetail: () -> Unit,
    onAboutMall: () -> Unit,
    onExchangeRecord: () -> Unit
) {
    // Clipping the outer box with this shape also rounds the corners of the background image,
    // which fills the box through matchParentSize.
    val headerShape = RoundedCornerShape(12.27f.dp)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(headerShape),
        contentAlignment = Alignment.TopStart
    ) {
        // 1) 背景图
        Image(
            painter = painterResource(id = R.drawable.bg_coin_mall_header),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),  // 背景在下层
            contentScale = ContentScale.Crop
        )

        // 2) 前景内容：包含“积分明细/关于商城/兑换记录”和下方的banner
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 积分明细/关于商城/兑换记录
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 21.dp, top = 9.22f.dp, end = 14.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The two spacers share the leftover width equally, so the first label sits at the
                // start, the last at the end, and the gaps on either side of the middle label are
                // the same.
                HeaderTabText(stringResource(R.string.mall_coin_detail), onCoinDetail)
                Spacer(Modifier.weight(1f))
                HeaderTabText(stringResource(R.string.mall_about), onAboutMall)
                Spacer(Modifier.weight(1f))
                HeaderTabText(stringResource(R.string.mall_record), onExchangeRecord)
            }

            // 下方banner图
            val bannerShape = RoundedCornerShape(12.27f.dp)
            // The banner has a fixed height of about 132dp and crops the image to fill the full
            // width.
            Image(
                painter = painterResource(id = R.drawable.ic_mall_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(131.94f.dp)
                    .clip(bannerShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Draws one header link as a label followed by a small arrow; the whole row is the tap target.
 */
@Composable
private fun HeaderTabText(text: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the 6 by 4dp padding is part of the touch area and of
    // the clipped ripple.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            color = colorResource(R.color.color_1F2022_F9F9F9),
            fontSize = 12.27f.sp
        )
        Spacer(Modifier.width(2.05f.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_right),
            contentDescription = null,
            modifier = Modifier.size(10.23f.dp),
            contentScale = ContentScale.Inside
        )
    }
}

/**
 * 商城商品卡片
 * - 尺寸：固定高度 240.dp
 * - 背景圆角：10.23.dp
 * - 主图：ContentScale.Fit
 * - 左上角 VIP 等级标签
 * - 价格、库存文案、计价单位
 *
 * 依赖：coil-compose（SubcomposeAsyncImage）
 * 占位图：mall_item_holder
 */
@Composable
fun MallItemCard(
    product: Award,
    modifier: Modifier = Modifier,
    onItemClick: (Award) -> Unit
) {
    // The same shape is used for the clip and the background so the card's fill and ripple have
    // matching corners.
    val shape = RoundedCornerShape(10.23f.dp)

    // Clicks are turned off once product.individualFinish is true; the overlay further down then
    // covers the card.
    Box(
        modifier = modifier
            .height(240.dp)
            .clip(shape)
            .background(colorResource(R.color.color_FFFFFF_1E1E1E), shape)
            .clickable(enabled = !product.individualFinish) { onItemClick(product) },
        contentAlignment = Alignment.TopStart
    ) {
        // 主内容（商品图 + 名称 + 价格 + 库存）
        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = 11.dp),
            verticalArrangement = Arrangement.Top, // 顶对齐
            horizontalAlignment = Alignment.Start
        ) {
            // 商品图片区域
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // One trailing slash is removed from the root URL, so an image path that starts
                // with a slash is joined with a single slash.
                val awardUrl = UrlManage.getRootUrl().removeSuffix("/") + product.image
                // The placeholder painter is resolved here in the card's composition and reused
                // inside the image's content lambda.
                val holder = painterResource(id = R.drawable.mall_item_holder)
                Box(
                    modifier = Modifier
                        .padding(top = 8.19f.dp)
                        .size(width = 137.12f.dp, height = 139.16f.dp),
                    contentAlignment = Alignment.Center
                ) {
                // SubcomposeAsyncImage composes its content lambda with the current painter, so
                // the branch below can choose what to draw for each load state.
                SubcomposeAsyncImage(
                    model = awardUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                ) {
                    // Loading and Error show the 52dp placeholder centred in the image box. Any
                    // other state, including Success, draws the loaded image filling the 137 by
                    // 139dp box with Fit scaling.
                    when (painter.state) {
                        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
                            // 加载中或失败时使用占位图，保持原本大小
                            Image(
                                painter = holder,
                                contentDescription = null,
                                modifier = Modifier.size(52.dp)
                            )
                        }
                        else -> {
                            // 渲染真实图片
                            SubcomposeAsyncImageContent(
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
                }
            }
            // The name may wrap to two lines; the weighted spacer after it takes up the leftover
            // height, so the price and stock rows stay at the bottom of the 240dp card.
            Spacer(Modifier.height(4.5f.dp))
            // 商品名称（最多两行）
            Text(
                text = product.awardName,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp),
                color = colorResource(R.color.color_222222_DDDDDD),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                minLines = 1
            )
            // 让后面内容贴底（通过占位弹性空间）
            Spacer(Modifier.weight(1f))
            // 价格 + 单位
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // 价格
                val text = CommonUtils.formatString1(product.goldCost.toLong().toString())
                // The cost is converted to Long and then to a string before formatString1 formats
                // it for display.
                Text(
                    text = text,
                    color = colorResource(R.color.color_C33E2D),
                    fontSize = 18.42f.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(3.07f.dp))
                // 计价单位
                Text(
                    text = stringResource(R.string.mall_gold),
                    color = colorResource(R.color.color_C33E2D),
                    fontSize = 14.33f.sp
                )
            }
            // The row below always shows the fixed no-limit string on the left; only the
            // right-hand text depends on the product's individual limit and limit type.
            Spacer(Modifier.height(5.28f.dp))
            // 库存/数量文案
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // 总库存
                Text(
                    text = stringResource(R.string.mall_no_limit),
                    color = colorResource(R.color.color_B6B6B6_88888C),
                    fontSize = 10.sp,
                    lineHeight = 18.sp
                )
                // 兑换限制
                Text(
                    text = buildLimitText(product.individualLimit, product.individualLimitType),
                    color = colorResource(R.color.color_B6B6B6_88888C),
                    fontSize = 10.sp,
                    lineHeight = 18.sp
                )
            }
        }
        // Composed after the column, so this tag is drawn on top of the image in the card's
        // top-left corner. vipLimit 1 and maxVipLimit 5 give "V1-V5".
        VipLimitScreen(
            modifier = Modifier.height(17.dp).align(alignment = Alignment.TopStart),
            text = "V${product.vipLimit}-V${product.maxVipLimit}"
        )
        // When the personal limit is used up, a tinted layer fills the whole card and shows a
        // centred white pill with the limit-reached message.
        if (product.individualFinish) {
            Box(
                modifier = Modifier.matchParentSize()
                    .background(colorResource(R.color.color_66767679_8088888C))
                    .clickable(enabled = false) {

                    },
                contentAlignment = Alignment.Center
            ) {
                // The very large corner radius turns the padded white box into a pill whatever the
                // text length.
                Box(modifier = Modifier.clip(RoundedCornerShape(102.33f.dp))
                    .background(Color.White)
                    .padding(horizontal = 22.dp, vertical = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = stringResource(R.string.mall_get_max),
                        color = colorResource(R.color.color_1F2022),
                        fontSize = 14.33f.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}


/**
 * 积分商城 Tab 栏（LazyRow，可扩展）
 * - 交互：处理点击 -> 选中并滚动到对应 Item 可见位置
 * - 渲染：选中态红色 + 下划线；未选中灰色
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MallTabsBar(
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // An empty list draws nothing. This also keeps coerceIn below from getting the range 0 to -1,
    // which would throw.
    if (tabs.isEmpty()) return
    // The scroll state is remembered across recompositions so ensureVisible and LaunchedEffect
    // both act on the row that is on screen.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // 自动滚动到可见位置
    fun ensureVisible(index: Int) {
        // The coroutine is launched in the composition scope, so a scroll still running is
        // cancelled when the tab bar leaves composition.
        if (tabs.isEmpty()) return
        scope.launch {
            // 等待一次布局可用，避免在首次进屏即可调用时获取到空的 layoutInfo
            snapshotFlow { listState.layoutInfo }
                .first { it.visibleItemsInfo.isNotEmpty() || it.totalItemsCount > 0 }
            // Read again after the snapshotFlow wait, so the offsets come from a layout that
            // already contains items.
            val layoutInfo = listState.layoutInfo
            // A tab that is not visible at all is scrolled to with animateScrollToItem, which
            // brings it to the start of the row.
            val visibleInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (visibleInfo == null) {
                listState.animateScrollToItem(index)
                return@launch
            }
            // Item and viewport offsets are compared in the same coordinate space to find how much
            // of the tab is clipped.
            val viewportStart = layoutInfo.viewportStartOffset
            val viewportEnd = layoutInfo.viewportEndOffset
            val itemStart = visibleInfo.offset
            val itemEnd = visibleInfo.offset + visibleInfo.size
            // With a viewport of 0 to 400 and a tab at offset 350 that is 120 wide, the end is
            // 470, so the row scrolls forward 70. A tab at offset -30 makes the row scroll back by
            // 30.
            if (itemStart < viewportStart) {
                listState.animateScrollBy((itemStart - viewportStart).toFloat())
            } else if (itemEnd > viewportEnd) {
                listState.animateScrollBy((itemEnd - viewportEnd).toFloat())
            }
        }
    }

    // The parent is told about the new selection first, then the row scrolls to the tapped index.
    // When the index comes back changed, LaunchedEffect runs ensureVisible for it again.
    fun selectTab(i: Int) {
        onTabSelected(i)
        ensureVisible(i)
    }

    val selectedColor = colorResource(R.color.color_C33E2D)
    val normalColor = colorResource(R.color.color_B6B6B6)
    val underlineHeight = 3.21f.dp
    // The underline has a fixed width, no matter how long the label is.
    val underlineWidth = 27.78f.dp  // Fixed width under text
    val tabHeight = 27.41f.dp

    BoxWithConstraints(modifier = Modifier
        .fillMaxWidth()
        .height(tabHeight)) {
        // 稳定 selectedTabIndex，避免越界
        val safeSelected = selectedTabIndex.coerceIn(0, tabs.lastIndex)

        // The 8dp content padding keeps the first and last tabs off the screen edges.
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemsIndexed(tabs) { index, label ->
                val selected = index == safeSelected
                val color = if (selected) selectedColor else normalColor
                val weightMod = if (selected) FontWeight.Bold else FontWeight.Normal

                // The padding comes before clickable, so the 20.62dp on each side is outside the
                // touch area and only the label and underline take taps.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.62f.dp)
                        .clickable { selectTab(index) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = label,
                        color = color,
                        fontSize = 14.sp,
                        fontWeight = weightMod,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // An unselected tab gets a spacer of the underline's height, so every tab is
                    // equally tall and labels don't move when the selection changes.
                    Spacer(Modifier.height(2.33f.dp))
                    // Only show underline if selected, fixed size under text
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .size(underlineWidth, underlineHeight)
                                .background(selectedColor, RoundedCornerShape(4.dp))
                        )
                    } else {
                        // Empty space to maintain consistent height
                        Spacer(Modifier.height(underlineHeight))
                    }
                }
            }
        }
    }

    // Active item or item count changed -> keep visible
    LaunchedEffect(key1 = selectedTabIndex, key2 = tabs.size) {
        // Keyed on both the index and the tab count, so the selected tab is scrolled into view
        // when the selection changes and when the tabs are first filled in. Only an index within
        // range leads to a scroll.
        if (tabs.isNotEmpty() && selectedTabIndex >= 0 && selectedTabIndex < tabs.size) ensureVisible(selectedTabIndex)
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun PointsMallPage(
    vm: PointsMallViewModel,
    onBack: () -> Unit = {},
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Dialog state management
    var showAboutDialog by remember { mutableStateOf(false) }
    // Each dialog has its own flag, so more than one dialog can be composed at the same time, such
    // as the goods detail and not-enough dialogs.
    var showRecordDialog by remember { mutableStateOf(false) }
    var showCoinDetailsDialog by remember { mutableStateOf(false) }
    var showItemDialog by remember { mutableStateOf(false) }
    var showVipDialog by remember { mutableStateOf(false) }
    var showGetSuccessDialog by remember { mutableStateOf(false) }
    var showNotEnoughDialog by remember { mutableStateOf(false) }
    // The cost and balance reported by GoodsDetailDialog's not-enough callback are stored here for
    // GoldNotEnoughDialog.
    var notEnoughCostGold by remember { mutableStateOf(0L) }
    var notEnoughBalanceGold by remember { mutableStateOf(0L) }
    // A String flow in which "" means nothing is pending; the effect further down resets it to ""
    // after handling a message.
    val vipState by vm.vipStateFlow.collectAsState()
    val bannerPainter = painterResource(id = R.drawable.ic_mall_bg)
    val bannerIntrinsicW = bannerPainter.intrinsicSize.width
    val bannerIntrinsicH = bannerPainter.intrinsicSize.height
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val goodListState = vm.goldListStateFlow.collectAsStateWithLifecycle()
    // Only a Success state gives items; any other state gives an empty list, which empties both
    // the tab bar and the grid.
    val dataItems = remember(goodListState.value) {
        (goodListState.value as? ComposeUiResource.Success)?.data ?: emptyList()
    }
    // Rebuilt on each recomposition. The order of the map's keys sets the order of the tabs, and a
    // tab's index is used to look up its goods.
    val awardsMap = vm.buildAwardsMap(dataItems)
    val tabsList = awardsMap.keys.toList()
    // getOrNull turns an index with no tab into a null key and so an empty grid instead of an
    // exception.
    val key = tabsList.getOrNull(selectedTabIndex)
    val currentList = if (key != null) awardsMap[key] ?: emptyList() else emptyList()

    val balanceState by vm.goldBalanceStateFlow.collectAsStateWithLifecycle()
    // The balance counts as 0 until the balance flow reaches Success.
    val goldBalance = when (val balance = balanceState) {
        is ComposeUiResource.Success -> balance.data.coinBalance
        else -> 0L
    }

    val getGoldCoinState by vm.coinGoldGetStateFlow.collectAsState()
    // Handle gold coin get result
    LaunchedEffect(getGoldCoinState) {
        // Success opens the success dialog, clears the state and reloads the goods. The effect
        // then runs again for the cleared value and does nothing.
        when (val s = getGoldCoinState) {
            is ComposeUiResource.Success -> {
                showGetSuccessDialog = true
                vm.clearGetGoldCoinState()
                vm.getGoldList()
            }
            is ComposeUiResource.Error -> { val msg = s.throwable.message ?: "Unknown error"; if (msg.isNotEmpty()) ZZToastAlertUtil.showError(AppManager.currentActivity(), msg) }
            else -> Unit
        }
    }
    // Exchange record data
    var exchangeRecordItem = remember { mutableStateOf(ExchangeRecordPageUi()) }
    // Collected every time, though only the record dialog shows the records.
    val recordResult = vm.exchangeRecordUiStateFlow.collectAsState()
    // This runs during composition; only the Error toast waits for an effect. Success copies the page into
    // exchangeRecordItem, while Empty and Loading leave the previous page in place.
    when (val s = recordResult.value) {
        ComposeUiResource.Empty -> Unit
        is ComposeUiResource.Error -> LaunchedEffect(s) { val msg = s.throwable.message ?: "Unknown error"; ZZToastAlertUtil.showError(AppManager.currentActivity(), msg) }
        ComposeUiResource.Loading -> Unit
        is ComposeUiResource.Success -> { exchangeRecordItem.value = s.data }
    }
    // Handle VIP-related errors
    LaunchedEffect(vipState) {
        // Messages containing the word for level open the VIP dialog; any other message is shown
        // as an error toast.
        if (vipState.isNotEmpty()) {
            // Check if it's a level restriction message
            val isLevelError = vipState.contains("等级")
            if (isLevelError) {
                showVipDialog = true
                // The flow is set back to "" because a StateFlow does not emit a value equal to
                // its current one; without the reset, the same message arriving again would not
                // run this effect a second time.
                vm.vipStateFlow.value = "" // Clear the state after showing dialog
            } else {
                // For other errors, show as toast
                ZZToastAlertUtil.showError(AppManager.currentActivity(), vipState)
                vm.vipStateFlow.value = "" // Clear the state
            }
        }
    }
    // Holds the card that was last tapped; the detail dialog reads it and is opened only while it
    // is not null.
    val clickItem = remember { mutableStateOf<Award?>(null) }
    // Keyed on the remembered state holder, so every card gets the same lambda object across
    // recompositions.
    val onItemClick = remember (clickItem) { { it: Award ->
        clickItem.value = it
        showItemDialog = true
    } }

    // The title bar goes in the Scaffold's topBar slot; with the content insets set to zero,
    // scaffoldPadding only makes room for that bar.
    Scaffold(
        topBar = {
            val title = stringResource(R.string.mall_points)
            val titleBarHeight = 56.dp
            // Title bar overlaying
            val onBackClick = remember(onBack) { {
                onBack()
            } }
            BaseTitleBar(
                title = title,
                onBack = onBackClick,
                height = titleBarHeight
            )
        },
        // Prevent Scaffold from adding insets
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .background(colorResource(R.color.color_F5FAFC_121212)),
            contentAlignment = Alignment.TopStart
        ) {
            // Scrollable content
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.color_F5FAFC_121212)),
            ) {
                // The header is an ordinary item, so it scrolls away with the content.
                item {
                    CoinMallHeaderArea(
                        modifier = Modifier
                        // Prevent header from adding its own internal padding
                            .padding(PaddingValues(0.dp))
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        onCoinDetail = remember(showCoinDetailsDialog) { { showCoinDetailsDialog = true } },
                        onAboutMall = remember(showAboutDialog) { { showAboutDialog = true } },
                        onExchangeRecord = remember(showRecordDialog) { { showRecordDialog = true } }
                    )
                }

                // stickyHeader, which needs the ExperimentalFoundationApi opt-in, pins the tab bar
                // to the top once the header has scrolled past.
                stickyHeader {
                    MallTabsBar(
                        tabsList,
                        selectedTabIndex,
                        onTabSelected
                    )
                }
                // Grid content for the selected tab
                item {
                    // Every card of the selected tab is composed inside this one lazy item, as
                    // fixed-width rows of two.
                    val itemWidth = 182.dp
                    val spacing = 8.dp
                    val columns = 2
                    Spacer(Modifier.height(spacing))
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = spacing)) {
                        // chunked(2) splits five goods into rows of 2, 2 and 1. Full rows use
                        // SpaceBetween, which pushes the two cards to the row edges.
                        currentList.chunked(columns).forEach { rowItems ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = if (rowItems.size < columns) Arrangement.Start else Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                rowItems.forEachIndexed { index, product ->
                                    if (rowItems.size < columns && index == 0) Spacer(Modifier.width(spacing))
                                    MallItemCard(product, Modifier.width(itemWidth), onItemClick)
                                    if (rowItems.size < columns && index == rowItems.size - 1 && index == 0) Spacer(Modifier.width(spacing))
                                }
                            }
                            // The same 8dp gap is added below every row, including the last.
                            Spacer(Modifier.height(spacing))
                        }
                    }
                }
            }
            // Added last to the Box, so the badge is drawn above the list. It is kept clear of the
            // system bars on the end and bottom edges and raised another 54dp.
            val windowInsets = WindowInsets.systemBars
            BalanceFloating(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(windowInsets.only(WindowInsetsSides.End + WindowInsetsSides.Bottom).asPaddingValues())
                    .padding(bottom = 54.dp),
                balanceText = CommonUtils.formatString1(goldBalance.toString()),
                onClick = {}
            )
        }
    }
    // About Mall Dialog
    if (showAboutDialog) {
        // The composable runs only while the flag is true, so a dismiss that sets it to false
        // removes the dialog on the next composition.
        val OnDismiss = remember(showAboutDialog) { { showAboutDialog = false } }
        AboutCoinMallDialog(vm, onDismiss = OnDismiss)
    }
    // Coin Details Dialog
    if (showCoinDetailsDialog) {
        val onDismiss = remember(showCoinDetailsDialog) { { showCoinDetailsDialog = false } }
        // Switching the time tab in the coin details dialog is handed to the view model's
        // onTimeTabChanged.
        val onTab = { tab: CoinTimeTab -> vm.onTimeTabChanged(tab) }
        CoinDetailsDialog(onDismiss = onDismiss, viewModel = vm, onTabChange = onTab)
    }
    // Exchange Records Dialog
    if (showRecordDialog) {
        val onDismiss = remember(showRecordDialog) { { showRecordDialog = false } }
        ExchangeRecordsDialog(vm, onDismiss = onDismiss)
    }
    // Goods Detail Dialog
    if (showItemDialog && clickItem.value != null) {
        // The null check on clickItem in the condition above is what the !! on clickItem.value
        // below relies on.
        val onDismiss = remember(showItemDialog) { { showItemDialog = false } }
        // Both callbacks call redeemAward with the item id; they differ only in the boolean
        // argument.
        val onRedeem = { id: Int -> vm.redeemAward(id, false) }
        val onRedeemChange = { id: Int -> vm.redeemAward(id, true) }
        // Stores the cost and balance, then raises the not-enough flag without clearing
        // showItemDialog, so the detail dialog stays composed under the new dialog.
        val onNotEnough = remember(notEnoughCostGold, notEnoughBalanceGold, showNotEnoughDialog) { { cost: Long, balance: Long ->
            notEnoughCostGold = cost
            notEnoughBalanceGold = balance
            showNotEnoughDialog = true
        } }
        // goldBalance here is the same figure as in the floating badge, so it is 0 until the
        // balance has loaded.
        GoodsDetailDialog(
            onDismiss,
            onRedeem,
            onRedeemChange,
            clickItem.value!!,
            goldBalance,
            onNotEnough
        )
    }
    // Raised only by the VIP message effect when the message mentions level.
    if (showVipDialog) {
        val onDismiss = remember(showVipDialog) { { showVipDialog = false } }
        VipDialog(onDismiss = onDismiss)
    }

    // Get Success Dialog
    if (showGetSuccessDialog) {
        // Confirming closes the dialog and then starts WelFareActivity; dismissing below only
        // closes it.
        val onConfirm = remember(showGetSuccessDialog) { {
            showGetSuccessDialog = false
            // Jump to WelFareActivity when user confirmed the success dialog
            WelFareActivity.start()
        } }
        val onDismiss = remember(showGetSuccessDialog) { { showGetSuccessDialog = false } }
        GetSuccessDialog(onGoToCenter = onConfirm, onDismiss = onDismiss)
    }

    // Gold Not Enough Dialog
    if (showNotEnoughDialog) {
        // Shows the cost and balance last stored by the goods detail dialog's not-enough callback.
        val onDismiss = remember(showNotEnoughDialog) { { showNotEnoughDialog = false } }
        GoldNotEnoughDialog(costGold = notEnoughCostGold, balanceGold = notEnoughBalanceGold, onDismiss = onDismiss)
    }
}

/**
 * 积分商城页面：顶部标题栏 + 可滚动内容（单一 LazyColumn）
 */
@Composable
fun PointsMallScreen(
    onBack: () -> Unit = {},
    vm: PointsMallViewModel
) {
    // Local state for selected tab - reset to 0 when re-entering screen
    val selectedTabIndexState = remember { mutableStateOf(0) }
    // Keyed on the state holder so the lambda passed down stays the same object; tapping a tab
    // writes the index, which recomposes the page with the new selection.
    val onTabSelected = remember(selectedTabIndexState) { { index: Int ->
        selectedTabIndexState.value = index
    } }
    // onBack defaults to a no-op here; the activity passes finish.
    PointsMallPage(
        vm = vm,
        selectedTabIndex = selectedTabIndexState.value,
        onTabSelected = onTabSelected,
        onBack = onBack
    )
}

// VIP 等级范围标签（渐变背景）
@Composable
fun VipLimitScreen(modifier: Modifier = Modifier, text: String = "") {
    // A horizontal gradient between two orange resource colours fills the tag.
    val brush = Brush.horizontalGradient(
        colors = listOf(colorResource(R.color.color_FFC149), colorResource(R.color.color_FF9E5C))
    )
    // Only the top-start and bottom-end corners are rounded, matching the card's 10.23dp radius,
    // so the tag fits the card's top-left corner.
    val shape = RoundedCornerShape(topStart = 10.23f.dp, bottomEnd = 10.23f.dp)
    Row(
        modifier = modifier
            .background(brush, shape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.color_FFFFFF),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// 测试预览
@Preview(showBackground = true)
@Composable
fun  showScreen() {
    // The preview renders only the tab bar, with three labels of different lengths, the last one
    // long.
    val initialTabs = listOf("ninnn",  "的地方的", "三大能否得到三大能否得到")
    var selectedTabIndex by remember { mutableStateOf(2) }
    val onTabSelected = remember { { index: Int -> selectedTabIndex = index } }
    // The preview passes the literal index 2, so the third label is highlighted and the remembered
    // selectedTabIndex is never read.
    MallTabsBar(
        tabs = initialTabs,
        selectedTabIndex = 2,
        onTabSelected = onTabSelected
    )
}
