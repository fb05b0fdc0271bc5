/*
 * Jetpack Compose UI for sports results: match rows for basketball and football, and a scrolling
 * list of league sections whose match lists expand and collapse. ExpandableSportsLeagueScreen
 * keeps one saved expanded flag per section id and hands each section, its flag and a toggle
 * lambda to LeagueSectionCard. LeagueSectionCard draws a header through LeagueHeaderRow and
 * animates the match cards below it. Both match rows use TeamBlock for the logo-and-name column on
 * each side, and the football row places SideBadges next to each team, each badge drawn by
 * NumberBadge. The previews feed fixed sample data into these composables.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzsport.R

/**
 * Basketball result row. Home and away team columns share the row width equally around a centre
 * column holding the date and score, and a small grey text line sits under the whole row.
 */
@Composable
fun BasketBallItem(
    homeName: String,
    awayName: String,
    homeLogoRes: Int,
    awayLogoRes: Int,
    dateText: String,
    scoreText: String,
    onClick: () -> Unit = {}
) {
    // Because clickable comes before padding in the modifier chain, the 12dp top and bottom
    // padding is part of the tap area.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 主体：左(队1) 中(日期/比分) 右(队2)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 主队卡
            TeamBlock(
                name = homeName,
                logoRes = homeLogoRes,
                ringColor = Color(0xffe4e4e4), // 占位边框颜色，可调
                modifier = Modifier.weight(1f)
            )

            // 中间区域
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = dateText,
                    color = Color(0xff8a8a8d),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = scoreText,
                        modifier = Modifier.padding(vertical = 2.dp),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        fontSize = 24.sp,
                        lineHeight = 32.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // 客队卡
            TeamBlock(
                name = awayName,
                logoRes = awayLogoRes,
                ringColor = Color(0xffe4e4e4),
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        // Centred under both team columns by the outer column; its text is fixed rather than taken
        // from a parameter.
        Text(
            "12-13 12-13 12-13 12-13 12-13 12-13",
            color = Color(0xff8a8a8d),
            fontSize = 10.sp,
            lineHeight = 18.sp

        )
    }
}

/**
 * Scrolling list of league sections, each starting expanded, whose expanded state survives
 * recomposition and saved-state restore such as a configuration change.
 */
@Suppress("ComposableParametersMissingDefaults")
@Composable
fun ExpandableSportsLeagueScreen(
    sections: List<LeagueSection>,
    onMatchClick: (MatchItem) -> Unit = {}
) {
    // The map is keyed by section id. mapSaver turns it into a plain Map for saving and rebuilds a
    // snapshot-state map on restore, so writes from onToggle still trigger recomposition.
    // rememberSaveable has no keys, so the initial block runs only once and sections added later
    // are not put into the map.
    val expandedByLeague = rememberSaveable(
        saver = mapSaver(
            save = { it.toMap() },
            restore = { restored ->
                mutableStateMapOf<String, Boolean>().apply {
                    // Restored values come back typed as Any?, so each one is cast back to
                    // Boolean.
                    restored.forEach { (key, value) -> put(key, value as Boolean) }
                }
            }
        )
    ) {
        mutableStateMapOf<String, Boolean>().apply {
            // Every section present at first composition starts expanded; two sections with the
            // same id share one flag.
            sections.forEach { put(it.id, true) }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xfff7f7f7)),
        contentPadding = PaddingValues(top = 8.dp)
    ) {
        // Items are addressed by index with no key, so each slot shows whatever section is at that
        // index in the current list.
        items(sections.size) { index ->
            val section = sections[index]
            // A section id missing from the map, for example one that arrived after the first
            // composition, is shown expanded.
            val expanded = expandedByLeague[section.id] ?: true

            // onToggle writes the negation of the value read in this composition, so for an id
            // missing from the map it stores false and the first tap collapses the section.
            // Example: with epl and laliga both true, tapping the epl header sets epl to false and
            // only the epl matches animate away.
            LeagueSectionCard(
                section = section,
                expanded = expanded,
                onToggle = { expandedByLeague[section.id] = !expanded },
                onMatchClick = onMatchClick
            )
        }
    }
}

/**
 * Football result row laid out left to right as home team, home badges, centre column, away
 * badges, away team. The two team blocks have weight 1 and split whatever width remains after the
 * badges and centre column take their natural widths. More badges on either side therefore narrow
 * both team columns equally.
 */
