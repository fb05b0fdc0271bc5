/*
 * Shows a list of short messages in a RecyclerView that advances one item every two seconds
 * through a shared periodic looper. feedBannerDanma replaces the data and rewinds the counter, and
 * startLooper registers the tick once. pauseLooper, resumeLooper and release all act on the same
 * looper entry, keyed by this view and its class name. Each tick asks next() for the following
 * position and either jumps or smooth-scrolls to it. Detaching from the window calls release, so
 * startLooper must be called again after the view is reattached.
 */
package com.galvivio.zzcommon.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lp.st.base.looper.GlobalLooper
import com.lp.st.base.utils.blankj.PixelUtil
import com.lp.st.ui.base.adapter.BaseRecyclerViewAdapter
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.databinding.ViewBannerDanmaBinding
import com.galvivio.zzcommon.massage.Danma
import com.galvivio.zzcommon.widget.layoutmanager.CarouselLayoutManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import timber.log.Timber

class BannerDanmaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout on first access. The init block touches it, so inflation happens
     * during construction.
     */
    private val binding: ViewBannerDanmaBinding by lazy {
        ViewBannerDanmaBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Position counter advanced by next(). It is set to -1 on each feed so that the first tick
     * lands on 0.
     */
    private var count = 0
    /**
     * Position reached by the previous tick, compared with the new one to choose between a jump
     * and a smooth scroll.
     */
    private var lastNum = 0
    /**
     * Guards startLooper so the tick is registered only once until release clears the flag.
     */
    private val onceStart: AtomicBoolean = AtomicBoolean(false)
    private val tag = BannerDanmaView::class.java.name
    private val adapter: DanmaAdapter by lazy { DanmaAdapter(context) }
    /**
     * Jumps when the position is 0 or is more than one step from the last position, and
     * smooth-scrolls for single steps. Example: after a feed count is -1, so the first tick gives
     * 0 and jumps to the start; the next tick gives 1, one step from 0, so it smooth-scrolls.
     */
    private val looper: () -> Unit = {
        val next = next()
        if (next == 0 || abs(next - lastNum) > 1) {
            binding.list.scrollToPosition(next)
        } else if (next != -1) {
            binding.list.smoothScrollToPosition(next)
        }
        lastNum = next
    }
    /**
     * Built lazily and kept, so a start after release reuses this builder with the same two-second
     * period.
     */
    private val globalLooper: GlobalLooper.Builder by lazy {
        GlobalLooper.getInstance().newBuilder(this, tag).period(2, TimeUnit.SECONDS)
    }

    init {
        binding.list.layoutManager = CarouselLayoutManager(context, PixelUtil.dip2px(20f))
        binding.list.adapter = adapter
    }

    /**
     * Returns -1 without advancing while the adapter list is empty, so ticks before the first
     * non-empty feed leave count unchanged.
     */
    private fun next(): Int {
        if (adapter.getList().size > 0) {
            return ++count
        }
        return -1
    }

    /**
     * Takes effect on the next tick. Resetting the counter does not stop or restart the looper.
     */
    fun feedBannerDanma(items: List<Danma>?) {
        adapter.setList(items)
        count = -1
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    fun pauseLooper() {
        GlobalLooper.getInstance().pause(this, tag)
    }

    fun release() {
        onceStart.set(false)
        GlobalLooper.getInstance().cancel(this, tag)
    }

    fun resumeLooper() {
        GlobalLooper.getInstance().resume(this, tag)
    }

    fun startLooper() {
        // compareAndSet makes repeated calls do nothing while the looper is already started.
        if (onceStart.compareAndSet(false, true)) {
            globalLooper.accept { looper.invoke() }.start()
        }
    }

    class DanmaAdapter(private val context: Context) : BaseRecyclerViewAdapter<Danma>(context) {
        /**
         * Inflates with the adapter's own context rather than the mContext argument. It does not
         * attach to parent, so RecyclerView can add the view itself.
         */
        override fun createItemView(parent: ViewGroup?, mContext: Context?, viewType: Int): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.item_danma, parent, false)
        }

        override fun onBindView(itemView: View?, position: Int) {
            itemView?.let {
                // Any exception while binding is logged and swallowed instead of crashing the
                // list, leaving the row with whatever text it had before.
                try {
                    val textView = it.findViewById<TextView>(R.id.danmaContent)
                    val data = list[position]
                    if (data.doesVipLevelOver4()) {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    } else {
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                    // photoTitle from ext takes precedence; content is shown only when ext or its
                    // photoTitle is null.
                    val text = (data.ext?.photoTitle ?: data.content)
                    textView.text = text
                } catch (e: Exception) {
                    Timber.w("Failed to . ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }
}
