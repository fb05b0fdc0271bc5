/*
 * Click handler for one match menu entry: it stores the entry's index, sets the title to that
 * entry of getMatches, and collapses the menu.
 */
package com.galvivio.zzsport.result.ui

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.lp.st.base.utils.blankj.ToastUtils

private class MatchItemClickAction(
    val index: Int,
    val context: Context,
    val matchIndexState: MutableIntState,
    val initTitleState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
) : (Int) -> Unit {
    /**
     * Uses the constructor's index, not position; the toast shows it one-based.
     */
    override fun invoke(position: Int) {
        ToastUtils.showShort("点击了第${index + 1}个条目")
        matchIndexState.intValue = index
        initTitleState.value = getMatches(context)[index]

        expandedState.value = false
    }
}
