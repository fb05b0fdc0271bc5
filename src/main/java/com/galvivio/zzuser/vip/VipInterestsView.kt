/*
 * Renders one VIP level's benefits panel as a Compose card: a background image, a gradient title
 * and a grid of benefit cells laid out three per row. VipLevelBenefitsCard first builds a list of
 * VipBenefitItem values. That list holds up to four configurable reward entries (level-up, weekly,
 * monthly and birthday), each added only when config is non-null and its show flag is true,
 * followed by three fixed entries. It then splits the list into rows and draws each entry through
 * VipBenefitCell, which uses VipBenefitBottomBar for its status strip. Each reward's claim text
 * and bar style come from the user's VIP level in CommonRepository together with the status of the
 * matching UserVipClaimInfo record. Clicks flow back out in two ways: an available bar calls
 * getFunc with the item's bounceType and level, while the weekly entry can instead open the limit
 * dialog or the remembered condition dialog.
 */
package com.galvivio.zzuser.vip

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lp.st.base.base.AppManager
import com.lp.st.base.log.LogHelper
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.StringUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.userinfo.model.AwardConfig
import com.galvivio.zzcommon.source.userinfo.model.AwardLevel
import com.galvivio.zzcommon.source.userinfo.model.UserVipClaimInfo
import com.galvivio.zzcommon.source.userinfo.model.VipAwardConfigs
import com.galvivio.zzcommon.source.userinfo.model.VipLvConfig
import com.galvivio.zzuser.R
import java.text.NumberFormat
import java.util.Locale

/*
 * VIP「权益卡片」视图组件。
 *
 * 用于展示指定等级或下一级的权益列表。
 * 关键元素：背景图、权益标题（带渐变色）、三列权益卡（图标 + 文案 + 状态底条）、
 *          周奖励「?」提示图标，以及「单周上限」说明弹窗和周奖励条件弹窗。
 */

// 权益卡片的样式常量集中在此处，便于按设计稿统一调整。
private val BenefitCardRadius = 12.dp

// 单个权益卡片的固定宽度；三列布局下剩余空间由父级 Arrangement.SpaceBetween 分配。
private val BenefitCardWidth = 78.dp

// 底部状态条高度
private val BenefitBottomBarHeight = 23.dp

// 权益卡片背景渐变：上浅下深的深灰。
private val BenefitCardBgBrush =
    Brush.verticalGradient(listOf(Color(0xFF3E3E45), Color(0xFF2B2B31)))

// 权益名称文字色
private val TitleColor = Color(0xFFD7C7BB)

// 有状态底条时的说明文字色（可领取时用）
private val AmountColor = Color(0xFF7B7B80)

// 无状态底条时的说明文字色
private val InfoColor = Color(0xFF8B8B90)

// 灰态/已领取/锁定时的说明文字色（比 InfoColor 更暗沉）
private val DisabledTextColor = Color(0xFF6E6E74)

// 「点击领取」底部按钮的暖色渐变
private val ClaimBarBrush = Brush.horizontalGradient(
    listOf(Color(0xFFF8D9C4), Color(0xFFF2C09F))
)

// 「点击领取」按钮文字色
private val ClaimBarText = Color(0xFF17181F)

// 「不可领取」灰色底条
private val GrayBar = Color(0xFF696969)

// 「不可领取」底条文字色
private val GrayBarText = Color(0xFF878787)

// 「已领取」底条背景色
private val ClaimedBar = Color(0xFF575757)

// 「已领取」底条文字色
private val ClaimedBarText = Color(0xFFD5D5D5)

/**
 * 权益卡片底部状态条。
 * - 「GOLD」：暖渐变点击领取 + 可点击，调用 onClick；
 * - 其他状态：实色底条 + 灰色文字，不可点。
 * 统一高度 [BenefitBottomBarHeight]，底部两角按 radius 圆角。
 */
@Composable
private fun VipBenefitBottomBar(
    text: String,
    style: VipButtonStyle,
    radius: Dp,
    onClick: () -> Unit
) {
    // The three styles share this modifier so every bar has the same height and shape. The clip
    // comes before each branch's background, so the fill follows the rounded shape. The top
    // corners are 0dp so the bar sits flush under the cell content, and the bottom corners take
    // the radius the caller passes, which is the card radius here.
    val base = Modifier
        .fillMaxWidth()
        .height(BenefitBottomBarHeight)
        .clip(RoundedCornerShape(0.dp, 0.dp, radius, radius))
    // Only the GOLD branch adds clickable, so GRAY and OUTLINE bars never react to taps. Any style
    // not listed draws no bar at all.
    when (style) {
        // clickable is applied after clip and background, so the press indication stays inside the
        // bar's rounded bottom corners.
        VipButtonStyle.GOLD -> Box(
            base
                .background(ClaimBarBrush)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Dark text on the warm gradient; the GRAY and OUTLINE branches below change only
            // their background and text colour pairs.
            Text(
                text,
                color = ClaimBarText,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400
            )
        }
        VipButtonStyle.GRAY -> Box(
            base.background(GrayBar),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text,
                color = GrayBarText,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400
            )
        }
        VipButtonStyle.OUTLINE -> Box(
            base.background(ClaimedBar),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text,
                color = ClaimedBarText,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400
            )
        }
        else -> {}
    }
}

