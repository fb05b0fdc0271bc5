/*
 * Renders a VIP page that stacks a rebate table above a list of game venues, with both built from
 * the same VipRebateConfig entries. Each config with a nonzero rebateLimit is matched to a gamMsg
 * key. The match is made by passing the integer before "@@" in the key through gameType2GameCode
 * and comparing the result with config.gameType. RebateRewardSection turns the matches into
 * parallel name and rate lists for a two-row table, while VipRebateAndVenueScreen turns them into
 * a name-to-venue map for VenueTypeSectionList. Both sections sit on stretched background images
 * and share the private colour, brush and title helpers at the end.
 */
package com.galvivio.zzuser.vip

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.source.userinfo.model.VipRebateConfig
import com.galvivio.zzcommon.source.userinfo.model.VipRebateDetail
import com.galvivio.zzuser.R

//返水奖励分组
@SuppressLint("DefaultLocale")
@Composable
fun RebateRewardSection(
    modifier: Modifier = Modifier,
    gameType: List<Int> = arrayListOf(), vipRebateConfigs: List<VipRebateConfig> = mutableListOf(),
    gamMsg: Map<String, String> = mutableMapOf(),//gametype@@gameName:
    level:Int,//vip等级
) {
    //gamMsg =传递过来的key=真人，data=AG/BBIN/OB/WM/MG
    var gameNameList = mutableListOf<String>()
    // Kept parallel to gameNameList: index i of both lists describes the same config, which is
    // what lets the header row and the rate row share column positions.
    var rateList = mutableListOf<String>()
    vipRebateConfigs.forEach {config->
        if (config.rebateLimit != 0L) {
            // A rate cell and a header name are added together, only when some entry of gameType
            // and some gamMsg key both map to this config's code, so the columns line up.
            val gameType = gameType.firstOrNull { item ->
                gameType2GameCode(item)==  config.gameType
            }
            // Every gamMsg key must hold an integer before "@@", because that text goes through
            // toInt; a key like "x@@name" throws NumberFormatException. Example: key "1@@真人" gives
            // 1, which maps to "zr".
            val gameName = gamMsg.keys.find { item ->
                gameType2GameCode(item.split("@@").first().toInt())== config.gameType
            }
            if(gameType!=null && gameName!=null){
                // Picks the first detail whose level equals the level parameter. The parameter is
                // still the one seen inside the find lambda, because the new val is not in scope
                // in its own initializer.
                val level = config.vipRebateDetails.find { it.level == level }
                // A config with no detail for this level still gets a column, showing "0.00%".
                val rate =level?.percentage ?:0.00
                // Formats with the default locale, as the suppressed lint warning notes, so the
                // decimal separator follows the device; 0.7 becomes "0.70%" in an English locale.
                rateList.add(String.format("%.2f", rate)+"%")
                // The header shows only the text after the last "@@", so "1@@真人" is labelled 真人.
                gameNameList.add(gameName.split("@@").last())
            }


        }
    }

    // The Image uses matchParentSize, so it takes no part in measuring and the Box takes its size
    // from the Column; FillBounds then stretches the background to that size.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(R.drawable.ic_vip_rebet_bg),
            contentDescription = "",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // The caller's modifier is applied here, on the content Column, not on the Box that holds
        // the background.
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VipTitleImage(R.drawable.ic_vip_rebet_title)
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .clip(RoundedCornerShape(SectionRadius))
                    .background(OuterCardBg),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each name gets weight 1f, so the columns split the width left after the dividers
                // equally; with no matches the row still takes 44dp but is empty.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(PeachHeaderBrush),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    gameNameList.forEachIndexed { index, s ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(), contentAlignment = Alignment.Center,
                        ) {

                            Text(
                                text = s,
                                color = HeaderTextColor,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500
                            )

                        }

                        // Dividers are drawn only between columns, so n names produce n-1
                        // dividers.
                        if(index != gameNameList.lastIndex){
                            Box(
                                modifier = Modifier
                                    .width(1.dp)
                                    .fillMaxHeight()
                                    .background(Color(0xFF161616))
                            )
                        }
                    }


                }

                // top divider
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(DividerColor)
                )

                // Table row - use weights to produce divider positions
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(TableDarkBg),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Iterates in the same order as the header loop, so the rate at index i sits
                    // under the name at index i.
                    rateList.forEachIndexed { index, s ->
                        Box(
                            modifier = Modifier
                                .weight(1f), contentAlignment = Alignment.Center
                        )
                        {

                            Text(
                                text = s,
                                color = BodyTextColor,
                                fontSize = 12.sp
                            )

                        }

                        if(index != rateList.lastIndex){
                            Box(
                                modifier = Modifier
                                    .width(0.5.dp)
                                    .fillMaxHeight()
                                    .background(Color(0x33000000))
                            )
                        }
                    }


                }

            }


        }


    }

}

//平台厅馆分组
@Composable
private fun VenueRow(
    leftText: String,
    rightText: String
) {
    // Lays out one venue entry as a fixed 120dp label cell, a 1dp divider, and a cell that takes
    // the remaining width for the venue text; the row is at least 54dp tall and may grow for
    // wrapped text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left fixed 120dp block
        Box(
            modifier = Modifier
                .width(120.dp)
                .fillMaxHeight()
                .background(PeachLeftBrush),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = leftText,
                color = HeaderTextColor,
                fontSize = 16.sp
            )
        }

        Box(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(Color(0xFF161616))
        )
        // Right flexible text (occupies remaining area)
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .background(TableDarkBg2)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Each line of multi-line venue text is centred, with an 18sp line height.
            Text(
                text = rightText,
                color = Color(0xFFD9D9D9),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF000000, widthDp = 390)
