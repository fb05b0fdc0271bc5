/*
 * Builds the header of a sport results screen in Compose: a title bar drawn under the status bar
 * with a back icon, a two-entry text tab row and a league filter link, followed by a three-column
 * filter strip whose date and sport columns open one shared dropdown. SportResultHeadView owns the
 * filter state and hands it to DropdownMenuWrapper, which shows the column labels and the menu,
 * while the parent fills that menu with DateItem or MatchItem cells. A picked cell writes its new
 * label back to the parent, and DropdownMenuWrapper copies that label into the column matching the
 * open type. getLast7Days, getMatches and the format helpers supply the lists and labels that both
 * sides index by position. SportResultFilterHeadView is a simpler bar with a back icon and a fixed
 * title.
 */
package com.galvivio.zzsport.result.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.galvivio.zzcommon.widget.floatingview.utils.DisplayUtils
import com.galvivio.zzsport.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Opt-in for the experimental foundation API, which covers the pager state used here as the tab
 * index holder.
 */
@OptIn(
    ExperimentalFoundationApi::class
)
@Composable
fun SportResultHeadView(
    tabClick: (Int) -> Unit = {},
    backClick: () -> Unit = {},
    navigation: () -> Unit = {},
) {
    var context = LocalContext.current

    // Status bar height in pixels divided by screen density gives dp; for example 72 px at density
    // 3.0 gives 24, so the header box below is capped at 24 + 44 = 68 dp.
    val screenHeight =
        (DisplayUtils.getStatusBarHeight(context) / context.resources.displayMetrics.density)
    // The order of these two labels sets the index passed to tabClick: 0 for the first string and
    // 1 for the second.
    val tabs = arrayOf(
        ContextCompat.getString(context, R.string.all_sport_yj),
        ContextCompat.getString(context, R.string.all_sport_db),
    ).toList()
    // Used only to hold the selected tab index; its page count comes from the tab list, so the
    // valid pages are 0 and 1.
    val pagerState = rememberPagerState { tabs.size }
    val coroutineScope = rememberCoroutineScope()

    Column() {
        // The cap of status bar plus 44 dp keeps the cropped background image no taller than the
        // spacer and title row stacked inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    max = (screenHeight + 44).dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // 背景图片
            Image(
                painterResource(id = R.drawable.bg_top),
                contentDescription = "background",
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop
            )
            Column() {
                // Pushes the title row below the status bar, matching the first term of the box's
                // height cap.
                Spacer(modifier = Modifier.height(height = (screenHeight).dp))

                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Spacer(Modifier.width(16.dp))
                    Image(
                        painterResource(R.drawable.ic_svg_title_back),
                        contentDescription = "backImage",
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .clickable(
                                onClick = {
                                    backClick()
                                }
                            ),
                        colorFilter = ColorFilter.tint(
                            colorResource(id = R.color.white)
                        )
                    )

                    Spacer(Modifier.width(4.dp))
                    // currentPage drives the tab highlight; the weight gives the tabs the width
                    // left between the back icon and the filter link, and they scroll when they do
                    // not fit.
                    ScrollableTextTabRow(selectedTabIndex = pagerState.currentPage, tabs = tabs, modifier = Modifier.weight(1f), onTabSelected = {
                        coroutineScope.launch {
                            // No pager lays this state out, so a scroll that waits for its layout
                            // would never end; requestScrollToPage moves the page at once.
                            pagerState.requestScrollToPage(it)
                            // Called with the same index the tab row reported, after the page
                            // request on the launched coroutine.
                            tabClick(it)
                        }
                    }, tabPadding = 8.dp)
                    Spacer(Modifier.width(16.dp))
                    // The whole label, with ">" appended, is the tap target; it only calls
                    // navigation and keeps no state.
                    Text(
                        text = ContextCompat.getString(context, R.string.sport_filter_leagues_title) + ">",
                        Modifier.clickable(onClick = {
                            navigation()
                        }),
                        colorResource(id = R.color.white),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400
                    )
                    Spacer(Modifier.width(16.dp))
                }
            }
        }



        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment =Alignment.CenterHorizontally

        ) {
            // Filter state lives here and is passed down: expanded drives the menu, and selectType
            // records which column opened it (0 before any tap, 1 for date, 2 for sport).
            // selectTitle is the last label reported, and selectDate and selectMatch index the day
            // and sport lists, both starting at 0.
            val expanded = remember { mutableStateOf(false) }
            val selectType = remember { mutableIntStateOf(0) }
            val selectTitle = remember { mutableStateOf("") }
            val selectDate = remember { mutableIntStateOf(0) }
            val selectMatch = remember { mutableIntStateOf(0) }
            // The callback sets type, title and expanded together, so opening a column both
            // switches the menu content and reports that column's current label.
            DropdownMenuWrapper(context = context,selectType.intValue,selectTitle.value, expanded.value, { type, title, isExpanded ->
                selectType.intValue = type
                selectTitle.value = title
                expanded.value = isExpanded

            }, content = {
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(8.dp)
                ) {
                    // Type 1 fills the menu with day cells; type 0 adds nothing, so the row stays
                    // empty until a column is tapped.
                    if (selectType.intValue == 1) {
                        // Remembered only while this branch is composed; switching to type 2 drops
                        // it, and a later return rebuilds the list from the current day.
                        val matches = remember { getLast7Days() }
                        // A cell's index is its position in matches, so selectDate 0 is today and
                        // 6 is six days earlier; a tap stores the index, writes that day's
                        // formatted title and closes the menu.
                        matches.forEachIndexed { index, match ->
                            DateItem(
                                date = formatDate(match),
                                week = formatWeekday(match),
                                position = index,
                                isSelected = index == selectDate.intValue,
                                onItemClick = {
                                    selectDate.intValue = it

                                    selectTitle.value =
                                        formatDateTitle(context, matches[selectDate.intValue])

                                    expanded.value = false
                                },
                            )
                        }
                    }
                    if (selectType.intValue == 2) {
                        // Rebuilt on every recomposition, unlike the day list; selectMatch indexes
                        // this order, so index 1 selects the second sport label.
                        val matches = getMatches(context)
                        matches.forEachIndexed { index, _ ->
                            MatchItem(
                                position = index,
                                isSelected = index == selectMatch.intValue,
                                onItemClick = {
                                    selectMatch.intValue = it
                                    selectTitle.value = matches[selectMatch.intValue]
                                    expanded.value = false
                                }
                            )
                        }

                    }
                }
            })
        }

    }
}