/**
 * 权益卡片内的单项（三列之一）。
 *
 * 视觉元素（从上到下）：
 * 1. 图标 26x26；2. 权益名称 14sp semibold 居中；
 * 3. 可选右上角「?」浮动图标（距顶、右各 10dp）；4. 可选说明文字（有底条时 10sp，否则 12sp）；
 * 5. 可选底部状态条（GOLD→点击领取 / GRAY→灰 / OUTLINE→已领取）。
 *
 * @param title        权益名字。
 * @param subtitle     说明文字。
 * @param icon         图标资源 ID，R.drawable.ic_vip_bef_* 中选。
 * @param buttonText   底部状态条文本；与 buttonStyle 均非 null 时显示底条。
 * @param buttonStyle  GOLD/GRAY/OUTLINE；null 不显示底条。
 * @param level        权益所属等级；为 0 时不显示「?」。
 * @param showWeekTip  是否显示右上角「?」规则提示。
 * @param weekClick    点击「?」图标回调；默认 no-op。
 * @param onClick      点击底条回调，仅 GOLD 状态触发。
 */
@Composable
private fun VipBenefitCell(
    title: String,
    @DrawableRes icon: Int = R.drawable.ic_vip_bef_1,
    subtitle: String? = null,
    buttonText: String? = null,
    buttonStyle: VipButtonStyle? = null,
    modifier: Modifier = Modifier,
    level: Int = 0,
    showWeekTip: Boolean = false,
    weekClick: () -> Unit = {},
    onClick: () -> Unit
) {
    // A cell counts as locked only when the caller passes the lock drawable as its icon. There is
    // no separate flag, so changing the lock icon resource also changes which subtitle colour the
    // no-bar layout picks.
    val isLocked = icon == R.drawable.ic_vip_bef_lock
    // 整卡透明度：当前各状态均不透明
    val cardAlpha = when {
        !isLocked && buttonStyle != VipButtonStyle.GRAY -> 1f
        else -> 1f
    }

    // Width is fixed and height is capped at 110dp. The cap gives the inner Column a bounded
    // height, so its weight(1f) spacer has finite room to fill and pushes the bar or subtitle to
    // the bottom. The clip precedes the gradient background so the fill follows the rounded
    // corners.
    Box(
        modifier = modifier
            .width(BenefitCardWidth)
            .heightIn(max = 110.dp)
            .clip(RoundedCornerShape(BenefitCardRadius))
            .background(BenefitCardBgBrush)
            .alpha(cardAlpha),
        // 让「?」图标能相对卡片右上角定位
        contentAlignment = Alignment.TopStart
    ) {
        // Only top padding is set; with no bottom padding the status bar can sit against the
        // card's lower edge and share its corner radius.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "benefit_icon",
                modifier = Modifier.size(26.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(10.dp))
            // Kept to a single line so cells in the same row stay vertically aligned despite the
            // fixed 78dp width.
            Text(
                text = title,
                color = TitleColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            if (showWeekTip && level != 0) {
                Spacer(Modifier.height(6.dp))
            } else {
                Spacer(Modifier.height(6.dp))
            }
            // The bar layout is used only when both buttonText and buttonStyle are present. The
            // three fixed benefits pass null for both, so they always take the subtitle-only
            // branch below.
            if (buttonText != null && buttonStyle != null) {
                // 有状态底条：说明在上，底条贴底
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        // 灰态/已领取用更暗沉灰字，其余用 AmountColor
                        color = when (buttonStyle) {
                            // GRAY (cannot receive) and OUTLINE (already received) share the
                            // darker grey. GOLD keeps AmountColor, so the available state is the
                            // only one with the lighter subtitle.
                            VipButtonStyle.GRAY, VipButtonStyle.OUTLINE -> DisabledTextColor
                            else -> AmountColor
                        },
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
                // 占满剩余高度，把底条推到卡片底部
                Spacer(Modifier.weight(1f))
                // The click is filtered by style a second time, matching VipBenefitBottomBar,
                // where only GOLD bars are clickable at all.
                VipBenefitBottomBar(buttonText!!, buttonStyle, BenefitCardRadius) {
                    if (buttonStyle == VipButtonStyle.GOLD) onClick()
                }
            } else {
                // 无明确状态：占剩余空间，把说明推到底部
                Spacer(Modifier.weight(1f))
                // With no bar, the weighted spacer above pushes this text down, and the 18dp
                // bottom padding keeps it off the card edge. A locked cell switches to
                // DisabledTextColor.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(bottom = 18.dp),
                        color = if (isLocked) DisabledTextColor else InfoColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
        // The icon is declared after the Column so it draws on top of it, pinned to the Box's
        // top-right corner. Because level must also be non-zero, the next-level card (level 0)
        // never shows it even when showWeekTip is true.
        if (showWeekTip && level != 0) {
            Image(
                painter = painterResource(R.drawable.question_mark),
                contentDescription = "week_tip",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .size(16.dp)
                    .clickable { weekClick() }
            )
        }
    }
}

// @Preview 场景下 LocalInspectionMode = true；此时不读取用户数据，
// 也不调用 AppManager.currentActivity() 和弹窗。
@SuppressLint("ContextCastToActivity")@Composable
fun VipLevelBenefitsCard(
    modifier: Modifier = Modifier,
    /** 用户领取状态列表 */
    vipAwardConfigs: List<UserVipClaimInfo>? = null,
    /** VIP 等级配置（提供周流水、周存款门槛） */
    vipLv: VipLvConfig? = null,
    /** 要展示的等级；0 时标题显示「下一级权益」 */
    level: Int = 0,
    /** 权益配置（含 awardLevelList 与 show* 开关） */
    config: VipAwardConfigs? = null,
    /** 货币代码 */
    coinCode: String = "CNY",
    /** 点击可领取的权益底条时回调，参数为 bounceType 与等级 */
    getFunc: (String, String) -> Unit
) {
    // @Preview 下为 true
    val isPreview = LocalInspectionMode.current

    // debug：将入参打印到 logcat
    vipAwardConfigs?.let { LogHelper.d("VipLevelBenefitsCard ${GsonUtils.toJson(it)}") }
    // Both inputs are serialized with GsonUtils each time this composable runs with non-null
    // values, so recompositions repeat the logging.
    config?.let { LogHelper.d("VipLevelBenefitsCard ${GsonUtils.toJson(it)}") }

    // 用户的 VIP 等级；为 0 时所有奖励均不可领取。preview 下用传入的等级
    val showGet = if (isPreview) level else CommonRepository.getInstance().userData.vipLevel

    // 「领取」状态对外展示的文案
    val textNotReceive = stringResource(R.string.welfare_cannot_receive)
    // This exact string is reused later as a state marker. A cell's click starts a claim only when
    // its buttonText equals textAvailable, so this text and the claim path must stay the same
    // value.
    val textAvailable = stringResource(R.string.welfare_receive)
    val textAlreadyReceive = stringResource(R.string.welfare_already_receive)
    // 未达到开放等级时的提示文案
    val exclusiveForLevel: @Composable (Int) -> String = { forLevel ->
        stringResource(R.string.level_n_rights, forLevel)
    }
    // Used only by the identity-treat entry once level reaches 7.
    val textComingSoon = stringResource(R.string.vip_coming_soon)

    // The Box stacks the background under the content. matchParentSize lets the image take
    // whatever size the Column produces instead of taking part in the measurement.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        val iconBg: Painter = painterResource(R.drawable.ic_vip_game_bg)
        Image(
            painter = iconBg,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )

        // Title first, then the grid column; the caller's modifier is applied to the inner grid
        // column, not to this outer one.
        Column(
            verticalArrangement = Arrangement.Top, // 子项从顶部开始排列
            horizontalAlignment = Alignment.Start
        ) {
            // 权益标题
            if (level == 0) {
                // 下一级权益
                VipTitle(stringResource(R.string.next_level_rights))
            } else {
                // 固定「等级x 的 权益」说明
                VipTitle(stringResource(R.string.level_n_rights, level))
            }
            // 中间内容
            Column(
                modifier = modifier
                    .padding(vertical = 10.dp, horizontal = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 权益项由 List<VipBenefitItem> 统一管理，搭配 chunked(3) 三列分组渲染。
                val items = mutableListOf<VipBenefitItem>()
                /***** ********* ********* ********* 权益1 晋级  ********* ********* ********* *****/
                // 只有config不为null并且开关为开时才生效
                if (config != null && config?.showLevelUpAward == true) {

                    // 配置的入账金额
                    val levelUpAward = config.awardLevelList.find { it.level == level && it.bonusSubType == 13 }
                    // If no AwardLevel matches both this level and subtype 13, the amount falls
                    // back to 0.0. The code then reads that 0.0 as "not configured" for low
                    // levels.
                    val levelUpAmount = levelUpAward?.amount ?: 0.0

                    // 领取状态：-1 无记录（不可领取），0 可领取，其他 已领取
                    val levelUpStatus = vipAwardConfigs?.find {
                        // Takes the first claim record with the same level and subtype. A null
                        // list or no match both yield -1, which means no record.
                        it.level == level && it.bonusSubType == 13
                    }?.status ?: -1

                    val levelUpTitle = stringResource(R.string.promotion_bonus)
                    // 低等级且未配置金额时提示开放等级，否则展示金额
                    val levelUpForLevel = if (level <= 1 && levelUpAmount == 0.0) {
                        // The lock text appears only when level is at most 1 and no amount is set.
                        // For example, level 1 with no amount shows exclusiveForLevel(2), while
                        // level 1 with 2888.0 shows "CNY 2888". toLong() truncates, so 2888.9
                        // would also show 2888.
                        exclusiveForLevel(2)
                    } else {
                        "${coinCode} ${levelUpAmount.toLong()}"
                    }
                    // 活动状态
                    val levelUpCanReceiveStatus = if (showGet == 0 || levelUpStatus == -1) {
                        // Mapping: a user VIP level of 0 or status -1 gives "cannot receive",
                        // status 0 gives "available", and any other status (for example 1) gives
                        // "already received".
                        textNotReceive
                    } else {
                        if (levelUpStatus != 0) textAlreadyReceive else textAvailable
                    }
                    // 活动颜色
                    val levelUpCanReceiveColor = if (showGet == 0) {
                        // This style mapping mirrors the text rule above. GOLD occurs exactly when
                        // the text is textAvailable, so a GOLD bar on this entry always reaches
                        // getFunc when tapped.
                        VipButtonStyle.GRAY
                    } else {
                        if (levelUpStatus != -1) {
                            if (levelUpStatus != 0) VipButtonStyle.OUTLINE else VipButtonStyle.GOLD
                        } else {
                            VipButtonStyle.GRAY
                        }
                    }

                    // Uses the same condition as the subtitle, so the lock icon and the "level N
                    // rights" text always appear together.
                    val levelUpImage = if (level <= 1 && levelUpAmount == 0.0) {
                        R.drawable.ic_vip_bef_lock
                    } else {
                        R.drawable.ic_vip_bef_5
                    }
                    // bounceType "13" and the level as a string are exactly what getFunc receives
                    // when this bar is claimed.
                    items.add(
                        VipBenefitItem(
                            icon = levelUpImage,
                            title = levelUpTitle,
                            subtitle = levelUpForLevel,
                            buttonText = levelUpCanReceiveStatus,
                            buttonStyle = levelUpCanReceiveColor,
                            bounceType = "13",
                            level = "$level"
                        )
                    )
                }

                // The thresholds are read outside the weekly block because the cell click handler
                // and the condition dialog both use them. They are 0 when vipLv is null.
                val minWeekBetflow = vipLv?.minWeekBetflow ?: 0L
                val minWeekDeposit = vipLv?.minWeekDeposit ?: 0L
                // 周奖励上限，用于「?」说明弹窗
                var limit = 0L
                // limit and userBetFlowForWeekActivity are vars at this scope so the tip lambda
                // and the dialog can read what the weekly block assigns. They stay 0 if the weekly
                // flag is off.
                var userBetFlowForWeekActivity = 0.0
                /***** ********* ********* ********* 权益1 周奖励  ********* ********* ********* *****/
                // 只有config不为null并且开关为开时才生效
                if (config != null && config?.showWeeklyAward == true) {
                    // 配置的周奖励百分比
                    val weekAwardPercentage = config.awardLevelList.find { it.level == level && it.bonusSubType == 1501 }?.awardConfig?.percentage ?: 0
                    // 配置的周奖励上限
                    limit = config.awardLevelList.find { it.level == level && it.bonusSubType == 1501 }?.awardConfig?.limit ?: 0L

                    // 领取状态：-1 无记录（不可领取），0 可领取，其他 已领取
                    val weekAwardStatus = vipAwardConfigs?.find {
                        // The status, bet flow, percentage, limit and amount each repeat the same
                        // level and subtype 1501 lookup, so they always describe the same record.
                        it.level == level && it.bonusSubType == 1501
                    }?.status ?: -1

                    // 用户周流水金额
                    userBetFlowForWeekActivity = vipAwardConfigs?.find {
                        // A missing record or a null betflowAmount both become 0.0, which disables
                        // the GOLD override below.
                        it.level == level && it.bonusSubType == 1501
                    }?.betflowAmount ?: 0.0

                    // 配置的周奖励金额
                    val weekAwardAmount = config.awardLevelList.find { it.level == level && it.bonusSubType == 1501 }?.amount ?: 0.0

                    val weekAwardTitle = stringResource(R.string.weekly_bonus)
                    // 等级大于 3 且配置了百分比时展示百分比
                    val weekAwardForLevel =
                        if (level > 3 && weekAwardPercentage > 0) {
                            "${weekAwardPercentage}%"
                        } else {
                            // 百分比和金额都未配置时提示开放等级
                            if (weekAwardAmount == 0.0) {
                                // Worked cases: level 4 with percentage 10 shows "10%". Level 3
                                // with percentage 10 and amount 2666.0 shows "CNY 2,666", because
                                // the percentage is used only above level 3. Level 3 with no
                                // amount shows exclusiveForLevel(4).
                                exclusiveForLevel(4)
                            } else {
                                "${coinCode} ${formatVipBenefitAmount(weekAwardAmount)}"
                            }
                        }
                    // 活动状态
                    val weekAwardCanReceiveStatus = if (showGet == 0 || weekAwardStatus == -1) {
                        // Same text mapping as the level-up entry: VIP 0 or no record means cannot
                        // receive, 0 means available, anything else means already received.
                        textNotReceive
                    } else {
                        if (weekAwardStatus != 0) textAlreadyReceive else textAvailable
                    }

                    // 活动颜色
                    var weekAwardCanReceiveColor = if (showGet == 0) {
                        // This is a var because the override below may raise it to GOLD after the
                        // normal mapping has run.
                        VipButtonStyle.GRAY
                    } else {
                        if (weekAwardStatus != -1) {
                            if (weekAwardStatus != 0) VipButtonStyle.OUTLINE else VipButtonStyle.GOLD
                        } else {
                            VipButtonStyle.GRAY
                        }
                    }

                    // 无领取记录但已有流水且未达到周流水门槛时，底条可点，点击后弹出条件说明
                    if (weekAwardStatus == -1 && userBetFlowForWeekActivity != 0.0 && userBetFlowForWeekActivity < minWeekBetflow) {
                        // Example: minWeekBetflow 4000, bet flow 1500 and no record give a GOLD
                        // bar whose text is still "cannot receive". Since that text is not
                        // textAvailable, tapping it never calls getFunc. It falls to the weekly
                        // branch of the click handler and opens the condition dialog.
                        weekAwardCanReceiveColor = VipButtonStyle.GOLD
                    }

                    // The icon depends only on level, not on the configured amount. Because the
                    // question-mark tip requires a non-lock icon, the tip appears only above level
                    // 3.
                    val weekAwardImage = if (level > 3) {
                        R.drawable.ic_vip_bef_3
                    } else {
                        R.drawable.ic_vip_bef_lock
                    }
                    // bounceType "1501" identifies the weekly reward to getFunc.
                    items.add(
                        VipBenefitItem(
                            icon = weekAwardImage,
                            title = weekAwardTitle,
                            subtitle = weekAwardForLevel,
                            buttonText = weekAwardCanReceiveStatus,
                            buttonStyle = weekAwardCanReceiveColor,
                            bounceType = "1501",
                            level = "$level"
                        )
                    )
                }

                /***** ********* ********* ********* 权益1 月奖励  ********* ********* ********* *****/
                // 只有config不为null并且开关为开时才生效
                if (config != null && config?.showMonthlyAward == true) {//显示月奖励 bonusSubType=15   显示生日奖励 bonusSubType=14
                    // 配置的入账金额
                    val monthlyAward = config.awardLevelList.find { it.level == level && it.bonusSubType == 15 }

                    // Same 0.0 fallback as the level-up entry; here it marks the monthly reward as
                    // unconfigured.
                    val monthlyAmount = monthlyAward?.amount ?: 0.0

                    // 领取状态：-1 无记录（不可领取），0 可领取，其他 已领取
                    val monthlyStatus = vipAwardConfigs?.find {
                        it.level == level && it.bonusSubType == 15
                    }?.status ?: -1

                    val monthlyTitle = stringResource(R.string.monthly_bonus)
                    val monthlyForLevel =
                        if (level <= 3 && monthlyAmount == 0.0) {
                            // Example: level 3 with no monthly amount shows exclusiveForLevel(4)
                            // and a lock. Level 3 with 2666.0 shows "CNY 2666" (truncated with
                            // toLong, without thousands separators).
                            exclusiveForLevel(4)
                        } else {
                            "${coinCode} ${monthlyAmount.toLong()}"
                        }
                    // 活动状态
                    val monthlyCanReceiveStatus = if (showGet == 0 || monthlyStatus == -1) {
                        // Same status text mapping as the other configurable rewards.
                        textNotReceive
                    } else {
                        if (monthlyStatus != 0) textAlreadyReceive else textAvailable
                    }
                    // 活动颜色
                    val monthlyCanReceiveColor = if (showGet == 0) {
                        // Same style mapping, so GOLD lines up with textAvailable for this entry
                        // too.
                        VipButtonStyle.GRAY
                    } else {
                        if (monthlyStatus != -1) {
                            if (monthlyStatus != 0) VipButtonStyle.OUTLINE else VipButtonStyle.GOLD
                        } else {
                            VipButtonStyle.GRAY
                        }
                    }

                    // Mirrors the subtitle condition so the lock icon and the unlock-level text
                    // stay paired.
                    val monthlyImage = if (level <= 3 && monthlyAmount == 0.0) {
                        R.drawable.ic_vip_bef_lock
                    } else {
                        R.drawable.ic_vip_bef_3
                    }
                    items.add(
                        VipBenefitItem(
                            icon = monthlyImage,
                            title = monthlyTitle,
                            subtitle = monthlyForLevel,
                            buttonText = monthlyCanReceiveStatus,
                            buttonStyle = monthlyCanReceiveColor,
                            bounceType = "15",
                            level = "$level"
                        )
                    )
                }

                /***** ********* ********* ********* 权益1 生日  ********* ********* ********* *****/
                // 只有 config 不为null 并且 开关为开 时才生效
                if (config != null && config?.showBirthdayAward == true) {
                    // 配置的入账金额
                    val birthdayAward = config.awardLevelList.find { it.level == level && it.bonusSubType == 14 }
                    // Birthday uses subtype 14 with the same lookup pattern, and an unmatched
                    // record defaults to 0.0.
                    val birthdayAmount = birthdayAward?.amount ?: 0.0

                    // 领取状态：-1 无记录（不可领取），0 可领取，其他 已领取
                    val birthdayStatus = vipAwardConfigs?.find {
                        it.level == level && it.bonusSubType == 14
                    }?.status ?: -1

                    val birthdayTitle = stringResource(R.string.birthday_bonus)
                    val birthdayForLevel =
                        if (level <= 2 && birthdayAmount == 0.0) {
                            // The threshold here is level at most 2, so level 2 with no amount
                            // shows exclusiveForLevel(3), while level 3 with no amount shows "CNY
                            // 0".
                            exclusiveForLevel(3)
                        } else {
                            "${coinCode} ${birthdayAmount.toLong()}"
                        }
                    // 活动状态
                    val birthdayCanReceiveStatus = if (showGet == 0 || birthdayStatus == -1) {
                        // Same three-way text mapping as the other rewards.
                        textNotReceive
                    } else {
                        if (birthdayStatus != 0) textAlreadyReceive else textAvailable
                    }
                    // 活动颜色
                    val birthdayCanReceiveColor = if (showGet == 0) {
                        // Same style mapping as the other rewards.
                        VipButtonStyle.GRAY
                    } else {
                        if (birthdayStatus != -1) {
                            if (birthdayStatus != 0) VipButtonStyle.OUTLINE else VipButtonStyle.GOLD
                        } else {
                            VipButtonStyle.GRAY
                        }
                    }

                    // Paired with the subtitle condition above.
                    val birthdayImage = if (level <= 2 && birthdayAmount == 0.0) {
                        R.drawable.ic_vip_bef_lock
                    } else {
                        R.drawable.ic_vip_bef_4
                    }
                    // 添加到数据中
                    items.add(
                        VipBenefitItem(
                            icon = birthdayImage,
                            title = birthdayTitle,
                            subtitle = birthdayForLevel,
                            buttonText = birthdayCanReceiveStatus,
                            buttonStyle = birthdayCanReceiveColor,
                            bounceType = "14",
                            level = "$level"
                        )
                    )
                }

                /***** ********* ********* ********* 固定权益（不依赖配置）  ********* ********* ********* *****/
                // 专属活动
                val benefitsTitle = stringResource(R.string.exclusive_events)
                // Always added, whatever config says. Levels 3 and up show the enjoyment text, and
                // lower levels show exclusiveForLevel(3).
                val benefitsVaule =
                    if (level > 2) {
                        stringResource(R.string.enjoyment)
                    } else {
                        exclusiveForLevel(3)
                    }
                // The null buttonText and buttonStyle route this cell to VipBenefitCell's
                // subtitle-only layout. The empty bounceType is never passed to getFunc, because
                // the null buttonText can never equal textAvailable.
                items.add(
                    VipBenefitItem(
                        icon = if (level > 2) R.drawable.ic_vip_bef_1 else R.drawable.ic_vip_bef_lock,
                        title = benefitsTitle,
                        subtitle = benefitsVaule,
                        buttonText = null,
                        buttonStyle = null,
                        bounceType = "",
                        level = "$level"
                    )
                )
                // 极速提现
                val lightningTitle = stringResource(R.string.speedy_withdrawals)
                // Unlocks above level 4, where the subtitle joins "15" with the minute string.
                val lightningValue =
                    if (level > 4) {
                        "15" + stringResource(R.string.minute)
                    } else {
                        exclusiveForLevel(5)
                    }
                items.add(
                    VipBenefitItem(
                        icon = if (level > 4) R.drawable.ic_vip_bef_6 else R.drawable.ic_vip_bef_lock,
                        title = lightningTitle,
                        subtitle = lightningValue,
                        buttonText = null,
                        buttonStyle = null,
                        bounceType = "",
                        level = "$level"
                    )
                )

                // 身份礼遇
                val showMoreTitle = stringResource(R.string.identity_treat)
                // Unlocks at level 7 and above, inclusive, unlike the strict comparisons used by
                // the entries before it.
                val showMoreValue =
                    if (level >= 7) {
                        textComingSoon
                    } else {
                        exclusiveForLevel(7)
                    }
                val showMoreImage = if (level >= 7) R.drawable.ic_vip_bef_2 else R.drawable.ic_vip_bef_lock
                items.add(
                    VipBenefitItem(
                        icon = showMoreImage,
                        title = showMoreTitle,
                        subtitle = showMoreValue,
                        buttonText = null,
                        buttonStyle = null,
                        bounceType = "",
                        level = "$level"
                    )
                )

                // 周奖励条件弹窗的展示态
                var showWeeklyDialog by remember { mutableStateOf(false) }

                // 周奖励金额（非 0 时）的展示文案，当前未使用
                val weekAwardMoney = config?.awardLevelList
                    ?.find { it.level == level && it.bonusSubType == 1501 }
                    ?.amount
                    ?.takeIf { it != 0.0 }
                    ?.let { "${coinCode} ${formatVipBenefitAmount(it)}" }

                // 每行 3 个权益卡；行间距 26dp。
                items.chunked(3).forEachIndexed { rowIndex, rowItems ->
                    // 行之间留间距
                    if (rowIndex != 0) {
                        // The spacer is added only before rows after the first, so there is no gap
                        // above the first row.
                        Spacer(modifier = Modifier.height(26.dp))
                    }
                    // 多于 1 个时按行排列
                    if (rowItems.size != 1) {
                        // Worked count: with all four flags on there are 7 items, so chunked(3)
                        // gives rows of 3, 3 and 1. The first two rows use this Row, and the final
                        // single item uses the centred branch. With two items, SpaceBetween pushes
                        // them to opposite edges.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            // 行内项与项之间两端对齐
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weekly entry is recognised by comparing titles with
                            // StringUtils.getString, outside Compose resources, plus a non-lock
                            // icon. Both title strings must therefore resolve the same way.
                            rowItems.forEach { item ->
                                // 当且仅当是周奖励且icon不为锁时显示问号
                                val showTip = item.title == StringUtils.getString(R.string.weekly_bonus) && item.icon != R.drawable.ic_vip_bef_lock
                                // The tip click is skipped in preview because it needs
                                // AppManager.currentActivity(). Otherwise it opens
                                // VipLimitTipDialog with the limit captured from the weekly block.
                                VipBenefitCell(
                                    title = item.title,
                                    icon = item.icon,
                                    subtitle = item.subtitle,
                                    buttonText = item.buttonText,
                                    buttonStyle = item.buttonStyle,
                                    level = item.level.toInt(),
                                    showWeekTip = showTip,
                                    weekClick = {
                                        if (!isPreview) {
                                            // 点了显示
                                            VipLimitTipDialog.show(
                                                AppManager.currentActivity(),
                                                "单周上限$limit",
                                                "（本金+彩金）*5倍流水提现"
                                            )
                                        }
                                    }
                                ) {
                                    // 可领取时触发领取，否则周奖励在有门槛配置时弹出条件说明
                                    if (item.buttonText == textAvailable) {
                                        // A claim is sent only when the item's text is
                                        // textAvailable, which for configurable rewards also means
                                        // a GOLD bar.
                                        getFunc(item.bounceType, item.level)
                                    } else if (item.title == StringUtils.getString(R.string.weekly_bonus)) {
                                        // Non-claim taps on the weekly cell open the condition
                                        // dialog only when at least one weekly threshold is
                                        // configured; with both at 0 the tap does nothing.
                                        if (minWeekBetflow != 0L || minWeekDeposit != 0L) {
                                            showWeeklyDialog = true
                                        }
                                    }
                                }
                            }
                        }
                    } else {// 只有 1 个：居中单独成行
                        // A lone last item is centred horizontally rather than placed at the left
                        // edge of a SpaceBetween row.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val item  = rowItems[0]
                            // 当且仅当是周奖励且icon不为锁时显示问号
                            val showTip = item.title == StringUtils.getString(R.string.weekly_bonus) && item.icon != R.drawable.ic_vip_bef_lock
                            // Gets the same tip logic as cells in full rows, so a lone weekly cell
                            // still shows the question mark and limit dialog.
                            VipBenefitCell(
                                title = item.title,
                                icon = item.icon,
                                subtitle = item.subtitle,
                                buttonText = item.buttonText,
                                buttonStyle = item.buttonStyle,
                                level = item.level.toInt(),
                                showWeekTip = showTip,
                                weekClick = {
                                    if (!isPreview) {
                                        // 点了显示
                                        VipLimitTipDialog.show(
                                            AppManager.currentActivity(),
                                            "单周上限$limit",
                                            "（本金+彩金）*5倍流水提现"
                                        )
                                    }
                                }
                            ) {
                            }
                        }
                    }
                }
                
                // 显示周奖励条件不够的弹窗
                if (showWeeklyDialog && !isPreview) {
                    // The dialog shows the weekly bet flow against minWeekBetflow and the deposit
                    // limit, with the deposit amount fixed at 0.0. onDismiss is the only shown
                    // place that clears the flag, so it is how the dialog closes.
                    WeeklyBonusConditionDialog(
                        betAmountWeek = userBetFlowForWeekActivity,
                        betAmountWeekLimit = minWeekBetflow,
                        rechargeAmountWeek = 0.0,
                        rechargeAmountWeekLimit = minWeekDeposit,
                        onDismiss = { showWeeklyDialog = false },
                        onFirstClick = { },
                        onSecondClick = { }
                    )
                }
            }
        }
    }
}

