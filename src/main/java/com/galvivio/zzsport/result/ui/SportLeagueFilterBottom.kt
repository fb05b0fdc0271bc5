/*
 * Draws the bottom bar of a league filter: a select-all checkbox, a second text action, a count of
 * selected leagues and a confirm button. The bar holds no selection state of its own. It shows
 * isAllSelect and selectedNum as given and reports taps through three callbacks, so the caller
 * must pass back updated values before anything changes. Its only local state is the confirm
 * button's press, which swaps that button's colours while it is held.
 */
package com.galvivio.zzsport.result.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvivio.zzsport.R
import com.galvivio.zzsport.result.state.ButtonState

import androidx.compose.foundation.layout.IntrinsicSize

@Composable
fun MultiColorText(txtList: List<String>, colors: List<Color>) {
    // Each string is paired with the colour at the same index, so the lists must match in length;
    // a mismatch throws IllegalArgumentException before anything is drawn.
    require(txtList.size == colors.size) { "Failed requirement." }

    val annotatedString = buildAnnotatedString {
        // One span is appended per index, in order: three strings and three colours give three
        // spans in one Text, and empty lists give an empty text.
        txtList.indices.forEach { index ->
            withStyle(style = SpanStyle(color = colors[index], fontSize = 14.sp)) {
                append(txtList[index])
            }
        }
    }

    Text(text = annotatedString)
}

@Composable
fun SportLeagueFilterBottom(
    onAllSelect: (Boolean) -> Unit,
    onInvertClick: () -> Unit,
    onOkClick: () -> Unit,
    isAllSelect: Boolean,
    selectedNum: Int
) {
    // remember keeps one interaction source across recompositions; a new source on each pass would
    // lose the pressed flag as soon as it changed.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading the pressed state makes this function recompose on press and release, because the
    // same source is passed to the Button below.
    val state = if (interactionSource.collectIsPressedAsState().value) {
        ButtonState(
            stringResource(R.string.all_confirm),
            colorResource(R.color.color_FFFFFF),
            colorResource(R.color.color_C33E2D),
        )
    } else {
        ButtonState(
            stringResource(R.string.all_confirm),
            colorResource(R.color.color_C2C2C2_767679),
            colorResource(R.color.color_DADADA_4d4e50),
        )
    }
    // Destructured by position, so the arguments in both ButtonState calls above must stay in the
    // order text, text colour, background colour.
    val (textStr, textColor, bgColor) = state

    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The box only displays isAllSelect; a tap sends the requested value, the opposite
                // of isAllSelect, to onAllSelect, and the box changes only when the caller passes
                // it back.
                Checkbox(
                    checked = isAllSelect,
                    onCheckedChange = onAllSelect,
                    modifier = Modifier.size(16.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(R.color.color_C33E2D),
                        uncheckedColor = colorResource(R.color.color_D5D6DA_FFFFFF)
                    )
                )
                Text(
                    text = stringResource(R.string.all_select_all),
                    modifier = Modifier
                        .padding(
                            top = 0.dp,
                            bottom = 0.dp,
                            start = 8.dp,
                            end = 10.dp
                        )
                        .clickable(onClick = {
                        }),
                    color = colorResource(R.color.color_1F2022_FFFFFF),
                    fontSize = 14.sp,
                )
                Divider(
                    modifier = Modifier
                        .height(30.dp)
                        .width(2.dp),
                )
                // This label calls onInvertClick rather than onAllSelect, leaving any change to
                // the checkbox value to the caller.
                Text(
                    text = stringResource(R.string.all_deselect_all),
                    modifier = Modifier
                        .padding(10.dp)
                        .clickable(onClick = {
                            onInvertClick()
                        }),
                    color = colorResource(R.color.color_1F2022_FFFFFF),
                    fontSize = 14.sp
                )
            }
            // The strings and colours line up by index; with selectedNum 3 the middle span is " 3
            // ", whose spaces separate it from the grey labels.
            MultiColorText(
                listOf(
                    stringResource(R.string.sport_filter_selected),
                    " $selectedNum ",
                    stringResource(R.string.sport_filter_leagues_number)
                ), listOf(
                    colorResource(R.color.color_8A8A8D),
                    colorResource(R.color.color_1F2022_FAFAFA),
                    colorResource(R.color.color_8A8A8D)
                )
            )
        }
        // Minimum intrinsic size lets the button shrink to fit its text, elevation null removes
        // the shadow, and the container colour follows the pressed state.
        Button(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(containerColor = bgColor),
            elevation = null,
            onClick = onOkClick,
            interactionSource = interactionSource
        ) {
            // The text colour is set here because buttonColors is given only the container colour.
            Text(
                text = textStr,
                color = textColor,
                fontSize = 14.sp
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun UseBottomPreview() {
    // Renders the bar with the checkbox checked and a count of 3.
    SportLeagueFilterBottom(
        onAllSelect = {},
        onInvertClick = {},
        onOkClick = {},
        isAllSelect = true,
        selectedNum = 3
    )
}
