/*
 * Renders a Compose VIP center screen: a swipeable pager of level cards above per-level details on
 * turnover, benefits, rebates and tips, plus a shared header bar and a gold button. The activity's
 * MainPage watches network state. It asks the view model to load games, description, config and
 * user data each time connectivity returns, and shows a no-network page while offline.
 * VipContentPage collects the view model's state flows and hands sorted level configs to
 * VipCardPager, whose current page decides which cards appear beneath it. Styling that depends on
 * level compares a card's level with the user's stored vipLevel from CommonRepository and with the
 * tier bounds in the companion object.
 */
package com.galvivio.zzuser.vip

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lp.st.base.activity.BaseActivity
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.compose.PageNoNet
import com.galvivio.zzcommon.compose.rememberNetworkConnectedState
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.userinfo.model.HeadInfo
import com.galvivio.zzcommon.source.userinfo.model.UserVipClaimInfo
import com.galvivio.zzcommon.source.userinfo.model.VipAwardConfigs
import com.galvivio.zzcommon.source.userinfo.model.VipExpBean
import com.galvivio.zzcommon.source.userinfo.model.VipLvConfig
import com.galvivio.zzcommon.source.userinfo.model.VipRebateConfig
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzuser.R
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import com.galvivio.zzcommon.compose.singleClick
import com.galvivio.zzcommon.utils.CustomEnterType
import com.galvivio.zzcommon.utils.CustomerUtil

class VipCenterActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it survives configuration changes, and every composable
     * here reads the same flows and calls the same loaders.
     */
    private val vipViewModel: VipViewModel by viewModels()



    /**
     * Root composable set in onCreate; it decides when data is (re)loaded and whether content or
     * the offline page is shown.
     */
    @Composable
    fun MainPage() {
        // Recomposes whenever network state changes; it drives both the reload effect and the
        // choice between content and the no-network page.
        val isConnected by rememberNetworkConnectedState()
        var hasLoadedOnce by remember {
            mutableStateOf(false)
        }
        // Holds the value seen on the previous run of the effect, so a change from false to true
        // can be detected.
        var lastConnected by remember {
            mutableStateOf(false)
        }
        // Re-runs each time isConnected changes. Both conditions are true on the first connection
        // because lastConnected starts false. After that, the second condition fires on every
        // reconnection, so data reloads after each outage. Example: true, then false, then true
        // triggers two load rounds.
        LaunchedEffect(isConnected) {
            if ((!hasLoadedOnce && isConnected) || (!lastConnected && isConnected)) {
                hasLoadedOnce = true
                vipViewModel.queryAllGame()
                vipViewModel.loadVipDescription()
                vipViewModel.loadVipConfig()
                vipViewModel.loadVipUserData()
            }
            // Updated after the check, so the comparison above always sees the previous value.
            lastConnected = isConnected
        }
        // The header is drawn without its background image and finishes the activity on back.
        // Content keeps the scaffold's start, top and end padding but drops the bottom inset, so
        // the scrolling column reaches the bottom edge.
        Scaffold(
            topBar = {
                CommonHeadView(stringResource(R.string.vip_center), false) { finish() }
            },
        ) { innerPadding ->
            val modifierConine = Modifier.padding(
                start = innerPadding.calculateStartPadding(LocalLayoutDirection.current),
                top = innerPadding.calculateTopPadding(),
                end = innerPadding.calculateEndPadding(LocalLayoutDirection.current),
                bottom = 0.dp
            )

            // While offline only PageNoNet is shown. The content page leaves composition, so its
            // scroll and pager state are created anew when the network returns.
            if (isConnected) {
                VipContentPage(modifier = modifierConine)
            } else {
                Box(
                    modifier = modifierConine.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    PageNoNet {}
                }
            }
        }
    }

    /**
     * Collects config, user and introduction state and passes them into the pager, reshaped into
     * lists and one text string.
     */
    @Composable
    fun VipContentPage(modifier: Modifier) {
        // Each state may still be null before its load finishes; the page then renders with empty
        // lists and null data and recomposes as values arrive.
        val vipConfigBeanRepo by vipViewModel.vipConfigState.collectAsStateWithLifecycle()
        val vipUserRepo by vipViewModel.vipUserDataState.collectAsStateWithLifecycle()
        val vipIntroduceDataRepo by vipViewModel.vipIntroduceDataState.collectAsStateWithLifecycle()
        var content = ""
        // Introduction entries become one text joined by blank lines; for example ["A", "B"] gives
        // "A\n\nB". When the introduction data is null, content stays empty.
        vipIntroduceDataRepo?.run {
            content = introduction.mapIndexed { _, item -> "$item" }.joinToString("\n\n").apply {
                LogHelper.d(vipIntroduceDataRepo)
            }
        }
        LogHelper.d("vipConfigState=${vipConfigBeanRepo != null}, vipUser=${vipUserRepo != null}, vipIntroduceDataState =${vipIntroduceDataRepo != null}")
        // The Box itself has a plain modifier, so the background image spans the whole area while
        // only the column carries the scaffold padding.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
            Image(
                painter = painterResource(R.drawable.ic_vip_bg),
                contentDescription = "vip_bg",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            val scrollState = rememberScrollState(0)
            Column(
                modifier = modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null config falls back to empty lists. Level configs are sorted by level so
                // that the pager index follows ascending levels. A fresh mutable list is built on
                // every recomposition, and VipCardPager may append to it.
                val vipRebateConfigs = vipConfigBeanRepo?.vipRebateConfigs ?: ArrayList()
                val vipUser = vipUserRepo
                val vipLvConfigs = vipConfigBeanRepo?.vipLvConfigs?.sortedBy { it.level }?.toMutableList() ?: ArrayList()
                VipCardPager(
                    vipRebateConfigs, vipLvConfigs, vipUser, vipConfigBeanRepo?.vipAwardConfigs, content
                )
            }
        }
    }

    /**
     * Pager of level cards; the current page selects which detail cards, amounts and level index
     * feed the section below it.
     */
    @SuppressLint("RestrictedApi")
    @Composable
    fun VipCardPager(vipRebateConfigs: List<VipRebateConfig>, items: MutableList<VipLvConfig>, vipUserData: VipExpBean?, vipAwardConfigs: VipAwardConfigs?, introduce: String) {
        // When exactly 11 levels arrive, one more VipLvConfig is appended, giving page index 11,
        // which the branches below and VipCard treat as the top page. The caller builds a new list
        // on each recomposition, so the append never happens twice on the same list.
        if (items.size == 11) {
            items.add(VipLvConfig(0, 0, 12, 0, 0, 0, 0))
        }
        // Starts on the user's stored vipLevel, read once when the state is first remembered; the
        // page count lambda follows items.size.
        val state = rememberPagerState(initialPage = CommonRepository.getInstance().userData.vipLevel) {
            items.size
        }
        // The 12dp horizontal content padding lets neighbouring cards peek in at the edges.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) { page ->
            val data = items[page]
            VipCard(data, vipUserData)
        }
        // Everything below indexes items[state.currentPage], so it is skipped while the list is
        // empty.
        if (items.isNotEmpty()) {
            val minMontFlow = items[state.currentPage].minMonthBetflow
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Users at level 0 see the recharge prompt whichever page is shown.
                if (CommonRepository.getInstance().userData.vipLevel == 0) {
                    Spacer(Modifier.height(10.dp))
                    VipZeroPage(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
                // Page 0 adds no turnover card. The user's own level page shows keep-level
                // progress, and any other page shows upgrade and maintain thresholds.
                if (state.currentPage == 0) {

                } else if (state.currentPage == CommonRepository.getInstance().userData.vipLevel) {
                    Spacer(Modifier.height(10.dp))
                    if (vipUserData != null) {
                        // Days are the absolute gap between now and nextDownGradeDate, truncated
                        // to whole days; for example 8.5 days ahead gives 8. A date already in the
                        // past also yields a positive count.
                        val betTimeMillis = Math.abs(System.currentTimeMillis() - vipUserData.nextDownGradeDate)
                        val validDay = TimeUnit.MILLISECONDS.toDays(betTimeMillis).toInt()
                        // The downgrade date is rendered as year-month-day with SimpleDateFormat's
                        // default locale.
                        val format = SimpleDateFormat("yyyy-MM-dd")
                        val validDateStr = TimeUtils.millis2String(vipUserData.nextDownGradeDate, format)
                        KeepLevelCard(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.maintain_amount),
                            nextCheckDate = validDateStr,
                            remainDays = validDay,
                            currentAmount = vipUserData.currentBetting.toLong(),
                            targetAmount = vipUserData.maintainReqBetting.toLong()
                        )
                    }
                } else {
                    // US grouping formats 1234567 as "1,234,567".
                    val numberInstance = NumberFormat.getNumberInstance(Locale.US)
                    Spacer(Modifier.height(10.dp))
                    // The top page (index 11) shows only the maintain amount, taken from the
                    // previous page's betAmountLimit.
                    if (state.currentPage == 11) {
                        val betflow = numberInstance.format(items[state.currentPage - 1].betAmountLimit)
                        val inString = stringResource(R.string.maintain_amount_n, betflow)
                        HasLiveCardLast(inString)
                    } else {
                        // Other pages show their own betAmountUpgrade as the next-upgrade turnover
                        // and the previous page's betAmountLimit as the maintain amount.
                        // currentPage is at least 1 here, so currentPage - 1 is a valid index.
                        val betflow = numberInstance.format(items[state.currentPage].betAmountUpgrade)
                        val upgradeVal = stringResource(R.string.next_upgrade_turnover, betflow)
                        val mainaVal = stringResource(R.string.maintain_amount_n, numberInstance.format(items[state.currentPage - 1].betAmountLimit))
                        HasLiveCard(upgradeVal, mainaVal, ZZLanguageUtil.isChinese())
                    }
                }
                Spacer(Modifier.height(10.dp))

                // Claim info comes from the user data and may be null. The benefits card's claim
                // callback forwards bounce type and level to the view model. coinCode defaults to
                // "CNY" until the config has loaded.
                val claimList = vipUserData?.userVipClaimInfo
                VipLevelBenefitsCard(
                    vipAwardConfigs = claimList,
                    vipLv = items[state.currentPage],
                    level = state.currentPage,
                    config = vipAwardConfigs,
                    coinCode = vipViewModel.vipConfigState.collectAsStateWithLifecycle().value?.coinCode ?: "CNY",
                    getFunc = { bounceType, level ->
                        vipViewModel.claim(bounceType, level)
                    }
                )
                Spacer(Modifier.height(10.dp))
                // Game type and game message flows are collected in place; the full rebate list is
                // passed along with the page index as level.
                VipRebateAndVenueScreen(
                    gameType = vipViewModel.allGameTypeState.collectAsStateWithLifecycle().value,
                    vipRebateConfigs = vipRebateConfigs,
                    gamMsg = vipViewModel.allGameMsgState.collectAsStateWithLifecycle().value,
                    level = state.currentPage,
                )

                Spacer(Modifier.height(10.dp))
                // Shows the joined introduction text, which is empty until the description data
                // arrives.
                VipTipsView(introduce)
            }
        }
    }

    /**
     * Draws one level card. Username and current level default to the values stored in
     * CommonRepository, so callers such as previews can override them.
     */
    @Composable
    fun VipCard(item: VipLvConfig, vipUserData: VipExpBean?, username: String = CommonRepository.getInstance().userData.username, currentVipLevel: Int = CommonRepository.getInstance().userData.vipLevel) {
        // 根据卡片等级选择背景、图标和颜色
        val level = item.level - 1;
        val borderColor: Painter = painterResource(
            id = when {
                level <= LEVEL_ONE -> R.drawable.ic_vip_bg_type1
                level <= LEVEL_TWO -> R.drawable.ic_vip_bg_type2
                level <= LEVEL_THREE -> R.drawable.ic_vip_bg_type3
                else -> R.drawable.ic_vip_bg_type4
            }
        )
        val logoBgRes = painterResource(
            id = when {
                level <= LEVEL_ONE -> R.drawable.ic_vip_level_type1
                level <= LEVEL_TWO -> R.drawable.ic_vip_level_type2
                level <= LEVEL_THREE -> R.drawable.ic_vip_level_type3
                else -> R.drawable.ic_vip_level_type4
            }
        )
        val textColor = when {
            level <= LEVEL_ONE -> Color(0xFFA1AADA)
            level <= LEVEL_TWO -> Color(0xFFC26A4F)
            level <= LEVEL_THREE -> Color(0xFFE9953A)
            else -> Color.White
        }
        val levelTextColor = when {
            level <= LEVEL_ONE -> Color(0xFFA1AADA)
            level <= LEVEL_TWO -> Color(0xFFC26A4F)
            level <= LEVEL_THREE -> Color(0xFFE9953A)
            else -> Color(0xFFF8D9AD)
        }
        val progressBgTextColor = when {
            level <= LEVEL_ONE -> Color(0xFFAAB3E2)
            level <= LEVEL_TWO -> Color(0xFFC26953)
            level <= LEVEL_THREE -> Color(0xFFE9953A)
            else -> Color(0xFFE78F3B)
        }
        val progressFr = when {
            level <= LEVEL_ONE -> Color(0xFFF9FCFF)
            level <= LEVEL_TWO -> Color(0xFFFFEAD6)
            level <= LEVEL_THREE -> Color(0xFFFFF0C7)
            else -> Color(0xFFFFC187)
        }


        val vipStateText = StringBuilder()
        // The top card (11) gets no status text, which also skips the badge box below. Other cards
        // compare the user's level with the card's level: equal means current, a higher card is to
        // be upgraded, and a lower card is already upgraded.
        if (level != 11) {
            vipStateText.append(when {
                currentVipLevel == level -> stringResource(R.string.current_level)
                currentVipLevel < level -> stringResource(R.string.to_be_upgraded)
                else -> stringResource(R.string.upgraded)
            })
        }
        // Branch order matters: level 0 always gets the zero hint, even for users above it, and
        // the top level is excluded from the upgrade hint before reaching its own branch.
        val hintText = when {
            level == 0 -> stringResource(R.string.user_vip_zero_hint)
            currentVipLevel <= level && level != 11 -> stringResource(R.string.upgrade_to_next_level)
            level == 11 ->  stringResource(R.string.user_vip_top)
            else -> stringResource(R.string.user_has_meet_vip_level)
        }

        // Chinese locale grouping formats 100000 as "100,000".
        val numberInstance = NumberFormat.getNumberInstance(Locale.CHINESE)
        // Text appears only when user data exists and holds at least one claim entry, because
        // maxByOrNull returns null on an empty list. It shows "current/target" on the user's own
        // card and "0/target" on higher cards. It shows nothing on lower cards, on the top card,
        // or on level 0 for a level-0 user. Example: currentBetting 20000.0 with betAmountUpgrade
        // 100000 gives "20,000/100,000"; toInt drops any fraction.
        val promoBettingText = vipUserData?.let { bean ->
            val maxOrNull = bean.userVipClaimInfo?.maxByOrNull { it.level }

           maxOrNull?.let {
                if (currentVipLevel == 0 && level == 0) {
                    ""
                } else {
                    if (currentVipLevel <= level && level != 11) {
                        if (currentVipLevel == level) {
                            "${numberInstance.format(bean.currentBetting.toInt())}/${numberInstance.format(item.betAmountUpgrade)}"
                        } else {
                            "0/${numberInstance.format(item.betAmountUpgrade)}"
                        }
                    } else {
                        ""
                    }
                }
            } ?: ""
        } ?: ""

        // Fill fraction for the bar: 1 on passed levels and 0 above the user's level. On the
        // user's own level it is currentBetting / promoBettingReq clamped to 0..1, so 20000 of
        // 100000 gives 0.2. Null data or a requirement of zero or less gives 0.
        val progress = vipUserData?.let {
            when {
                currentVipLevel > level -> 1f
                currentVipLevel == level -> if (it.promoBettingReq > 0) (it.currentBetting / it.promoBettingReq).toFloat().coerceIn(0f, 1f) else 0f
                else -> 0f
            }
        } ?: 0f

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = borderColor,
                contentDescription = "vip_card",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The badge is drawn only for cards with status text, at the top-left, with rounded
            // top-start and bottom-end corners.
            if (vipStateText.isNotBlank()) {
                val progressVipbg = when {
                    level <= LEVEL_ONE -> Brush.horizontalGradient(
                        listOf(
                            Color(0xFFE8F2FF),
                            Color(0xFFDCEBFF)
                        )
                    )

                    level <= LEVEL_TWO -> Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFEE2CF),
                            Color(0xFFFED1B0)
                        )
                    )

                    level <= LEVEL_THREE -> Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFFF0C9),
                            Color(0xFFFAD98B)
                        )
                    )

                    else -> Brush.horizontalGradient(listOf(Color(0xFF3A2C18), Color(0xFF1F160B)))
                }
                val stateTextColor = when {
                    level <= LEVEL_ONE -> Color(0xFF7F8BC6)
                    level <= LEVEL_TWO -> Color(0xFFB85A40)
                    level <= LEVEL_THREE -> Color(0xFFD98226)
                    else -> Color(0xFFF8D9AD)
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .clip(RoundedCornerShape(topStart = 20.dp, bottomEnd = 20.dp))
                        .background(progressVipbg)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = vipStateText.toString(),
                        style = TextStyle(
                            color = stateTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = 14.sp
                        )
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The fixed 165dp width leaves the rest of the row for the tier image on the
                // right.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp)
                        .width(165.dp)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The top card shows the user's avatar, looked up by HeadInfo from the
                        // stored headUrl, inside a bordered circle; other cards show their level
                        // icon.
                        if (level == 11) {
                            Box(modifier = Modifier
                                .size(44.dp)
                                .clip(RoundedCornerShape(999.dp))
                                .border(2.dp, Color(0xFF9E825C), RoundedCornerShape(999.dp))
                                .padding(2.dp)
                            ) {
                                Image(
                                    painter = painterResource(HeadInfo.getResIdById(CommonRepository.getInstance().userData.headUrl)),
                                    contentDescription = "vip_logo",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(999.dp))
                                )
                            }
                        } else {
                            // coerceIn keeps the index inside vipLevelIcon, so level -1 uses the
                            // first icon and anything past the end uses the last.
                            Image(
                                painter = painterResource(vipLevelIcon[level.coerceIn(0, vipLevelIcon.lastIndex)]),
                                contentDescription = "vip_logo",
                                modifier = Modifier
                                    .height(24.dp),
                            )
                        }
                        Spacer(Modifier.width(6.dp))
                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            // The top card shows the username larger and bolder, with an extra
                            // image under it pulled up 4dp toward the name.
                            if (level == 11) {
                                Text(
                                    text = username,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        color = textColor,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.W900,
                                        lineHeight = 20.sp
                                    ),
                                    modifier = Modifier.padding(top = 5.dp),
                                    overflow = TextOverflow.Ellipsis
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_vip_last_name_tip),
                                    contentDescription = "vip_last_name_tip",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .offset(y = (-4).dp)
                                )
                            } else {
                                Text(
                                    text = username,
                                    fontSize = 14.sp,
                                    lineHeight = 14.sp,
                                    style = MaterialTheme.typography.bodyLarge.copy(
                                        color = textColor,
                                        fontWeight = FontWeight.W600,
                                    ),
                                    modifier = Modifier.padding(top = 5.dp),
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    // Progress bar: a 4dp rounded track in progressFr, filled from the start by an
                    // inner box whose width is the progress fraction of the track.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .clip(RoundedCornerShape(50))
                            .background(progressFr)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(progress)
                                .background(progressBgTextColor),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            text = promoBettingText,
                            style = TextStyle(
                                color = levelTextColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.W700,
                                fontFamily = FontFamily(Font(R.font.akrobat_regular)),
                                lineHeight = 18.sp
                            )
                        )
                        Spacer(Modifier.width(2.dp))
                        // The hint beside the betting text is only for non-top cards; the top card
                        // draws its hint separately below the row.
                        if (level < 11) {
                            Text(
                                text = hintText,
                                modifier = Modifier.padding(top = 2.dp),
                                style = TextStyle(
                                    color = levelTextColor,
                                    fontSize = if (level == 11) 12.sp else 14.sp,
                                    fontWeight = FontWeight.W400,
                                    lineHeight = if (level == 11) 12.sp else 14.sp
                                )
                            )
                        }
                    }
                }
                Image(
                    painter = logoBgRes,
                    contentDescription = "right_vip_icon"
                )
            }
            // The top-card hint is overlaid on the card. The 2dp and 90dp top paddings add up to
            // 92dp above the text inside its own bounds, which the centered Box then positions.
            if (level == 11) {
                Text(
                    text = hintText,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 90.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = levelTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 12.sp
                    )
                )
            }
        }
    }

    /**
     * Level icons indexed by card level; entries 11 to 14 repeat one drawable, so all levels above
     * 10 share that icon.
     */
    private val vipLevelIcon = listOf(
        R.drawable.ic_vip_center_vip0,
        R.drawable.ic_vip_center_vip1,
        R.drawable.ic_vip_center_vip2,
        R.drawable.ic_vip_center_vip3,
        R.drawable.ic_vip_center_vip4,
        R.drawable.ic_vip_center_vip5,
        R.drawable.ic_vip_center_vip6,
        R.drawable.ic_vip_center_vip7,
        R.drawable.ic_vip_center_vip8,
        R.drawable.ic_vip_center_vip9,
        R.drawable.ic_vip_center_vip10,
        R.drawable.ic_vip_center_vip11,
        R.drawable.ic_vip_center_vip11,
        R.drawable.ic_vip_center_vip11,
        R.drawable.ic_vip_center_vip11,
    )

    /**
     * 通用信息卡片
     */
    @Composable
    fun HasLiveCard(titleFirst: String = "升级下一流水", titleSecond: String = "保级流水", isChinese: Boolean) {
        // The background image and the column both use a 78dp minimum height, so the two lines
        // stay vertically centered over the image.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_vip_content_bg_smal),
                contentDescription = "vip_card",
                modifier = Modifier
                    .heightIn(min = 78.dp),
                contentScale = ContentScale.FillBounds
            )
            Column(modifier = Modifier.heightIn(min = 78.dp).fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                Text(
                    text = titleFirst,
                    color = colorResource(R.color.color_FFDCC7),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // 2dp translucent divider between the upgrade line and the maintain line.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(colorResource(R.color.color_24FFFFFF))
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = titleSecond,
                    color = colorResource(R.color.color_FFDCC7),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.SemiBold
                )
            }
        }
    }

    /**
     * 通用信息卡片
     */
    @Composable
    fun HasLiveCardLast(titleSecond: String = "保级流水") {
        // Single-line variant used for the top page: one centered text over a 40dp background.
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_vip_content_bg_smal),
                contentDescription = "vip_card",
                modifier = Modifier
                    .height(40.dp),
                contentScale = ContentScale.FillBounds
            )
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                Text(
                    text = titleSecond,
                    color = colorResource(R.color.color_FFDCC7),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Companion.SemiBold
                )
            }
        }
    }


    /**
     * 保级卡片
     */
    @Composable
    fun KeepLevelCard(
        modifier: Modifier = Modifier,
        title: String = "保级流水",
        nextCheckDate: String = "2023/02/10",
        remainDays: Int = 8,
        currentAmount: Long = 0,
        targetAmount: Long = 1_000_000
    ) {

        // US grouping is used for both amounts in the progress text.
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        // Keyed on the amounts, so it is recalculated only when they change. Example: 250000 of
        // 1000000 gives 0.25; a target of zero or less gives 0 instead of dividing.
        val progress = remember(currentAmount, targetAmount) {
            if (targetAmount <= 0L) {
                0f
            } else {
                ( currentAmount.toFloat() / targetAmount).coerceIn(0f, 1f)
            }
        }

        // For example, 250000 and 1000000 become "250,000/1,000,000".
        val remainText = remember(currentAmount, targetAmount) {
            "${formatter.format(currentAmount)}/${formatter.format(targetAmount)}"
        }
        // A title equal to the default literal is swapped for the localized maintain-amount
        // string, so callers relying on the default still get a translated title.
        val titleVar = if (title == "保级流水") stringResource(R.string.maintain_amount) else title
        // The card is fixed at 140dp; the background image fills it and the content column is
        // centered inside.
        Box(modifier = Modifier.height(140.dp), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_vip_content_bg),
                contentDescription = "vip_card",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = titleVar,
                        fontSize = 16.sp,
                        style = TextStyle(
                            brush = vipBrush
                        ),
                        fontWeight = FontWeight.SemiBold
                    )

                    Spacer(Modifier.width(4.dp))
                    val text1 = stringResource(R.string.the_next_assessment_of_the_guarantee_time_is)
                    val text2 = stringResource(R.string.remaining)
                    val text3 = stringResource(R.string.day)
                    // The next assessment date and remaining days appear only when fewer than 35
                    // days remain. They form one ellipsized line built from three strings, the
                    // date and the day count.
                    if (remainDays < 35) {
                    Text(
                        text = text1 + nextCheckDate + "," + text2 + remainDays + text3,
                        color = Color(0xFFB0B0B0),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    }
                }
                Spacer(Modifier.height(8.dp))
                // Red fill over a translucent track; its width is the progress fraction.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .clip(RoundedCornerShape(50))
                        .background(colorResource(R.color.color_24FFFFFF))
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progress)
                            .background(colorResource(R.color.color_D42F21)),
                    )
                }

                Spacer(Modifier.height(4.dp))
                Text(
                    text = remainText,
                    fontSize = 16.sp,
                    style = TextStyle(
                        brush = vipBrush
                    ),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                // Fixed grey footnote under the amount.
                Text(
                    text = "${stringResource(R.string.only_the_growth_value_of_VIP_obtained_within_n_days_will_be_evaluated)}",
                    color = Color(0xFF8E8E8E),
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                )
            }
        }
    }

    /**
     * Compose content replaces a view layout; MainPage starts loading once the network is reported
     * as connected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainPage()
        }
    }


    // --------------------------------------------
    // ------------- Compose Preview ------------------
    // --------------------------------------------


    @Composable
    @Preview
    fun PreViewMainPage() {
        // Preview relies on the default amounts and date, showing 0/1,000,000 with an empty bar.
        KeepLevelCard(Modifier.fillMaxWidth(), title = stringResource(R.string.maintain_amount))
    }

    @Composable
    @Preview
    fun PreViewHasLiveCard() {
        HasLiveCard(isChinese = true)
    }


    @Composable
    @Preview(showBackground = true, widthDp = 360)
    fun PreViewHasLiveCardLast() {
        HasLiveCardLast("保级流水：4,000")
    }


    @Composable
    @Preview(widthDp = 360, heightDp = 200, showBackground = true)
    fun PreViewVipCard() {
        // Preview data builds one level config and user data with a single claim entry, so the
        // betting text and progress bar render; currentVipLevel is passed positionally as 4.
        val vipLvConfig = VipLvConfig(4000, 100000, 12, 0, 0, 0, 0)
        val vipExpBean = VipExpBean(
            20000.0, 0, "4000", System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 7), 100000.0, listOf(
                UserVipClaimInfo(
                    "", "1", "11", 13, "CNY", "", "", "", "", "", 0, "", 0, "", "", "zh", 11, "", "", null, null, 0
                )
            ), 4
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .height(145.dp),
            contentAlignment = Alignment.TopStart
        ) {
            VipCard(item = vipLvConfig, vipUserData = vipExpBean, username = "张三Boy", 4)
        }
    }

    @Composable
    @Preview
    fun PreViewVip0Page() {
        VipZeroPage(Modifier.fillMaxSize())
    }

    @Composable
    fun VipZeroPage(modifier: Modifier) {
        // Level-zero prompt: an image, then a full-width 50dp gold button labelled go to recharge.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_vip_zero),
                contentDescription = "vip_logo",
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(20.dp))
            GoldButton(
                text = stringResource(R.string.go_to_recharge),
                modifier = Modifier.fillMaxWidth().height(50.dp),
                onClick = {}
            )
        }
    }


    /**
     * Tier bounds compared with item.level - 1 in VipCard: up to 3, up to 7, up to 10, then the
     * top tier.
     */
    companion object {
        private const val LEVEL_ONE = 3
        private const val LEVEL_TWO = 7
        private const val LEVEL_THREE = 10


        @JvmStatic
        fun start() {
            // Launches from whatever AppManager reports as the current activity, using it as both
            // context and starter, so the Intent needs no new-task flag.
            AppManager.currentActivity().startActivity(
                Intent(
                    AppManager.currentActivity(),
                    VipCenterActivity::class.java
                )
            )
        }

    }

}


