/*
 * Shows each AllGameV2Bean as a section holding a nested two-column grid of its games, drawn by
 * HomeGameItemAdapter. The nested grid, its spacing and its click handling are built once per view
 * holder in onItemViewHolderCreated, and convert only swaps the game list. A game tap passes
 * through a debounce, a login check, a maintenance dialog, a not-open toast and sports-tab routing
 * before it reaches GameJumpUtils. After layout, the last section's measured height and
 * mParentHeight from setMyParentHeight set the height of a footer spacer; setNewInstance clears
 * that measurement so new data is measured again.
 */
package com.galvivio.zzentertainment.adapter

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.StringUtils
import com.lp.st.base.utils.extention.toPX
import com.lp.st.processor.router.STRouter
import com.galvivio.zzcommon.event.Event
import com.galvivio.zzcommon.router.IAppRouter
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.entertainment.model.AllGameV2Bean
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.GameJumpUtils
import com.galvivio.zzcommon.utils.ThemeUtils
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzcommon.utils.ZZToastAlertUtil
import com.galvivio.zzcommon.utils.playClickScaleAnimation
import com.galvivio.zzcommon.utils.showLoginDialog
import com.galvivio.zzcommon.widget.dialog.TipDialog
import com.galvivio.zzcommon.widget.hometab.isOBEnable
import com.galvivio.zzcommon.widget.recyclerview.RecyclerSpace
import com.galvivio.zzentertainment.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeGameAdapter :
    BaseQuickAdapter<AllGameV2Bean, BaseViewHolder>(R.layout.home_item_home_game) {

    /**
     * Container height given through setMyParentHeight; while it stays 0, the spacer always takes
     * the 85dp branch.
     */
    var mParentHeight = 0
    /**
     * Measured height of the last section, where 0 means not yet measured; convert only adds a
     * layout listener while it is 0.
     */
    var lastItemHeight = 0
    /**
     * Lives on the outer adapter, so every nested grid shares one debounce window.
     */
    var lastClickTime = 0L

    fun setMyParentHeight(height: Int){
        mParentHeight = height
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val recyclerView = viewHolder.getView<RecyclerView>(R.id.recyclerView)
        val adapter = HomeGameItemAdapter()
        val gridLayoutManager = GridLayoutManager(recyclerView.context, 2)
        gridLayoutManager.isAutoMeasureEnabled = true
        // Items whose icon mode for the current theme is 2 take both columns. With modes 1, 2, 1
        // the grid has three rows: a, then b across the full width, then c.
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                val isFullSpan = if (ThemeUtils.isNightMode()) {
                    adapter.getItem(position).icon.dark.mode == 2
                } else {
                    adapter.getItem(position).icon.light.mode == 2
                }
                return if (isFullSpan) 2 else 1
            }
        }
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        // Runs only when the holder is created, so rebinding in convert does not stack spacing
        // decorations.
        recyclerView.addItemDecoration(RecyclerSpace(3.toPX()))
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, view, position ->
            val currentTime = System.currentTimeMillis()
            // Clicks within 600 ms of the last accepted click are dropped; with an accepted click
            // at 1000 ms, a click at 1500 ms is ignored. Only accepted clicks move the timestamp.
            if (currentTime - lastClickTime < 600) return@setOnItemClickListener
            lastClickTime = currentTime
            // Login is checked before the other cases, so a logged-out user sees only the login
            // dialog, even for games under maintenance.
            if (!LoginHelper.getInstance().isLogin()) {
                showLoginDialog()
                return@setOnItemClickListener
            }
            val bean = adapter.getItem(position)
            if (bean.isMaintain) {
                val startTime = millis2String(bean.startDate)
                val endTime = millis2String(bean.endDate)
                TipDialog.launch()
                    .setTitleCharSequence(bean.name + StringUtils.getString(R.string.entertainment_maintain))
                    .setSubTitle(
                        if (ZZLanguageUtil.isArab()) {
                            StringUtils.getString(R.string.entertainment_maintain_time) + "\n" + endTime + " - " + startTime
                        } else {
                            StringUtils.getString(R.string.entertainment_maintain_time) + "\n" + startTime + " - " + endTime
                        }
                    )
                    .setContent(
                        StringUtils.getString(
                            R.string.entertainment_maintain_content
                        )
                    )
                    .positiveBotton(
                        StringUtils.getString(R.string.all_confirm)
                    ).show()
                return@setOnItemClickListener
            }
            //未开启
            if (bean.recommendType == 1) {
                val activity = AppManager.currentActivity()
                ZZToastAlertUtil.showError(
                    activity,
                    StringUtils.getString(R.string.entertainment_game_not_open)
                )
                return@setOnItemClickListener
            }
            // Channel 50 opens the sports tab only when isOBEnable() is true; otherwise it goes on
            // to the later checks and ends in gameJump.
            if (bean.channelId == 50 && isOBEnable()) {
                STRouter.service(IAppRouter::class.java).sportTab(Event.SportTabEventNew("DB_sports"))
                return@setOnItemClickListener
            }
            if (bean.channelId == 44) {
                STRouter.service(IAppRouter::class.java).sportTab(Event.SportTabEventNew("B_sports"))
                return@setOnItemClickListener
            }
            // Only the path that launches a game plays the scale animation.
            view.playClickScaleAnimation()
            GameJumpUtils.gameJump(
                bean.gameId.toString(),
                bean.gameType.toString(),
                bean.name,
                bean.channelId,
                bean.subGameNum
            )
        }
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    /**
     * Formats with the pattern month.day hour:minute in the default locale and time zone, building
     * a new formatter on each call.
     */
    private fun millis2String(millis: Long): String {
        val simpleDateFormat = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
        return simpleDateFormat.format(Date(millis))
    }

    override fun setNewInstance(list: MutableList<AllGameV2Bean>?) {
        //重置lastItemHeight
        lastItemHeight = 0
        super.setNewInstance(list)
    }

    override fun convert(holder: BaseViewHolder, item: AllGameV2Bean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val homeGameItemRoot = holder.getView<View>(R.id.homeGameItemRoot)
        val adapter = recyclerView.adapter
        // The nested adapter is always set in onItemViewHolderCreated; the type check just skips
        // binding if it is missing.
        if (adapter is HomeGameItemAdapter)
            adapter.setList(item.gameList)
        // Only the last section, and only while no height is stored, adds a listener, so later
        // binds of that row do not add more.
        if (holder.layoutPosition == data.size - 1 && lastItemHeight == 0) {
            homeGameItemRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes itself at once, so the measurement runs one time per registration.
                    homeGameItemRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lastItemHeight = homeGameItemRoot.height
                    footerLayout?.findViewById<View>(R.id.controlByCodeSpace)?.let {
                        val liveSwitch = CommonRepository.getInstance().liveSwitchLiveData.value
                        // The spacer fills the space the last section leaves: with a 2000px parent
                        // and a 1200px section it becomes 800px; when the section is as tall as
                        // the parent or taller, it is 85dp.
                        it.layoutParams.height = if (lastItemHeight < mParentHeight) {
                            mParentHeight - lastItemHeight
                        } else {
                            85.toPX()
                        }
                        // The spacer cannot be shorter than 170dp when the live switch is on, or
                        // 85dp when it is off. With a 1000px parent and a 950px section, the 50px
                        // result is raised to that minimum. liveSwitchLiveData must hold a value
                        // by this point.
                        val minHeight = if (liveSwitch!!) 170.toPX() else 85.toPX()
                        it.layoutParams.height = if (it.layoutParams.height < minHeight) {
                            minHeight
                        } else {
                            it.layoutParams.height
                        }
                        // Setting layoutParams again makes the view lay out with the new height;
                        // changing the height field alone does not.
                        it.layoutParams = it.layoutParams
                    }
                }
            })

        }
    }

}
