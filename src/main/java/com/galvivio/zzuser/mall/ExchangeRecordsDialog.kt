/*
 * Shows the user's exchange records in a bottom sheet. The dialog collects the view model's record
 * state and picks a body for each state. The record view lays out a title, a lazy list of rows and
 * a pager. Page clicks go back to the view model through loadExchangeRecords with the target page
 * number. A failure shows the title with a no-data body plus a toast, while Loading and Empty draw
 * nothing inside the sheet.
 */
package com.galvivio.zzuser.mall

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordPageUi
import com.galvivio.zzcommon.source.userinfo.model.ExchangeRecordRowUi
import com.galvivio.zzcommon.source.userinfo.model.PaginationUi
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R

/**
 * 兑换记录
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ExchangeRecordsDialog(viewModel: PointsMallViewModel, onDismiss: () -> Unit) {
    // collectAsState recomposes the sheet on every new value of the flow; nothing here starts a
    // load, so the sheet first shows whatever state the flow already holds.
    val uiState by viewModel.exchangeRecordUiStateFlow.collectAsState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(id = R.color.color_FFFFFF_1E1E1E),
        dragHandle = null
    ) {
        // Binding the state to ui lets the branches smart-cast it and read ui.throwable and
        // ui.data.
        when (val ui = uiState) {
            is ComposeUiResource.Loading -> {
            }

            is ComposeUiResource.Error -> {
                // The error toast runs in an effect keyed on this error, so it is shown once per
                // failure rather than on every recomposition.
                ExchangeRecordsError(onDismiss)
                LaunchedEffect(ui) {
                    // Falls back to a fixed text when the throwable carries no message.
                    val message = ui.throwable.message ?: "Unknown error"
                    // The toast is shown on AppManager's current activity rather than on a context
                    // taken from the composition.
                    val activity: Activity = AppManager.currentActivity()
                    ZZToastAlertUtil.showError(activity, message)
                }
            }

            is ComposeUiResource.Success -> {
                // Both callbacks make the same call; the view has already turned the click into a
                // page number, so the direction is decided there.
                ExchangeRecordsView(onDismiss, ui.data, {
                    viewModel.loadExchangeRecords(it)
                }, {
                    viewModel.loadExchangeRecords(it)
                })
            }

            // Empty is matched as an object rather than with is and, like Loading, leaves the
            // sheet body empty.
            ComposeUiResource.Empty -> {
            }
        }
    }
}

/**
 * Gives the error state the same title and a no-data body under the same height cap, so the user
 * can still close the sheet.
 */
@Composable
fun ExchangeRecordsError(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.57f)
            .windowInsetsPadding(WindowInsets.navigationBars)

    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TableTitleView(onDismiss, stringResource(R.string.mall_record))
            TableNoDataView()
        }
    }
}




/**
 * The lint suppression covers reading screenHeightDp from LocalConfiguration for the height cap.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun ExchangeRecordsView(onDismiss: () -> Unit, recordPage: ExchangeRecordPageUi, onClickPre:(Int) -> Unit, onClickNext:(Int) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * 0.57f)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TableTitleView(onDismiss, stringResource(R.string.mall_record), 18.sp)
            // An empty record list shows the no-data view and no pager, even if pagination reports
            // other pages.
            if (recordPage.records.isEmpty()) {
                TableNoDataView()
            } else {
                // weight(1f) makes the list take only the height left under the cap, so the pager
                // below stays on screen.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(8.dp)
                ) {
                    // Rows are emitted by index with no keys, so each item is identified by its
                    // position.
                    items(recordPage.records.size) { index ->
                        TableRowItem(recordPage.records[index])
                        // A divider follows every row, the last one included.
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 10.dp),
                            thickness = 0.5.dp,
                            color = colorResource(id = com.galvivio.zzcommon.R.color.color_EAEAEA_2F2F2F)
                        )
                    }
                }
                val pagination = recordPage.pagination
                // The pager appears only when pagination is present and totalPages is positive;
                // zero pages hides it.
                if (pagination != null && pagination.totalPages > 0) {
                    // The flags go to PaginationButton, and the callbacks check them again, so a
                    // blocked direction never makes a request.
                    PaginationButton(pagination.currentPage, pagination.totalPages, pagination.canPrev, pagination.canNext, {
                        if (pagination.canPrev) {
                            // With currentPage 3 this asks for page 2; the lower bound comes from
                            // canPrev, not from a page-number check.
                            onClickPre(pagination.currentPage - 1)
                        }
                    }, {
                        if (pagination.canNext) {
                            // With currentPage 3 this asks for page 4; canNext alone decides
                            // whether a next page exists.
                            onClickNext(pagination.currentPage + 1)
                        }
                    })
                }
            }
        }
    }
}

/**
 * Fills the view with sample rows, some with long product names, and a one-page pagination whose
 * two flags are both true.
 */
