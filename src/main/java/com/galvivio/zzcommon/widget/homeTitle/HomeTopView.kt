package com.galvivio.zzcommon.widget.homeTitle

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.zzcommon.source.balance.BalanceRepository
import com.galvivio.zzcommon.source.userinfo.model.MessageResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 首页顶部区域：赞助商轮播（卡纳瓦罗 / 保罗）+ 系统公告滚动条。
 *
 * The carousel row is the "menu" part and the announcement bar the "notice" part; the home page
 * reads both heights to scale its app bar.
 */
class HomeTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** Time each sponsor stays before the carousel turns. */
        private const val CAROUSEL_INTERVAL = 3000L
    }

    private val carouselAdapter = CannavaroPaulCarouselAdapter()

    private val carouselLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val carouselView = RecyclerView(context).apply {
        layoutManager = carouselLayoutManager
        adapter = carouselAdapter
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
        PagerSnapHelper().attachToRecyclerView(this)
    }

    private val messageRollView = MessageRollView(context).apply {
        visibility = GONE
    }

    private var scope: LifecycleCoroutineScope? = null
    private var carouselJob: Job? = null
    private var hasShownMessages = false

    init {
        orientation = VERTICAL
        addView(carouselView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageRollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Start in the middle of the endless list, on the first sponsor.
        val middle = Int.MAX_VALUE / 2
        carouselLayoutManager.scrollToPosition(middle - middle % carouselAdapter.itemList.size)
    }

    /**
     * 绑定生命周期：轮播随其销毁而停止。Until this is called, [launchCannavaroCarousel] does nothing.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        scope = lifecycle.coroutineScope
    }

    /**
     * 启动赞助商轮播：每 [CAROUSEL_INTERVAL] 毫秒翻到下一位，仅在控件可见时翻页。A second call
     * restarts the timer instead of adding another.
     */
    fun launchCannavaroCarousel() {
        carouselJob?.cancel()
        carouselJob = scope?.launch {
            while (isActive) {
                delay(CAROUSEL_INTERVAL)
                if (isAttachedToWindow && isShown) {
                    val current = carouselLayoutManager.findFirstVisibleItemPosition()
                    if (current != RecyclerView.NO_POSITION) {
                        carouselView.smoothScrollToPosition(current + 1)
                    }
                }
            }
        }
    }

    /**
     * 系统公告。An empty list hides the bar. Once the user has closed the bar it stays closed.
     */
    fun showMessage(list: List<MessageResult.MessageDetail>?) {
        if (list.isNullOrEmpty()) {
            if (messageRollView.visibility != GONE) hasShownMessages = false
            messageRollView.visibility = GONE
            return
        }
        if (hasShownMessages && messageRollView.visibility == GONE) {
            // Closed by the user.
            return
        }
        hasShownMessages = true
        messageRollView.visibility = VISIBLE
        messageRollView.setMessageList(list)
    }

    /** 刷新余额。 */
    fun setLoadingMoney() {
        BalanceRepository.getInstance().updateBalance()
    }

    /** 公告栏高度（px）；隐藏时为 0。 */
    fun getNoticeHeight(): Float =
        if (messageRollView.visibility == GONE) 0f else messageRollView.height.toFloat()

    /** 轮播区域高度（px）。 */
    fun getMenuHeight(): Float = carouselView.height.toFloat()

    fun isVisibilityMessageRollView(): Boolean = messageRollView.visibility == VISIBLE
}
