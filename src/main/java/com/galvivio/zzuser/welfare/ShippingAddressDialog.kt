/*
 * Compose UI for choosing a shipping address inside a modal bottom sheet. AddressBottomSheet shows
 * the sheet only while show is true and, when addresses exist, hosts ShippingAddressView. That
 * view holds the chosen item in remembered state, draws one AddressRow with an ImageRadio per
 * address, and adds either a cash tip built by TipRichText with three buttons or a plain cancel
 * and confirm pair. The chosen item leaves through onConfirm or onGet, and the sheet wrapper
 * closes itself after a confirm. A preview renders the content with sample data.
 */
package com.galvivio.zzuser.welfare

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzcommon.widget.BaseButton
import com.galvivio.zzuser.mall.TableTitleView
import com.galvivio.zzuser.R

/**
 * 收货地址弹框：使用 ModalBottomSheet（Compose 版）
 * - 顶部圆角 16dp
 * - 底部按钮：取消（弱色） / 确认（主色）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    addressList: List<AddressItem>,
    defaultSelected: AddressItem? = null,
    onConfirm: (AddressItem) -> Unit,
    onGet: () -> Unit = {},
    isPhysicalRewards: Boolean = true,
    cashAmount: Double,
    // Opens the address editor; shown as an "add address" link under the list.
    onAddClick: () -> Unit = {},
    // True while the address list is still being fetched: a progress bar tops the sheet.
    isPending: Boolean = false,
) {
    // Returning before any remember call means that hiding the sheet drops its state and the list
    // selection held in ShippingAddressView, so each reopening starts from defaultSelected or the
    // first item again.
    if (!show) return
    // With skipPartiallyExpanded the sheet opens straight to full height instead of stopping at a
    // half-height step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // A swipe down or a tap on the scrim only calls onDismiss; the sheet leaves composition only
    // when the caller turns show to false.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = shape,
        containerColor = colorResource(R.color.color_FFFFFF_333333),
    ) {
        // The bar is drawn above the content without replacing it, so a list that is already
        // loaded stays visible and usable while a fetch runs.
        if (isPending) {
            androidx.compose.material3.LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // This guard keeps an empty list away from ShippingAddressView, which calls first() on it
        // when no defaultSelected is given. With no addresses, the sheet shows only the optional
        // progress bar and the add link.
        if (addressList.isNotEmpty()) ShippingAddressView(
            onConfirm = {
                onConfirm(it)
                onDismiss()
            },
            addressList = addressList,
            onDismiss = onDismiss,
            onGet = {
                onGet()
            },
            isPhysicalRewards = isPhysicalRewards,
            cashAmount = cashAmount,
            defaultSelected = defaultSelected
        )
        // The add link is shown in every case, below the list and buttons. Because clickable comes
        // before padding, the padded area also responds to taps.
        Text(
            text = stringResource(R.string.add_address),
            color = colorResource(R.color.color_C33E2D),
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAddClick() }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }
}

/**
 * Image-based radio button: the Box is the tap and accessibility target, and the Icon only draws
 * the checked or unchecked drawable. With the defaults, touchSize equals size, so the tap area is
 * exactly the 24dp icon.
 */
