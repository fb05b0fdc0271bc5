/*
 * Holds the editable list of search history tags and their click callback.
 */
package com.galvivio.zzsport.leaguefilter.model

import android.view.View

data class SearchHistoryTagUiModel(
    var items: MutableList<String>,
    val onClick: (View, String) -> Unit,
)