@Preview(showBackground = true)
@Composable
fun ShowUI() {
    val ui = ExchangeRecordPageUi(
        records = listOf(
            ExchangeRecordRowUi(
                time = "2025/12/19 09:11:22",
                product = "2025茅台茅台茅台茅台茅台(换购茅台一瓶换购茅台一瓶)",
                costGold = "1222233",
                balanceGold = "450"
            ),
            ExchangeRecordRowUi(
                time = "2025/12/19 09:11:22",
                product = "2025茅台茅台茅台茅台茅台换购",
                costGold = "21233",
                balanceGold = "450"
            ),
            ExchangeRecordRowUi(
                time = "2025/12/19 09:11:22",
                product = "（名称名称名称名称）",
                costGold = "33",
                balanceGold = "450"
            ),
            ExchangeRecordRowUi(
                time = "2025/12/20 09:11:22",
                product = "名称（名称名称名称名称）",
                costGold = "3",
                balanceGold = "450"
            ),
            ExchangeRecordRowUi(
                time = "2025/12/21 19:11:22",
                product = "名称名称名称名称名称名称名（名称名称名称名称）名称名",
                costGold = "2333",
                balanceGold = "450"
            )
        ),
        pagination = PaginationUi(
            currentPage = 1,
            totalPages = 1,
            canPrev = true,
            canNext = true
        )
    )
    // Passes no-op lambdas for dismiss and paging, so clicks in the preview do nothing.
    ExchangeRecordsView({}, ui, {}, {})
}


/**
 * Draws one record as two rows: product name and cost on top, time and remaining balance below.
 */
@Composable
fun TableRowItem(
    item: ExchangeRecordRowUi,
    modifier: Modifier = Modifier
) {
    // Colors come from the zzcommon resources, while the strings come from this module's R.
    val titleColor = colorResource(id = com.galvivio.zzcommon.R.color.color_1F2022_F9F9F9)
    val subTextColor = colorResource(id = com.galvivio.zzcommon.R.color.color_8A8A8D_7E7E7E)
    val themeColor = colorResource(id = com.galvivio.zzcommon.R.color.color_C33E2D)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The weighted product text takes all the width the cost leaves and wraps onto more
            // lines; Alignment.Top keeps the cost level with its first line.
            Text(
                text = item.product,
                modifier = Modifier.weight(1f),
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The cost is joined as text, for example costGold "33" becomes "-33" followed by the
            // mall_gold string; the value is shown as given, with no number formatting.
            Text(
                text = "-" + item.costGold + stringResource(R.string.mall_gold),
                color = themeColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }
        Spacer(modifier = Modifier.height(1.5.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted time text takes the free width, so the balance stays against the right
            // edge.
            Text(
                text = item.time,
                modifier = Modifier.weight(1f),
                color = subTextColor,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The balance is passed as a format argument into the mall_gold_balance string.
            Text(
                text = stringResource(R.string.mall_gold_balance, item.balanceGold),
                color = subTextColor,
                fontSize = 12.sp,
                textAlign = TextAlign.End
            )
        }
    }
}
