/*
 * Shows a bottom sheet that explains the coin mall, driven entirely by the gold-about state flow
 * of the view model passed in. Each handled state is mapped to the same layout: a title row plus a
 * scrollable column with two headed sections. The section bodies stay blank unless a Success
 * carries a GoldAboutBean whose mall or coin text is non-blank after normalizeText. An Error state
 * also raises a toast on the current activity.
 */
package com.galvivio.zzuser.mall

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lp.st.base.base.AppManager
import com.galvivio.zzcommon.compose.ComposeUiResource
import com.galvivio.zzcommon.source.userinfo.model.GoldAboutBean
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzuser.R

/**
 * Shared body style for both sections; its 8 dp bottom padding adds to the spacer that follows it.
 */
@Composable
private fun AboutBodyText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 8.dp),
        color = colorResource(com.galvivio.zzcommon.R.color.color_8A8A8D_7E7E7E),
        fontSize = 12.sp,
    )
}

/**
 * Only reads goldAboutStateFlow and never starts a load, so the caller must trigger the fetch.
 * onDismiss goes both to the sheet's own dismiss request and to the close control in the title
 * view.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AboutCoinMallDialog(
    viewModel: PointsMallViewModel,
    onDismiss: () -> Unit
) {
    val uiState by viewModel.goldAboutStateFlow.collectAsState()
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = colorResource(R.color.color_FFFFFF_1E1E1E),
    ) {
        val configuration = LocalConfiguration.current
        // This cap of 62% of screen height is tighter than the layout's own 75% cap, so it is the
        // one that binds here. For example, an 800 dp screen allows at most 496 dp, not 600 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = configuration.screenHeightDp.dp * 0.62f)
                .windowInsetsPadding(WindowInsets.navigationBars),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading, Empty, Error and a bad Success all render the layout with empty bodies, so
            // the section titles always show. Any other state renders nothing.
            when (uiState) {
                is ComposeUiResource.Loading, is ComposeUiResource.Empty -> {
                    AboutCoinMallLayout(
                        onDismiss = onDismiss,
                        mallText = "",
                        coinText = ""
                    )
                }
                is ComposeUiResource.Error -> {
                    // The throwable's message can be null, so a fixed fallback keeps the toast
                    // from being empty.
                    val msg = (uiState as ComposeUiResource.Error).throwable.message ?: "Unknown error"
                    // Keyed on the message, so the toast fires once per distinct message rather
                    // than on every recomposition. A repeated identical error that stays in
                    // composition does not toast again.
                    LaunchedEffect(msg) {
                        ZZToastAlertUtil.showError(AppManager.currentActivity(), msg)
                    }
                    AboutCoinMallLayout(
                        onDismiss = onDismiss,
                        mallText = "",
                        coinText = ""
                    )
                }
                is ComposeUiResource.Success -> {
                    // A safe cast is used so that a Success carrying any other type falls back to
                    // the blank layout instead of throwing.
                    val data = (uiState as ComposeUiResource.Success<*>).data as? GoldAboutBean
                    if (data == null) {
                        AboutCoinMallLayout(
                            onDismiss = onDismiss,
                            mallText = "",
                            coinText = ""
                        )
                    } else {
                        // Keyed on the raw strings, so the regex work reruns only when the server
                        // text changes.
                        val mallText = remember(data.mall) { data.mall.normalizeText() }
                        val coinText = remember(data.coin) { data.coin.normalizeText() }
                        // Only the case where both texts are blank collapses to empty bodies. If
                        // just one is blank, both values pass through as they are.
                        if (mallText.isBlank() && coinText.isBlank()) {
                            AboutCoinMallLayout(
                                onDismiss = onDismiss,
                                mallText = "",
                                coinText = ""
                            )
                        } else {
                            AboutCoinMallLayout(
                                onDismiss = onDismiss,
                                mallText = mallText,
                                coinText = coinText
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}

/**
 * The title row stays fixed while the inner column scrolls, so the close control remains reachable
 * for long texts.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
private fun AboutCoinMallLayout(
    onDismiss: () -> Unit,
    mallText: String,
    coinText: String
) {
    val configuration = LocalConfiguration.current
    val maxHeight = configuration.screenHeightDp.dp * 0.75f
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TableTitleView(
            onDismiss = onDismiss,
            titleRes = stringResource(R.string.mall_about),
        )
        // The inner column also carries the height cap, which gives verticalScroll a bounded
        // height to scroll within.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .heightIn(max = maxHeight)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            AboutSectionTitle(
                text = stringResource(R.string.mall_claim_what),
            )
            Spacer(modifier = Modifier.height(6.dp))

            AboutBodyText(
                text = mallText,
            )

            Spacer(modifier = Modifier.height(29.dp))
            AboutSectionTitle(
                text = stringResource(R.string.mall_claim_how),
            )
            Spacer(modifier = Modifier.height(6.dp))
            AboutBodyText(
                text = coinText,
            )

            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Draws a 2 by 15 dp rounded accent bar, an 8 dp gap, then a 16 sp semibold heading.
 */
@Composable
private fun AboutSectionTitle(text: String) {
    Row(
        modifier = Modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .width(2.dp)
                .height(15.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(
                    colorResource(R.color.color_C33E2D)
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            color = colorResource(R.color.color_1F2022_F9F9F9),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

// Removes spaces and tabs, unifies line breaks to "\n" and collapses repeated blank lines.
fun String?.normalizeText(): String {
    // Null, empty or whitespace-only input returns "" before any regex runs.
    if (this.isNullOrBlank()) return ""
    // Every space is removed, including those between words. "\r\n" must be replaced before a lone
    // "\r", or each Windows line break would turn into two newlines.
    val oneLine = this
        .replace(Regex("[ \\t]+"), "")
        .replace("\r\n", "\n")
        .replace("\r", "\n")
    // Any run of newlines becomes a single one, so blank lines vanish entirely. For example, "a
    // b\r\n\r\nc " becomes "ab\n\nc" and then "ab\nc".
    return oneLine.replace(Regex("\n{2,}"), "\n").trim()
}

/**
 * Renders the layout directly with two-line sample texts, bypassing the sheet and the view model.
 */
@Composable
@Preview(showBackground = true)
fun show() {
    AboutCoinMallLayout(
        onDismiss = {},
        mallText = "1.金币商城只能用金币兑只能用金币兑只能用金币兑只能用金币兑...\n2.只能用金币兑换",
        coinText = "1.如何获取金币...\n2.签到领取"
    )
}
