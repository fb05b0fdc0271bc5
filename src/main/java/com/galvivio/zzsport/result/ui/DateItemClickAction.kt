/*
 * Click handler for one date menu entry: it stores the entry's index, sets the title from that
 * day, and collapses the menu.
 */
package com.galvivio.zzsport.result.ui

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.lp.st.base.utils.blankj.ToastUtils

private class DateItemClickAction(
    val index: Int,
    val context: Context,
    val dateIndexState: MutableIntState,
    val initTitleState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
) : (Int) -> Unit {
    /**
     * Ignores position; the constructor's index selects the day and appears one-based in the
     * toast.
     */
    override fun invoke(position: Int) {
        ToastUtils.showShort("点击了第${index + 1}个条目")
        dateIndexState.intValue = index
        initTitleState.value = formatDateTitle(context, getLast7Days()[index])
        expandedState.value = false
    }
}
