/*
 * Shows a hidden-by-default live match card that decides two seconds after creation whether to
 * fetch live anchors and reveal itself. Closing the card stores a per-user timestamp that
 * suppresses it for the rest of that day. Tapping it opens the live list screen with a
 * shared-element transition. The callback tells the host about each visibility change.
 */
package com.galvivio.zzentertainment.widget

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.lp.st.base.base.AppManager
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.blankj.TimeUtils
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.live.LiveRepo
import com.galvivio.zzcommon.source.live.model.PlazaAnchorModel
import com.galvivio.zzcommon.source.login.helper.LoginHelper
import com.galvivio.zzcommon.utils.ZZLanguageUtil
import com.galvivio.zzentertainment.activity.EleLiveListActivity
import com.galvivio.zzentertainment.adapter.EleLiveListAdapter
import com.galvivio.zzentertainment.databinding.ViewGameLiveBinding

/**
 * 赛事直播view
 */
class GameLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        ViewGameLiveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when the delayed check fires, so a host registered later misses the VISIBLE
     * notification.
     */
    var callback: ((visibility: Int) -> Unit)? = null

    /**
     * Cached result of the last non-empty fetch, reused by notifyUI.
     */
    private var plazaAnchorModels = listOf<PlazaAnchorModel>()

    init {
        visibility = View.GONE
        // Read once at construction; with no stored close time the default 0 is not today, so the
        // card may show.
        val lastCloseDate = SPUtils.getInstance().getLong(
            "LAST_CLOSE_CARD_DATE" + CommonRepository.getInstance().userData.id,
            0
        )
        postDelayed({
            // Both the same-day close check and the eligibility check must pass before any network
            // request is made.
            if (!TimeUtils.isToday(lastCloseDate) && isShowLiveCardView()
            ) {
                LiveRepo.getThreePlazaAnchorsMatchLivingInfo { plazaAnchorModels ->
                    if (!plazaAnchorModels.isNullOrEmpty()) {
                        callback?.invoke(View.VISIBLE)
                        visibility = View.VISIBLE
                        this.plazaAnchorModels = plazaAnchorModels
                        this.show(plazaAnchorModels)
                    }
                }
            }

        }, 2000)

    }

    /**
     * All four conditions must hold, and a null live switch value counts as off.
     */
    private fun isShowLiveCardView(): Boolean {
        return ZZLanguageUtil.isChinese() && LoginHelper.getInstance()
            .isLogin() && CommonRepository.getInstance().liveSwitchLiveData.value ?: false && CommonRepository.getInstance().matchLiveMap.isNotEmpty()
    }

    /**
     * Re-registers both listeners on every call; the list must be non-empty because first() throws
     * otherwise.
     */
    private fun show(plazaAnchorModels: List<PlazaAnchorModel>) {
        binding.ivClose.setOnClickListener {
            SPUtils.getInstance().put(
                "LAST_CLOSE_CARD_DATE" + CommonRepository.getInstance().userData.id,
                System.currentTimeMillis()
            )
            visibility = View.GONE
            callback?.invoke(View.GONE)
        }

        binding.root.setOnClickListener {
            val intent = Intent(context, EleLiveListActivity::class.java)
            // Sorted by startDate ascending before being passed to the list screen.
            val sortedList =
                plazaAnchorModels.sortedBy { it.startDate }
            intent.putParcelableArrayListExtra(
                "live_list_data",
                ArrayList(sortedList)
            )
            // The target screen must use the same transition name for the animation to link the
            // views.
            val options = ActivityOptions.makeSceneTransitionAnimation(
                AppManager.currentActivity(),
                this,
                "shared_element_end_root"
            )
            context.startActivity(intent, options.toBundle())
        }
        EleLiveListAdapter.fillViewContent(this, plazaAnchorModels.first())
    }

    /**
     * Does nothing before the first successful fetch.
     */
    fun notifyUI() {
        if (plazaAnchorModels.isNotEmpty()) {
            show(plazaAnchorModels)
        }
    }

    fun setVisibilityCall(callback: (visibility: Int) -> Unit) {
        this.callback = callback
    }

}