@Composable
private fun ImageRadio(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes checkedRes: Int = R.drawable.ic_welfare_checked,
    @DrawableRes uncheckedRes: Int = R.drawable.ic_welfare_uncheck,
    size: Dp = 24.dp,
    touchSize: Dp = 24.dp,
) {
    Box(
        modifier = modifier
            .size(touchSize)
            .semantics(mergeDescendants = true) {
                // Merging descendants together with this role and state lets accessibility
                // services announce the box and its icon as one radio node.
                role = Role.RadioButton
                // These fixed English words are what accessibility services read out as the radio
                // state.
                stateDescription = if (selected) "selected" else "not selected"
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // contentDescription is null because the merged semantics on the Box already describe the
        // control. Color.Unspecified draws the drawable in its own colors instead of the default
        // icon tint.
        Icon(
            painter = painterResource(if (selected) checkedRes else uncheckedRes),
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = Color.Unspecified
        )
    }
}

/**
 * One selectable address card. A tap on the card or on its radio calls the same onSelect, and the
 * radio's own clickable takes taps that land on it. clip runs before border and clickable so the
 * ripple stays inside the 6dp rounded corners, and padding after clickable keeps the padded area
 * tappable.
 */
@Composable
fun AddressRow(
    addressItem: AddressItem,
    selected: Boolean,
    onSelect: () -> Unit
) {
    // 整行背景：用小卡片或透明背景也可
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .border(
                0.5.dp,
                SolidColor(colorResource(R.color.color_EAEAEA_3C3A3A)),
                RoundedCornerShape(6.dp)
            )
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧 input + label
        ImageRadio(
            selected = selected,
            onClick = onSelect,
            checkedRes = R.drawable.ic_welfare_checked,
            uncheckedRes = R.drawable.ic_welfare_uncheck,
            size = 24.dp
        )

        // The 10dp gap separates the radio from the text. The weighted column then takes the rest
        // of the row, so long address text wraps instead of pushing the row wider.
        Spacer(Modifier.width(10.dp))

        // 右侧文本区域
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 上方：姓名 + 联系方式（并排展示，手机号脱敏）
            Row (verticalAlignment = Alignment.CenterVertically){
                // Name and masked phone share one Text, joined by a single space.
                Text(
                    text = "${addressItem.name} ${addressItem.phoneMask}",
                    color = colorResource(R.color.color_1F2022_F9F9F9),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The spacer sits inside this check, so a row without the default badge has no
                // stray 4dp gap after the name.
                if (addressItem.isDefault) {
                    Spacer(Modifier.width(4.dp))
                    Box(modifier = Modifier.background(colorResource(R.color.color_C33E2D),
                        shape = RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp,
                            vertical = 1.dp),
                        contentAlignment = Alignment.TopStart) {
                        Text(
                            text = stringResource(R.string.welfare_default),
                            color = colorResource(R.color.color_FFFFFF),
                            fontSize = 10.sp
                        )
                    }
                }
            }


            // Small 2dp gaps stack the name line, the country line and the detail line.
            Spacer(Modifier.height(2.dp))

            // 下方：国家/地区
            Text(
                text = addressItem.country,
                color = colorResource( R.color.color_8A8A8D),
                fontSize = 12.sp
            )
            Spacer(Modifier.height(2.dp))
            // 下方：详细地址
            Text(
                text = addressItem.detail,
                color = colorResource( R.color.color_8A8A8D),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Builds one line of text in three colored spans and draws it full width with 15dp side padding.
 */
@Composable
fun TipRichText(
    prefix: String,
    prefix2: String,
    highlight: String,
    prefixColor: Color,
    highlightColor: Color,
    fontSizeSp: Int,
    modifier: Modifier = Modifier
) {
    // The spans come out as prefix, then highlight, then prefix2, so the highlighted part sits
    // between the two plain parts. For example, "A", "100" and "B" render as A100B with only 100
    // in highlightColor.
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = prefixColor)) { append(prefix) }
        withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Normal)) { append(highlight) }
        withStyle(SpanStyle(color = prefixColor)) { append(prefix2) }
    }
    // With softWrap on, long tips wrap onto more lines; Clip only cuts text if the height is
    // limited.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 8.dp, end = 15.dp, bottom = 14.dp),
        fontSize = fontSizeSp.sp,
        overflow = TextOverflow.Clip,
        softWrap = true
    )
}

/**
 * 弹窗内容：可滚动的地址列表及底部按钮
 */