@Composable
fun VipRebateAndVenuePreview() {
    val vipRebateConfigs = listOf(
        VipRebateConfig(
            gameType = "zr",
            gameTypeId = 1,
            rebateLimit = 1,
            vipRebateDetails = listOf(
                VipRebateDetail(
                    level = 8,
                    percentage = 0.7,
                    platformId = 1,
                )
            )
        ),
        VipRebateConfig(
            gameType = "dz",
            gameTypeId = 3,
            rebateLimit = 1,
            vipRebateDetails = listOf(
                VipRebateDetail(
                    level = 8,
                    percentage = 1.0,
                    platformId = 1,
                )
            )
        ),
        VipRebateConfig(
            gameType = "by",
            gameTypeId = 8,
            rebateLimit = 1,
            vipRebateDetails = listOf(
                VipRebateDetail(
                    level = 8,
                    percentage = 1.0,
                    platformId = 1,
                )
            )
        )
    )
    val gamMsg = mapOf(
       "1@@真人" to "AG真人/BG真人/OB真人/AE真人/WM真人/DG真人/BBIN真人",
        "3@@电子" to "OB电子/PG电子/AG电子/CQ9电子/BBIN电子/CC88电子",
                "8@@捕鱼" to "KS捕鱼/AG捕鱼/OB捕鱼/BBIN捕鱼",
        "2@@体育" to "B体育/FB体育/OB体育/IM体育"
    )
    VipRebateAndVenueScreen(
        gameType = listOf(1,3,8),
        vipRebateConfigs = vipRebateConfigs,
        gamMsg = gamMsg,
        level = 8,
    )
}

/**
 * Passes its arguments straight to RebateRewardSection and builds the venue map from the same
 * inputs. level defaults to 0, so without an explicit level every rate is looked up for level 0.
 */
@Composable
fun VipRebateAndVenueScreen(
    modifier: Modifier = Modifier,
    gameType: List<Int> = arrayListOf(),
    vipRebateConfigs: List<VipRebateConfig> = arrayListOf(),
    gamMsg: Map<String, String> = mutableMapOf(),//gametype@@gameName: key=真人，data=AG/BBIN/OB/WM/MG
    level:Int=0,//vip等级
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Receives the default Modifier; the caller's modifier only affects the outer Column.
        RebateRewardSection(
            gameType = gameType,
            vipRebateConfigs = vipRebateConfigs,
            gamMsg = gamMsg,
            level = level
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Platform grid
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_vip_game_bg),
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // title for platform
                VipTitleImage(R.drawable.ic_vip_game_title)
                // Rebuilt on every recomposition. mutableMapOf keeps insertion order, so venue
                // groups appear in the order of vipRebateConfigs; two configs that resolve to the
                // same name overwrite the value but keep the first position.
                val setMutableList=mutableMapOf<String,String>()
                Spacer(modifier = Modifier.height(10.dp))
//透过等级形成厅馆分组列表
                vipRebateConfigs.forEach { config->
                    if (config.rebateLimit != 0L) {
                        // Unlike the rebate table, this does not check the gameType list, so a
                        // config can show a venue group even when it has no rebate column. Only
                        // the first key that maps to the config's code is used.
                        val key = gamMsg.keys.firstOrNull { item->
                            gameType2GameCode(item.split("@@").first().toInt())==  config.gameType

                        }
                        key?.let {
                            // The group name is the text after "@@" and the value is the key's
                            // full venue string, so key "3@@电子" stores 电子 mapped to that entry's
                            // venue text.
                            setMutableList[it.split("@@").last()] = gamMsg[key]?:""
                        }

                    }
                }
                VenueTypeSectionList(gamMsg = setMutableList)
            }
        }
    }
}

@Composable
private fun VipTitleImage(resId: Int, modifier: Modifier = Modifier) {
    // Draws a section title inside a full-width, 44dp-high slot with 10dp side padding; the image
    // is 24dp high, and Fit scales it to stay inside that box without cropping or distortion.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = resId),
            contentDescription = "vip_title_img",
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentScale = ContentScale.Fit
        )
    }
}

 /**
  * Maps a numeric game type to the short code that VipRebateConfig.gameType is compared with.
  * Every number not listed, including 2, 4 and negatives, falls through to "ty", so distinct
  * unlisted types all compare equal after mapping.
  */
 fun gameType2GameCode(gameType: Int): String =
    when (gameType) {
        // 1 真人，3 电子，8 捕鱼
        0 -> "cp"
        1 -> "zr"
        3 -> "dz"
        5 -> "dj"
        6 -> "qp"
        7 -> "rm"
        8 -> "by"
        else -> "ty"
    }


/**
 * Corner radius used to clip the rebate table card.
 */
private val SectionRadius = 12.dp

private val OuterCardBg = Color(0xFF111111)

/**
 * TableDarkBg fills the rate row; TableDarkBg2 fills the right-hand text cell of VenueRow.
 */
private val TableDarkBg = Color(0xFF43332A)
private val TableDarkBg2 = Color(0xFF25252A)
private val DividerColor = Color(0xFF161616)

/**
 * PeachHeaderBrush and PeachLeftBrush hold the same top-to-bottom gradient; the first fills the
 * game-name header row, the second the label cell of VenueRow.
 */
private val PeachHeaderBrush = Brush.verticalGradient(
    colors = listOf(Color(0xFFF6D2BA), Color(0xFFFFB483))
)

private val PeachLeftBrush = Brush.verticalGradient(
    colors = listOf(Color(0xFFF6D2BA), Color(0xFFFFB483))
)

/**
 * HeaderTextColor is drawn on the peach gradients (header names and venue labels), and
 * BodyTextColor on the dark rate row.
 */
private val HeaderTextColor = Color(0xFF41310F)
private val BodyTextColor = Color(0xFFFFF5EE)