@Composable
fun FootballMatchItemRow(
    homeName: String,
    awayName: String,
    homeLogoRes: Int,
    awayLogoRes: Int,
    dateText: String,
    scoreText: String,
    aggLeft: String,
    aggRight: String,
    sideLeftBadges: List<Badge> = emptyList(),
    sideRightBadges: List<Badge> = emptyList(),
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // 主队卡
        TeamBlock(
            name = homeName,
            logoRes = homeLogoRes,
            ringColor = Color(0xffe4e4e4), // 占位边框颜色，可调
            modifier = Modifier.weight(1f)
        )

        // With top alignment and 25dp top padding, the badges sit 25dp below the top of the row
        // content rather than centred against the 60dp logo circle.
        SideBadges(
            badges = sideLeftBadges,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 25.dp) // << 关键：从 item 顶部往下 x dp
        )

        // 中间区域
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = dateText,
                color = Color(0xff8a8a8d),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = scoreText,
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp,
                    lineHeight = 32.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // Bottom line of the centre column: aggLeft after the red flag icon and aggRight after
            // the half-match icon, with a 14dp gap between the two pairs.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.red_flag_icon),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = aggLeft,
                    color = Color(0xff8a8a8d),
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
                Spacer(modifier = Modifier.width(14.dp))
                Image(
                    painter = painterResource(id = R.drawable.half_match_icon),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = aggRight,
                    color = Color(0xff8a8a8d),
                    fontSize = 12.sp,
                    lineHeight = 20.sp
                )
            }
        }
        // Uses the same 25dp offset as the home-side badges, so both badge groups start at the
        // same height.
        SideBadges(
            badges = sideRightBadges,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(top = 25.dp) // << 关键：从 item 顶部往下 x dp
        )

        // 客队卡
        TeamBlock(
            name = awayName,
            logoRes = awayLogoRes,
            ringColor = Color(0xffe4e4e4),
            modifier = Modifier.weight(1f)
        )
    }
}

/* =========================
   列表项
   ========================= */

/**
 * 联赛标题行：左侧图标 + 联赛名，右侧箭头圆圈
 * @param onClick 点击整行触发展开/收起
 */
@Composable
private fun LeagueHeaderRow(
    iconRes: Int?,              // 联赛图标（可空）
    title: String,              // 联赛名
    expanded: Boolean,          // 是否展开
    onClick: () -> Unit         // 点击切换
) {
    // clickable comes before padding, so the 4dp vertical padding is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks its children. The header_row drawable is drawn first as the background, and
        // the icon-and-title row is laid over it from the top-start corner, 2dp down. The Box
        // takes the size of its larger child, so a long title can extend past the drawable.
        Box(
            contentAlignment = Alignment.TopStart
        ) {

            Image(
                painter = painterResource(id = R.drawable.header_row),
                contentDescription = null
            )

            // 左侧：图标 + 联赛名
            Row(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without an icon, the 6dp leading spacer is dropped too, so the title sits 4dp
                // from the left edge.
                if (iconRes != null) {
                    Spacer(Modifier.width(6.dp))
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                    )
                }
                Spacer(Modifier.width(4.dp))
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                )

            }
        }

        // The weighted spacer takes all the remaining width and pushes the arrow box to the right
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The arrow drawable appears as drawn when expanded and is turned 180 degrees when
            // collapsed; the change snaps, with no animation.
            Image(
                modifier = Modifier.rotate(degrees = if (expanded) 0F else -180F),
                painter = painterResource(id = R.drawable.arrow_up_icon),
                contentDescription = ""
            )
        }

    }
}

/**
 * Draws one league section: a header card that calls onToggle, then the section's matches in
 * separate cards that fade and expand in or out with expanded. The section holds no state of its
 * own, so the caller owns the flag and must flip it in onToggle.
 */
@Composable
internal fun LeagueSectionCard(
    section: LeagueSection,
    expanded: Boolean,
    onToggle: () -> Unit,
    onMatchClick: (MatchItem) -> Unit
) {
    Column(
        modifier = Modifier
    ) {
        // The header card has 10dp top corners and only 2dp bottom corners, so it reads as the top
        // of the stack of match cards beneath it.
        Card(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomEnd = 2.dp,
                bottomStart = 2.dp
            )
        ) {
            // icon_logo is always passed here, so the header's no-icon branch is never reached
            // from this call.
            LeagueHeaderRow(
                iconRes = R.drawable.icon_logo,
                title = section.title,
                expanded = expanded,
                onClick = onToggle
            )
        }
        // When collapsed, the matches leave composition after the exit animation and the section
        // shrinks to just its header.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Column(
                modifier = Modifier.padding(bottom = 4.dp)
            ) {
                section.matches.forEach {
                    // The spacer comes before each card, giving a 4dp gap under the header and
                    // between matches, plus the 4dp bottom padding after the last card. An empty
                    // match list leaves only that 4dp padding.
                    Spacer(Modifier.height(4.dp))
                    Card(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp) // 圆角
                    ) {
                        // Each match and the shared click callback go to leagueMatchCard, whose
                        // output fills this card.
                        leagueMatchCard(it,onMatchClick)

                    }
                }

            }
        }
    }

}

/**
 * 一场比赛的展示行
 */
@Composable
private fun MatchItemRow(
    leftLogo: Int?,
    leftName: String,
    rightLogo: Int?,
    rightName: String,
    centerTop: String,
    centerScore: String,
    centerStatus: String,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()

    ) {
    }
}