@Composable
fun SportResultFilterHeadView(
    context: Context = LocalContext.current,
    backClick: () -> Unit,
) {
    // Status bar height converted from pixels to dp, used both for the spacer and for the box
    // height cap of status bar plus 44 dp.
    val screenHeight = DisplayUtils.getStatusBarHeight(context) / context.resources.displayMetrics.density
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(
                max = (screenHeight + 44).dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景图片
        Image(
            painterResource(id = R.drawable.bg_top),
            contentDescription = "background",
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )
        Column() {
            Spacer(modifier = Modifier.height(height = (screenHeight).dp))

            // The trailing weighted spacer takes all free width, leaving the centered arrangement
            // no space to share, so the icon and title sit at the start.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Spacer(Modifier.width(16.dp))
                Image(
                    painterResource(R.drawable.ic_svg_title_back),
                    contentDescription = "backImage",
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                        .clickable(
                            onClick = {
                                backClick()
                            }
                        ),
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.white)
                    )
                )

                Spacer(Modifier.width(12.dp))
                Text(
                    text = ContextCompat.getString(context, R.string.sport_filter_leagues_title),
                    Modifier,
                    colorResource(id = R.color.color_FFFFFF_121212),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W600
                )
                Spacer(Modifier.weight(1f))
            }
        }
    }
}



