/*
 * Shows a bottom sheet about an unmet weekly bonus, listing this week's valid bets and deposits as
 * amount / limit rows. WeeklyBonusConditionDialog builds the Monday–Sunday range text once with
 * getThisWeekRange and puts it in the header. It then renders two ConditionItemRow entries,
 * passing each its own value, limit and click callback. Clicks and dismissal are only forwarded to
 * the caller, and the sheet keeps no state beyond the remembered range and its sheet state.
 */
package com.galvivio.zzuser.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvivio.zzuser.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private val DialogRed = Color(0xFFE54937)
private val ConditionBg = Color(0xFFF7F7F7)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeeklyBonusConditionDialog(
    modifier: Modifier = Modifier,
    betAmountWeek : Double,
    betAmountWeekLimit : Long,
    rechargeAmountWeek : Double,
    rechargeAmountWeekLimit : Long,
    onDismiss : () -> Unit,
    onFirstClick : () -> Unit,
    onSecondClick : () -> Unit,
) {
    // Remembered, so recompositions reuse the range computed when the dialog first entered
    // composition instead of reading the clock again.
    val weekRange = remember { getThisWeekRange() }
    // skipPartiallyExpanded opens the sheet straight to full height, and the empty dragHandle
    // lambda renders no handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {
            Text(
                text = stringResource(R.string.weekly_bonus_not_reached),
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = Color(0xFF222222),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The week range is passed as the format argument of the string resource, in the form
            // "yyyy.MM.dd - yyyy.MM.dd".
            Text(
                text = stringResource(R.string.weekly_bonus_calculate_time, weekRange),
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                color = Color(0xFF888888),
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
            )
            // The bets row's button calls onFirstClick, while the deposit row below calls
            // onSecondClick.
            ConditionItemRow(
                title = stringResource(R.string.weekly_bonus_week_valid_bets),
                amout = betAmountWeek,
                limit = betAmountWeekLimit,
                onBtnClick = onFirstClick
            )
            Spacer(modifier = Modifier.height(8.dp))
            ConditionItemRow(
                title = stringResource(R.string.weekly_bonus_week_deposit),
                amout = rechargeAmountWeek,
                limit = rechargeAmountWeekLimit,
                onBtnClick = onSecondClick
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders one condition as a title over "amount / limit", with an optional button at the end whose
 * visibility depends on the values passed in.
 */
@Composable
private fun ConditionItemRow(
    title: String,
    amout: Double,
    limit: Long,
    onBtnClick : () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ConditionBg, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take the remaining width, which pushes the button to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color(0xFF333333),
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.Top) {
                // Uses Kotlin's default Double text, so 150 shows as "150.0" and a fraction such
                // as 99.5 as "99.5".
                Text(
                    text = amout.toString(),
                    color = DialogRed,
                    fontSize = 12.sp,
                )
                Text(
                    text = " / ",
                    color = DialogRed,
                    fontSize = 12.sp,
                )
                Text(
                    text = limit.toString(),
                    color = colorResource(R.color.color_1F2022),
                    fontSize = 12.sp,
                )
            }
        }
        // The action button is only shown while the condition is not yet met
        if(amout < limit){
            Button(
                onClick = onBtnClick,
                modifier = Modifier
                    .height(32.dp)
                    .widthIn(min = 72.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DialogRed,
                    contentColor = Color.White,
                ),
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                Text(
                    text = stringResource(R.string.confirm_text),
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Every value is zero, so 0.0 < 0 is false and the preview shows neither button.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun WeeklyBonusConditionDialogPreview() {
    WeeklyBonusConditionDialog(modifier = Modifier, betAmountWeek = 0.00, betAmountWeekLimit = 0, rechargeAmountWeek = 0.00, rechargeAmountWeekLimit = 0, onDismiss = {}, onFirstClick = {}, onSecondClick = {})
}

/**
 * Returns the Monday-to-Sunday week that contains today, using the default time zone and locale
 * and not the locale's own first day of week.
 */
private fun getThisWeekRange(): String {
    val calendar = Calendar.getInstance()
    val weekday = calendar.get(Calendar.DAY_OF_WEEK)
    // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7. For Wednesday (4) the offset is 4 - 2 = 2 days
    // back, and Sunday is mapped to 6 so it counts as the last day of the week.
    val offsetToMonday = if (weekday == Calendar.SUNDAY) 6 else weekday - Calendar.MONDAY

    // Adding negative days rolls over month and year boundaries, so a Monday in the previous month
    // is handled.
    calendar.add(Calendar.DAY_OF_MONTH, -offsetToMonday)
    val monday = calendar.time

    // The calendar already sits on Monday, so adding 6 lands on that week's Sunday. Both values
    // are captured before and after this step.
    calendar.add(Calendar.DAY_OF_MONTH, 6)
    val sunday = calendar.time

    val formatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    return "${formatter.format(monday)} - ${formatter.format(sunday)}"
}