/**
 * Gradient used to paint text in KeepLevelCard; declared at top level, so it is built once rather
 * than on each recomposition.
 */
val vipBrush = Brush.linearGradient(listOf( Color(0xFFFEE2CF), Color(0xFFFED1B0)))
@Composable
fun CommonHeadView(
    title: String,
    hasbg: Boolean = true, // 是否显示背景图
    onBack: () -> Unit // 返回按钮的点击事件
) {
    // Status bar inset height, added to the background image's height so the image also covers the
    // area behind the status bar.
    val statusBarTop =
        WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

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

        // statusBarsPadding comes before height, so the 56dp bar sits below the status bar and the
        // total height equals the background image's: inset plus 56dp.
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
                        // The support icon opens customer service with the person-center entry
                        // type.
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
    // Left-to-right gradient across the button's width.
    val brush = Brush.horizontalGradient(colors = gradientColors)


    // Clipping before background and clickable keeps both the gradient and the press ripple inside
    // the pill shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(999.dp))
            .background(brush)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Single line with ellipsis, so long labels never grow the fixed-height button.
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
    // Preview with the background image shown and a back action that does nothing.
    CommonHeadView(title = "VIP中心", hasbg = true) {

    }
}

@Preview(heightDp = 90, widthDp = 320, showBackground = true)
@Composable
private fun PreviewGoldButton() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Preview gives the button 16dp padding, full width and the same 50dp height used in
        // VipZeroPage.
        GoldButton(
            "前往充值",
            Modifier
                .fillMaxWidth()
                .height(50.dp),
        ){  }
    }
}