@Composable
fun DropdownMenuWrapper(context: Context,type: Int,title: String,expanded: Boolean, onExpandedChange: (Int,String,Boolean) -> Unit, content: @Composable () -> Unit) {

    // Each column keeps its own label: the date starts as today's formatted title and the sport as
    // the first list entry, so both show text before any selection.
    val selectDateTitle = remember { mutableStateOf(formatDateTitle(context, getLast7Days()[0])) }
    val selectMatchTitle = remember { mutableStateOf(getMatches(context)[0]) }
    // Keyed on title only, so a report whose text equals the previous one starts no effect.
    // Otherwise the new title goes into the column named by type; for example, picking the third
    // day reports type 1 with that day's label, and the date column shows it.
    LaunchedEffect(title) {
        if (type == 1) {
            selectDateTitle.value = title
        }
        if (type == 2) {
            selectMatchTitle.value = title
        }
    }
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.TopStart) {
        // Three equal weighted columns on a white strip; the first is a fixed label and only the
        // other two respond to taps.
        Row(modifier = Modifier.background(color = Color.White), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Row(modifier = Modifier.weight(1f).padding(vertical = 10.dp),  verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center){
                Text(text = stringResource(R.string.sport_match), modifier = Modifier.padding(3.dp), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400))
            }
            // Reports type 1, this column's current label and expanded true, which makes the
            // parent switch the menu to day cells and open it.
            Row(modifier = Modifier.weight(1f).padding(vertical = 10.dp).clickable {
                onExpandedChange(1,selectDateTitle.value,true)
            }, horizontalArrangement = Arrangement.Center,  verticalAlignment = Alignment.CenterVertically) {
                Text(text = selectDateTitle.value, modifier = Modifier.padding(3.dp), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400))
                Image(painter = painterResource(id = R.drawable.ic_br_up), contentDescription = "" ,)
            }
            // Reports type 2 with the sport column's current label, so the parent shows sport
            // cells in the same menu.
            Row(modifier = Modifier.weight(1f).padding(vertical = 10.dp).clickable {
                onExpandedChange(2,selectMatchTitle.value,true)
            }, horizontalArrangement = Arrangement.Center,  verticalAlignment = Alignment.CenterVertically) {
                Text(text = selectMatchTitle.value, modifier = Modifier.padding(3.dp), style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400))
                Image(painter = painterResource(id = R.drawable.ic_br_up), contentDescription = "" ,)
            }
        }
        // One menu serves both columns and its content comes from the caller. Dismissing reports
        // the open type's current label with expanded false, or the fixed match label when type is
        // 0, so the parent's title stays in step.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(type,when(type) {
                1-> selectDateTitle.value
                2->selectMatchTitle.value
                else -> ContextCompat.getString(context, R.string.sport_match)
            },false) }
        ) {
            content()
        }

    }

}