/************************************ 权益 预览 ************************************/
@Preview(backgroundColor = 0xFF000000, showBackground = true, widthDp = 390)
@Composable
fun VipLevelBenefitsCardPreview() {
    // 预览用配置：4 个 show* 全开
    val configs = VipAwardConfigs(
        awardLevelList = listOf(
            // 晋级
            AwardLevel(2888.0, AwardConfig(0, 0L, 0, 0, 0), 1, 11, 13, 0, 8),
            // 周奖励
            AwardLevel(2666.0, AwardConfig(0, 0L, 0, 10, 0), 2, 11, 1501, 0, 8),
            // 月奖励
            AwardLevel(2666.0, AwardConfig(0, 0L, 0, 0, 0), 3, 11, 15, 0, 8),
            // 生日
            AwardLevel(2666.0, AwardConfig(0, 0L, 0, 0, 0), 4, 11, 14, 0, 8)
        ),
        showLevelUpAward = true,
        showWeeklyAward = true,
        showMonthlyAward = true,
        showBirthdayAward = true
    )
    // 预览用领取状态列表
    val list = listOf(
        UserVipClaimInfo(
            "", "1", "11", 13, "CNY", "", "", "", "", "", 0, "", 0, "", "", "", 8, "", "",
            null, null, 0
        ),
        UserVipClaimInfo(
            "", "2", "11", 1501, "CNY", "", "", "", "", "", 0, "", 0, "", "", "", 8, "", "",
            0.0, 0.0, -1
        ),
        UserVipClaimInfo(
            "", "3", "11", 15, "CNY", "", "", "", "", "", 0, "", 0, "", "", "", 8, "", "",
            null, null, 0
        ),
        UserVipClaimInfo(
            "", "4", "11", 14, "CNY", "", "", "", "", "", 0, "", 0, "", "", "", 8, "", "",
            null, null, 1
        )
    )
    // In preview, showGet takes level 8, so rewards are not forced to grey. All four show flags
    // are on, so seven cells render in rows of 3, 3 and 1, and level 8 unlocks every fixed
    // benefit.
    VipLevelBenefitsCard(
        vipAwardConfigs = list,
        vipLv = VipLvConfig(4000L, 100000L, 9, 0L, 0L, 5000L, 100L),
        level = 8,
        config = configs,
        coinCode = "CNY"
    ) { _, _ -> }
}

