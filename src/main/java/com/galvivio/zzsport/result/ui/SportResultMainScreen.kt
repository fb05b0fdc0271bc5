/*
 * Builds a Compose sport-results feature from two nested navigation hosts. The outer host in
 * SportResulMainScreen switches between the results page and a filter screen. The inner host in
 * SportResultPage switches between two list pages, driven by the tab index that the header
 * reports. On first composition the view model is wired up: one effect shows each emitted event as
 * a short toast, and another calls fetchListData. The list pages build fixed league sections and
 * hand them to ExpandableSportsLeagueScreen.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.lp.st.base.utils.blankj.ToastUtils
import com.galvivio.zzsport.result.SportResultRouter
import com.galvivio.zzsport.result.vm.SportResultViewModel

@Preview
@Composable
fun PreviewSportMainScreen() {
    SportResulMainScreen {

    }
}

@Preview
@Composable
fun PreviewSportResultFilterScreen() {

}

@Composable
fun SportResulMainScreen(model: SportResultViewModel = viewModel(), backAction: () -> Unit) {
    model.listFlowData.collectAsState()
    val controller = rememberNavController()
    // collect suspends for as long as the flow lives. The event collector therefore needs its own
    // effect, or a fetch placed after it would never run. Both effects are keyed on Unit, so each
    // starts once when the screen enters composition and is cancelled when it leaves.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collect {
            ToastUtils.showShort(it)
        }
    }
    LaunchedEffect(key1 = Unit) {
        model.fetchListData()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The host starts on the main route. navAction from the page pushes the filter route, and
        // the filter's back callback pops it again.
        NavHost(navController = controller, startDestination = SportResultRouter.SPortResultMain.router) {
            composable(SportResultRouter.SPortResultMain.router) {
                SportResultPage(backAction) {
                   controller.navigate(SportResultRouter.SPortResultFilter.router)
                }
            }
            composable(SportResultRouter.SPortResultFilter.router) {
                SportResultFilterScreen {
                    controller.popBackStack()
                }
            }
        }
    }
}

@Composable
fun SportResultFilterScreen(back: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        SportResultFilterHeadView(backClick = {
            back()
        })
        Scaffold(
            bottomBar = {
            },
            content = {
                Text(text = "asdasdasd")
            }
        )
    }
}
@Preview(
    showBackground = true,
    apiLevel = 34,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun PreviewSportResultListPage() {
    SportResultListPage("B体育内容页")
}

@Composable
fun SportResultListPage(type:String) {
    // Each MatchItem takes an id, a time, two teams, a score or null, and a status or null. m3,
    // for example, has no score but carries a status.
    val allBMatches = listOf(
        MatchItem("m1", "6-10 10:30", "柏林赫塔", "莱斯特城", "5 - 3",null),
        MatchItem("m2", "6-10 10:30", "柏林赫塔", "莱斯特城", "3 - 3",null),
        MatchItem("m3", "6-10 10:30", "柏林赫塔", "莱斯特城", null,"推迟"),
    )

    // The first section reuses allBMatches. Both sections pass an empty list as the last argument.
    val allBLeagues = listOf(
        LeagueSection("epl", "英格兰足球超级联赛", allBMatches, emptyList()),
        LeagueSection("laliga", "西班牙足球甲级联赛",
            listOf(
                MatchItem("m4", "6-11 02:00", "巴塞罗那", "马德里竞技", "2 - 1","完场"),
                MatchItem("m5", "6-12 03:00", "皇家马德里", "塞维利亚", null,null)
            ), emptyList()
        )
    )

    ExpandableSportsLeagueScreen(sections = allBLeagues)
}

@Composable
fun SportResultPage(backAction: () -> Unit, navAction: () -> Unit) {
    // This controller is separate from the outer one, so switching tabs only changes this page's
    // inner stack. The main/filter back stack is left untouched.
    val controller = rememberNavController()
    val selectedTab = remember {
        mutableIntStateOf(0)
    }
    Column {
        SportResultHeadView({
            selectedTab.intValue = it
            // Index 0 maps to BSPortResult and 1 to DBSPortResult. Any other index only updates
            // selectedTab and does not navigate.
            when (it) {
                0 -> {
                    tabNav(controller, SportResultRouter.BSPortResult.router)
                }

                1 -> {
                    tabNav(controller, SportResultRouter.DBSPortResult.router)
                }
            }
        }, backAction, navAction)
        NavHost(navController = controller, startDestination = SportResultRouter.BSPortResult.router) {
            composable(SportResultRouter.BSPortResult.router) {
                SportResultListPage("B体育内容页")
            }
            composable(SportResultRouter.DBSPortResult.router) {
                SportResultListPage("DB体育内容页")
            }
        }
    }
}

/**
 * Switching from tab 0 to 1 pops back to the start destination, saving its state, and then pushes
 * DBSPortResult. Returning to 0 targets the start route again, where launchSingleTop prevents a
 * duplicate copy. The stack therefore holds at most the start destination plus one tab.
 */
private fun tabNav(controller: NavHostController, route: String) {
    controller.navigate(route) {
        // 保持单例，避免重复创建
        launchSingleTop = true

        // 切换时保留状态
        restoreState = true

        // 清空栈到起点，防止返回栈累积
        popUpTo(controller.graph.startDestinationId) {
            saveState = true
        }
    }
}