@Composable
fun MatchItem(
    position: Int,
    isSelected: Boolean,
    onItemClick: (Int) -> Unit
) {
    // Reads its own copy of the sport list and shows the label at position, so position must be
    // below the list size of 17.
    val context = LocalContext.current
    val matches = getMatches(context)
    // padding comes before clickable, border and background, so the 8 dp side gaps lie outside the
    // tap area and the outline. A selected cell gets a red border and fill with white text;
    // otherwise it has a grey border, white fill and grey text.
    Column(
        modifier = Modifier
            .width(80.dp)
            .padding(horizontal = 8.dp)
            .clickable { onItemClick(position) }
            .border(
                width = 1.dp,
                color = if (isSelected) colorResource(id = R.color.color_C33E2D) else colorResource(
                    id = R.color.color_E4E4E4
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = if (isSelected) colorResource(id = R.color.color_C33E2D) else Color.White,
                shape = RoundedCornerShape(4.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = matches[position],
            style = if (isSelected) {
                TextStyle(color = Color.White, fontSize = 14.sp)
            } else {
                TextStyle(color = colorResource(R.color.color_8A8A8D), fontSize = 14.sp)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
@Composable
fun DateItem(
    date: String,
    week: String,
    position: Int,
    isSelected: Boolean,
    onItemClick: (Int) -> Unit
) {
    // Same frame and colour rules as MatchItem; the day text sits above the weekday at 14 and 12
    // sp.
    Column(
        modifier = Modifier
            .width(80.dp)
            .padding(horizontal = 8.dp)
            .clickable { onItemClick(position) }
            .border(
                width = 1.dp,
                color = if (isSelected) colorResource(id = R.color.color_C33E2D) else colorResource(
                    id = R.color.color_E4E4E4
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .background(
                color = if (isSelected) colorResource(id = R.color.color_C33E2D) else Color.White,
                shape = RoundedCornerShape(4.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = date,
            style = if (isSelected) {
                TextStyle(color = Color.White, fontSize = 14.sp)
            } else {
                TextStyle(color = colorResource(R.color.color_8A8A8D), fontSize = 14.sp)
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = week,
            style = if (isSelected) {
                TextStyle(color = Color.White, fontSize = 12.sp)
            } else {
                TextStyle(color = colorResource(R.color.color_8A8A8D), fontSize = 12.sp)
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Preview with every callback left at its empty default.
 */
@Preview
@Composable
fun PreViewSportResultHeadView() = SportResultHeadView()

/**
 * Preview with an empty back action.
 */
@Preview
@Composable
fun PreViewSportResultFilterHeadView() = SportResultFilterHeadView(){

}
/**
 * Index 0 is today and each next index is one day earlier, ending six days back; each call reads
 * the clock, so the first entry changes after midnight.
 */
@SuppressLint("NewApi")
fun getLast7Days(): List<LocalDate> {
    val today = LocalDate.now()
    return (0..6).map { today.minusDays(it.toLong()) }
}
/**
 * Two-digit month, a hyphen, then a two-digit day, with no year.
 */
@SuppressLint("NewApi")
fun formatDate(date: LocalDate): String {
    return date.format(DateTimeFormatter.ofPattern("MM-dd"))
}
/**
 * The pattern comes from a string resource, so its letters follow DateTimeFormatter syntax, and a
 * pattern that is not valid makes ofPattern throw IllegalArgumentException.
 */
@SuppressLint("NewApi")
fun formatDateTitle(context: Context,date: LocalDate): String {
    return date.format(DateTimeFormatter.ofPattern(ContextCompat.getString(context, R.string.sport_filter_title)))
}
/**
 * Short weekday name in the Chinese locale, whatever the device language is.
 */
@SuppressLint("NewApi")
fun formatWeekday(date: LocalDate): String {
    return date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.CHINA)
}

/**
 * Seventeen labels in a fixed order; MatchItem and the menu both index this list by position, so
 * inserting an entry shifts every index after it.
 */
fun getMatches(context: Context): Array<String> {
    val matches = arrayOf(
        ContextCompat.getString(context, R.string.all_football),
        ContextCompat.getString(context, R.string.all_basketball),
        ContextCompat.getString(context, R.string.all_e_football),
        ContextCompat.getString(context, R.string.all_e_basketball),
        ContextCompat.getString(context, R.string.all_tennis),
        ContextCompat.getString(context, R.string.all_snooker),
        ContextCompat.getString(context, R.string.all_volleyball),
        ContextCompat.getString(context, R.string.all_badminton),
        ContextCompat.getString(context, R.string.all_table_tennis),
        ContextCompat.getString(context, R.string.all_baseball),
        ContextCompat.getString(context, R.string.all_handball),
        ContextCompat.getString(context, R.string.all_hockey),
        ContextCompat.getString(context, R.string.all_american_football),
        ContextCompat.getString(context, R.string.all_rugby),
        ContextCompat.getString(context, R.string.all_mixed_martial_arts),
        ContextCompat.getString(context, R.string.all_boxing),
        ContextCompat.getString(context, R.string.all_beach_vollleyball),
    )
    return matches
}

@Composable
fun ScrollableTextTabRow(
    selectedTabIndex: Int,
    tabs: List<String>,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
    tabPadding: Dp = 16.dp
) {
    // A local copy of the selected index, so a tap highlights the tab at once without waiting for
    // the parent to pass back a new selectedTabIndex.
    val mCurrentIndex = remember { mutableIntStateOf(selectedTabIndex) } // 本地状态管理
    
    // Runs only when the parent's value changes; if the parent keeps the same value after a tap,
    // the local index stays on the tapped tab.
    LaunchedEffect(selectedTabIndex) { // 监听外部索引变化
        mCurrentIndex.intValue = selectedTabIndex
    }
    
    Box(
        modifier = modifier, 
        contentAlignment = Alignment.TopStart
    ) {
        val scrollState = rememberScrollState()

        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .padding(horizontal = 0.dp)
        ) {
            // tabPadding is applied before clickable on each side, so adjacent tabs are separated
            // by twice tabPadding of space that does not take taps; the header passes 8 dp, giving
            // a 16 dp gap.
            tabs.forEachIndexed { index, title ->
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = tabPadding)
                        .clickable {
                            mCurrentIndex.intValue = index // 更新本地状态
                            onTabSelected(index) 
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // A selected tab grows from 14 to 18 sp and gets a heavier weight, so tab
                    // widths shift as the selection moves.
                    val isSelected = index == mCurrentIndex.intValue  // 使用本地状态
                    Text(
                        text = title,
                        color = if(isSelected) colorResource(R.color.white) else colorResource(R.color.color_8A8A8D_767679),
                        fontSize = if(isSelected) 18.sp else 14.sp,
                        fontWeight = if(isSelected) FontWeight.W600 else FontWeight.W400
                    )
                }
            }
        }
    }
}
