/*
 * Drives a league search screen: it reads a LeagueFilterParam from the launching intent, has the
 * view model load data, and shows search history as tags in a RecyclerView laid out by a
 * TagLayoutManager capped at 14 lines. A non-empty query submitted from the keyboard moves to the
 * front of both the shown history and the history stored in SPUtils, then
 * LeagueSearchResultNewActivity opens with the query and sport id. Storage work runs on RxJava's
 * single-thread scheduler while list changes happen on the main thread. Whenever the layout
 * manager is replaced or the list changes, onVisibilityItemCountCalculated pushes the visible
 * count into the adapter's lastItemIndex.
 */
package com.galvivio.zzsport.leaguefilter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.lp.st.base.activity.VMBaseActivity
import com.lp.st.base.utils.StatusBarUtil
import com.lp.st.base.utils.blankj.GsonUtils
import com.lp.st.base.utils.blankj.KeyBoardUtils
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzsport.BR
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportActivityLeagueSearchNewBinding
import com.galvivio.zzsport.databinding.SportClearHistoryBinding
import io.reactivex.schedulers.Schedulers

/**
 * @Description 搜索页面
 */
@SuppressLint("NotifyDataSetChanged")
class LeagueSearchNewActivity :
    VMBaseActivity<SportActivityLeagueSearchNewBinding, LeagueSearchViewModel>() {
    /**
     * Lazy, so the adapter is built only once the view model exists; it is handed
     * viewModel.uiModel, whose items initView checks for emptiness.
     */
    private val historyAdapter: SearchHistoryTagAdapter by lazy {
        SearchHistoryTagAdapter(viewModel.uiModel)
    }
    override fun getContentViewLayout(savedInstanceState: Bundle?): Int =
        R.layout.sport_activity_league_search_new

    override fun getViewModelId(): Int = BR.viewModel

    override fun getViewModel(): LeagueSearchViewModel? =
        createViewModel(LeagueSearchViewModel::class.java)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        // The extra is optional; without it loadData is not called here, and the sport id passed
        // on to searches falls back to 0 if leagueFilterParam stays null.
        val leagueSearchParam = intent.getSerializableExtra(LEAGUE_SEARCH_PARAM)
        leagueSearchParam?.let {
            viewModel.leagueFilterParam = leagueSearchParam as LeagueFilterParam
            viewModel.loadData()
        }
        initView()
        // Opens results for text the view model reports, using the current sport id or 0.
        viewModel.onSearchClick = {
            LeagueSearchResultNewActivity.start(
                this,
                LeagueSearchParam(it, viewModel.leagueFilterParam?.sportId ?: 0)
            )
        }
        // The clear-text icon shows only while the query is non-empty, so it hides again after the
        // icon clears the field.
        viewModel.searchText.observe(this) {
            binding.ivClearHistory.isVisible = it.isNullOrEmpty().not()
        }
        // Installing a fresh layout manager, recounting at once and again from its callback,
        // refreshes how many tags the adapter treats as visible.
        binding.clSearchHistory.onClickDebounced {
            binding.rvSearchHistory.layoutManager =
                createLineTabLayoutManager(14) {
                    onVisibilityItemCountCalculated(binding)
                }
            onVisibilityItemCountCalculated(binding)
        }
        binding.rvSearchHistory.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding.rvSearchHistory.layoutManager =
                        createLineTabLayoutManager(14) {
                            onVisibilityItemCountCalculated(binding)
                        }
                    onVisibilityItemCountCalculated(binding)
                }
            }
            // Returning false leaves the touch unconsumed, so the list still scrolls and its items
            // still get clicks.
            return@setOnTouchListener false
        }
    }

    private fun addSearchHistory(search: String) {
        // Reading, updating and writing the stored list all run on one shared background thread,
        // so successive saves run in order rather than interleaving.
        Schedulers.single().scheduleDirect {
            val historyList =
                (if (SPUtils.getInstance().contains("search_history_yj")) SPUtils.getInstance()
                    .getEntity(
                        "search_history_yj",
                        object : TypeToken<MutableList<String>>() {}.type
                    ) else ArrayList<String>()) as MutableList<String>
            // Removing an existing copy first keeps each term once; saving "a" into [b, a, c]
            // gives [a, b, c].
            if (historyList.contains(search)) {
                historyList.remove(search)
            }
            historyList.add(0, search)
            // Only the newest 50 terms are stored; when the new entry makes 51, the oldest one at
            // the end is dropped.
            val toSaveList =
                if (historyList.size > 50)
                    historyList.subList(0, 50)
                else historyList
            SPUtils.getInstance().put("search_history_yj", GsonUtils.toJson(toSaveList))
        }
    }

    private fun createClearHistoryDialog(): BottomSheetDialog {
        val dialog = BottomSheetDialog(this, com.galvivio.zzcommon.R.style.CleanDialogTheme)
        val viewBinding = SportClearHistoryBinding.inflate(dialog.layoutInflater)
        viewBinding.btnCancel.onClickDebounced {
            dialog.dismiss()
        }
        viewBinding.btnConfirm.onClickDebounced {
            dialog.dismiss()
            // The stored history is emptied in the background while the shown list is cleared at
            // once on the main thread.
            Schedulers.single().scheduleDirect {
                SPUtils.getInstance()
                    .put("search_history_yj", GsonUtils.toJson(ArrayList<String>()))
            }
            historyAdapter.uiModel.items.clear()
            historyAdapter.notifyDataSetChanged()
            onVisibilityItemCountCalculated(binding)
            binding.rvSearchHistory.gone()
            // Status 2 is also what initView picks when the history list is empty.
            binding.historyStatusViewLayout.setStatus(2)
        }
        dialog.setContentView(viewBinding.root)
        return dialog
    }

    fun initView() {
        binding.apply {
            rvSearchHistory.layoutManager =
                createLineTabLayoutManager(14) {
                    onVisibilityItemCountCalculated(this@apply)
                }
            rvSearchHistory.adapter = historyAdapter
            if (this@LeagueSearchNewActivity.viewModel.uiModel.items.isEmpty()) {
                rvSearchHistory.gone()
            }
            ivClearHistory.onClickDebounced {
                searchView.editableText.clear()
            }
            searchView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty queries save nothing and launch no search, but the keyboard is still
                    // hidden below.
                    if (this@LeagueSearchNewActivity.viewModel.searchText.value.isNullOrEmpty().not()) {
                        //展示搜索历史
                        binding.historyStatusViewLayout.setStatus(3)
                        binding.rvSearchHistory.visible()
                        val searchKeyword = this@LeagueSearchNewActivity.viewModel.searchText.value!!
                        addSearchHistory(searchKeyword)
                        historyAdapter.let {
                            // The shown list keeps at most 10 entries, newest first: adding "x" to
                            // ten entries that lack it makes eleven, and the last one is removed.
                            it.uiModel.items.remove(searchKeyword)
                            it.uiModel.items.add(0, searchKeyword)
                            if (it.uiModel.items.size > 10) {
                                it.uiModel.items.removeAt(it.uiModel.items.size - 1)
                            }
                            it.notifyDataSetChanged()
                            onVisibilityItemCountCalculated(binding)
                        }
                        //发起搜索
                        LeagueSearchResultNewActivity.start(
                            this@LeagueSearchNewActivity,
                            LeagueSearchParam(searchKeyword, viewModel?.leagueFilterParam?.sportId ?: 0)
                        )
                    }
                    KeyBoardUtils.hideSoftInput(this@LeagueSearchNewActivity)
                    // Returning true marks the search action handled; other IME actions return
                    // false and keep their default handling.
                    true
                } else {
                    false
                }
            }
            ivSearchHistoryClear.onClickDebounced {
                //清除搜索历史
                createClearHistoryDialog().show()
            }
            if (this@LeagueSearchNewActivity.viewModel.uiModel.items.isEmpty()) {
                binding.historyStatusViewLayout.setStatus(2)
            } else {
                binding.historyStatusViewLayout.setStatus(3)
            }
        }
    }

    private fun onVisibilityItemCountCalculated(binding: SportActivityLeagueSearchNewBinding) {
        // The cast holds because every layout manager set on this list comes from
        // createLineTabLayoutManager.
        val tagLayoutManager = binding.rvSearchHistory.layoutManager as TagLayoutManager
        // Takes the smaller of what the layout manager can show and the item count; 8 items with
        // room for 12 gives 8.
        val showCount =
            minOf(tagLayoutManager.maxVisiableCount, tagLayoutManager.itemCount)
        historyAdapter.lastItemIndex = showCount
        historyAdapter.notifyDataSetChanged()
    }

    private fun createLineTabLayoutManager(
        maxLine: Int,
        onVisibilityItemCountCalculated: () -> Unit
    ): TagLayoutManager {
        // Tags get 6 horizontal and 8 vertical spacing converted by toPX, nested scrolling is off,
        // and the given callback is passed to create.
        return TagLayoutManager.Builder()
            .setBorderHor(6.toPX())
            .setBorderVer(8.toPX())
            .setNestedScrollingEnabled(false)
            .setMaxLineNum(maxLine)
            .create(onVisibilityItemCountCalculated)
    }

    companion object {
        const val LEAGUE_SEARCH_PARAM = "LeagueSearchParam"

        /**
         * Puts the filter under LEAGUE_SEARCH_PARAM, which onCreate reads back with
         * getSerializableExtra and casts to LeagueFilterParam.
         */
        @JvmStatic
        fun start(context: Context, leagueFilterParam: LeagueFilterParam) {
            val intent = Intent(context, LeagueSearchNewActivity::class.java)
            intent.putExtra(LEAGUE_SEARCH_PARAM, leagueFilterParam)
            context.startActivity(intent)
        }
    }
}