@Composable
@Preview(
    apiLevel = 34,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
/**
 * Both badge lists are left at their empty defaults, so no badges appear between the teams and the
 * centre column.
 */
private fun MatchItemRowPreview() {
    FootballMatchItemRow(
        homeName = "柏林赫塔",
        awayName = "莱斯特城",
        homeLogoRes = R.drawable.icon_logo,
        awayLogoRes = R.drawable.icon_logo,
        dateText = "6-10  10:30",
        scoreText = "5 - 3",
        aggLeft = "1-3",
        aggRight = "1-3"
    )
}

/**
 * Draws a 16dp badge: a background drawable with a white number over it. The accessibility
 * description is the yellow-card text only for the two yellow-card drawables; any other resource
 * gets the red-card text.
 */
@Composable
fun NumberBadge(
    backgroundRes: Int,
    number: String,
) {
    Box(
        modifier = Modifier.size(16.dp), // 圆圈大小
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = if (backgroundRes == R.drawable.yellow_card_left ||
                backgroundRes == R.drawable.yellow_card_right_icon
            ) "黄牌" else "红牌",
            modifier = Modifier.fillMaxSize()
        )

        // The number comes after the image, so it is drawn on top, centred by the Box.
        Text(
            text = number,
            color = Color.White,
            fontSize = 8.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
@Preview(
    apiLevel = 34,
    backgroundColor = 0xFFF6F7F9,
    showBackground = true
)
/**
 * Two sections with three and two matches; both start expanded because the screen's initial map
 * marks every id true.
 */
private fun PreviewExpandableLeagueScreen() {
    val epl = LeagueSection(
        id = "epl",
        title = "英格兰足球超级联赛",
        matches = listOf(
            MatchItem("m1", "6-10 10:30", "柏林赫塔", "莱斯特城", "5 - 3", null),  // 有比分
            MatchItem("m2", "6-10 10:30", "柏林赫塔", "莱斯特城", "3 - 3", null),  // 有比分
            MatchItem("m3", "6-10 10:30", "柏林赫塔", "莱斯特城", null, "推迟"),   // 推迟时比分可为空
        ),
        emptyList()
    )
    val laliga = LeagueSection(
        id = "laliga",
        title = "西班牙足球甲级联赛",
        matches = listOf(
            MatchItem("m4", "6-11 02:00", "巴塞罗那", "马德里竞技", "2 - 1", "完场"),
            MatchItem("m5", "6-12 03:00", "皇家马德里", "塞维利亚", null, null),
        ),
        emptyList()
    )
    ExpandableSportsLeagueScreen(
        sections = listOf(epl, laliga)
    )
}

@Composable
@Preview(
    apiLevel = 34,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true
)
/**
 * Basketball row preview using the default no-op click handler.
 */
private fun ShowBasketBallItem() {
    BasketBallItem(
        homeName = "巴塞罗那",
        awayName = "莱斯特城",
        homeLogoRes = R.drawable.icon_logo,
        awayLogoRes = R.drawable.icon_logo,
        dateText = "6-10 10:30",
        scoreText = "98-102"
    )
}

/**
 * Lays badges out left to right with spacing only between them, so n badges produce n - 1 gaps.
 * Example: three badges at 16dp with 4dp spacing take 3 × 16 + 2 × 4 = 56dp.
 */
@Composable
private fun SideBadges(
    badges: List<Badge>,
    spacing: Dp = 4.dp,
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing, so the caller's modifier and its top padding take no space and
    // the centre column sits directly beside the team block.
    if (badges.isEmpty()) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        badges.forEachIndexed { index, badge ->
            if (index > 0) Spacer(Modifier.width(spacing))
            NumberBadge(
                backgroundRes = badge.resId,          // ← 用 Badge 的 Int 去喂给.
                number = badge.text
            )
        }
    }
}

/**
 * Team column: a 60dp white circle with a 1dp ringColor border holding the logo, and the team name
 * 4dp below it, all centred within the width the caller's modifier gives.
 */
@Composable
private fun TeamBlock(
    name: String,
    logoRes: Int,
    ringColor: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // clip comes before background, so the white fill is circular. The 100dp corner radius
            // is more than half of the 60dp side, so the rounded-rectangle border is also drawn as
            // a full circle.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(1.dp, color = ringColor, shape = RoundedCornerShape(100.dp)),
                contentAlignment = Alignment.Center
            ) {
                // A 34dp logo inside the 60dp circle leaves (60 - 34) / 2 = 13dp of white on each
                // side; Fit scales the image to fit that square and keeps its aspect ratio.
                Image(
                    painter = painterResource(id = logoRes),
                    contentDescription = "Logo",
                    modifier = Modifier.size(34.dp), // 让 logo 不贴边
                    contentScale = ContentScale.Fit
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The name has no line limit, so a long name wraps onto more lines and makes this column
        // taller than the other team's.
        Text(
            text = name,
            color = Color.Black,
            fontSize = 16.sp,                    // 15~16 最接近
            fontWeight = FontWeight.Normal,
        )
    }
}