/// 居中标题加左右分割线
@Composable
fun VipTitle(text: String) {
    // 最外层居中
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 10.dp), contentAlignment = Alignment.Center) {
        // The text keeps its own width plus 16dp on each side, and the two weight(1f) images split
        // the remaining width equally, which centres the title.
        Row(
            // 占满父级宽度
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            // 左右分割线按权重平分剩余空间
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_vip_title_line_left),
                contentDescription = "",
                modifier = Modifier.weight(1f),
                contentScale = ContentScale.Fit
            )

            // The gradient is applied through TextStyle.brush, so vipBrush fills the glyphs
            // themselves rather than a background.
            Text(
                text,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle(
                    brush = vipBrush,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.W600,
                )
            )

            Image(
                painter = painterResource(R.drawable.ic_vip_title_line_right),
                contentDescription = "",
                modifier = Modifier.weight(1f),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * 格式化 VIP 权益展示金额。
 *
 * 按 US locale 使用千分位，最多保留 2 位小数，不补多余的 0
 * （如 21.0 -> "21"，1234567.891 -> "1,234,567.89"）。
 * @param amount 原始金额值。
 * @return 用于 Text 显示的千分位格式字符串。
 */
private fun formatVipBenefitAmount(amount: Double): String {
    // A new NumberFormat is built on each call. Locale.US fixes the comma grouping and dot decimal
    // whatever the device locale is, so 2666.0 becomes "2,666".
    val format = NumberFormat.getNumberInstance(Locale.US).apply {
        minimumFractionDigits = 0
        // Extra digits are rounded with the formatter's default half-even mode, for example 0.125
        // becomes "0.12".
        maximumFractionDigits = 2
    }
    return format.format(amount)
}
