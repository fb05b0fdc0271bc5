package com.galvivio.zzuser.welfare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.galvivio.zzcommon.compose.PageEmpty
import com.galvivio.zzcommon.compose.PageLoading
import com.galvivio.zzcommon.compose.PageStateContainer
import com.galvivio.zzcommon.compose.PageStatus
import com.galvivio.zzuser.R

/**
 * A welfare tab: pull-to-refresh around the page state. Loading, error and empty pages are
 * scrollable so the pull gesture works on them too; [retry] backs the default error page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshablePageContent(
    isRefreshing: Boolean,
    pageStatus: PageStatus,
    onRefresh: () -> Unit,
    retry: () -> Unit,
    modifier: Modifier = Modifier,
    loadingContent: @Composable () -> Unit,
    errorContent: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
    ) {
        PageStateContainer(
            pageState = pageStatus,
            pageLoading = { ScrollableBox(loadingContent) },
            pageError = { ScrollableBox(errorContent) },
            pageEmpty = { ScrollableBox(emptyContent) },
            errorRetry = retry,
            content = content,
        )
    }
}

@Composable
private fun ScrollableBox(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** Loading page of the welfare lists. */
@Composable
fun WelfaresPageLoading() {
    PageLoading()
}

/** Error page of the welfare lists; pulling down loads again. */
@Composable
fun WelfaresPageError() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.all_load_failed),
            color = colorResource(R.color.color_8A8A8D_7E7E7E),
            fontSize = 14.sp,
        )
    }
}

/** Empty page shown inside the refreshable empty state. */
@Composable
fun EmptyContent() {
    PageEmpty()
}