@Composable
fun ShippingAddressView(
    onConfirm: (AddressItem) -> Unit,
    addressList: List<AddressItem>,
    onDismiss: () -> Unit,
    onGet: (AddressItem) -> Unit,
    isPhysicalRewards: Boolean = true,
    cashAmount: Double,
    defaultSelected: AddressItem? = null
) {
    // Without defaultSelected the list must not be empty, because first() throws on an empty
    // list; the first item then starts selected whatever its isDefault flag says. remember has no
    // key, so a new addressList keeps the old selection.
    val selectedId = remember {
        mutableStateOf(defaultSelected ?: addressList.first())
    }
    Column(
        modifier = Modifier
            .background(colorResource(R.color.color_FFFFFF_333333))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row gets onDismiss, with its back and close-icon options turned off.
        TableTitleView(onDismiss, stringResource(R.string.welfare_select_address), 16.sp,
            bgColor = null, needBack = false, needCloseIcon = false)
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row stores the item itself into selectedId when tapped, so the selection holds
            // the whole AddressItem and not only its id.
            items(addressList) { it ->
                AddressRow(
                    addressItem = it,
                    selected = it.addressId == selectedId.value.addressId,
                    onSelect = { selectedId.value = it }
                )
            }
        }

        // Physical rewards get the cash tip and three buttons; other rewards get only cancel and
        // confirm.
        if (isPhysicalRewards) {
            val tip1 = stringResource(R.string.welfare_get_tips)
            val tip2 = stringResource(R.string.welfare_get_cash_tips2)
            // The amount formatted by CommonUtils is passed as the format argument of
            // welfare_get_cash_tips_amount. The result becomes the highlighted middle span between
            // tip1 and tip2, which for the preview's 100.0 is the only red part of the line.
            val tip3 = CommonUtils.formatString1(cashAmount)
            TipRichText(
                prefix = tip1,
                prefix2 = tip2,
                highlight = stringResource(R.string.welfare_get_cash_tips_amount, tip3),
                prefixColor = colorResource(R.color.color_999999_666666),
                highlightColor = colorResource(R.color.color_C33E2D),
                fontSizeSp = 12
            )
            Spacer(Modifier.width(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 17.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The get-now button hands the selected item to onGet and then dismisses. Inside
                // AddressBottomSheet, the onGet wrapper drops that item, so the sheet's caller
                // learns of the tap but not which address was chosen.
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.welfare_get_now),
                    onClick = {
                        onGet(selectedId.value)
                        onDismiss()
                    }
                )
                // Each of the three buttons has weight 1f, so they split the row width equally
                // after the 6dp gaps.
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.all_cancel),
                    onClick = { onDismiss() }
                )
                // This button calls only onConfirm. Inside AddressBottomSheet, the wrapper adds
                // onDismiss, so the sheet closes, but a host that uses this view directly must
                // close it itself.
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.welfare_wait_shipment),
                    onClick = { onConfirm(selectedId.value) }
                )
            }
        } else {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 17.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel is drawn as the weak option: transparent fill with a light border and
                // dark text, next to a primary-styled confirm.
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.all_cancel),
                    bgColorRes = com.galvivio.zzcommon.R.color.color_transparent,
                    borderColorRes = com.galvivio.zzcommon.R.color.color_E4E4E4,
                    textColor = com.galvivio.zzcommon.R.color.color_1F2022_F9F9F9,
                    onClick = { onDismiss() }
                )
                // The fixed 8dp gap sits between two 1f-weighted buttons, which share the
                // remaining width equally.
                Spacer(Modifier.width(8.dp))
                BaseButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(com.galvivio.zzcommon.R.string.all_confirm),
                    onClick = { onConfirm(selectedId.value) }
                )
            }
        }
    }
}


/**
 * The preview renders the sheet content on its own, without a ModalBottomSheet around it. It
 * passes no defaultSelected, and isPhysicalRewards is true, so it shows the first sample item
 * preselected, the 100.0 cash tip and the three-button row.
 */
@Preview(showBackground = true)
@Composable
fun showView() {
    // Four sample addresses, of which only the first has its isDefault flag set and so shows the
    // default badge.
    val list = listOf(
        AddressItem(
            "张三",
            "130****0909",
            "北京 100",
            "北京市朝阳区定福庄东街1号", true, 0
        ),
        AddressItem(
            "王三",
            "138****0909",
            "北京 100",
            "北京市朝阳区定福庄东街1号", false, 0
        ),
        AddressItem(
            "李四三",
            "199****0909",
            "北京 100",
            "北京市朝阳区定福庄东街1号", false, 0
        ),
        AddressItem(
            "王三三",
            "140****0909",
            "北京 100",
            "北京市朝阳区定福庄东街1号", false, 0
        )
    )
     ShippingAddressView(
         onConfirm = {  },
         addressList = list,
         onDismiss = {  },
         onGet = {  },
         isPhysicalRewards = true,
         cashAmount = 100.0
     )
}
