/*
 * Renders two betting-odds slots, where key 0 fills the first container and key 1 the second, from
 * the selection map of a PlayBean. updateData stores the bean and click callback, then refreshView
 * either locks a slot through showLock or fills it through handlerView. handlerView picks colors
 * from MultipleRepository state, compares the new odd with the one held in CommonRepository's
 * oddCache, and runs an up or drop Lottie animation through handlerAnimation. The new odd is
 * written back to the cache only once that animation is played or dropped. Per-slot version
 * counters make a newer refresh abandon a pending delayed retry. While attached, the view redraws
 * on MultipleRepository's selection-invalidation signal, and each slot's clicks are throttled and
 * ignored while its lock icon shows.
 */
package com.galvivio.zzsport.stream.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding2.view.RxView
import com.lp.st.base.utils.extention.gone
import com.lp.st.base.utils.extention.visible
import com.lp.st.ui.utils.isVisible
import com.galvivio.zzcommon.source.CommonRepository
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.PlayBean
import com.galvivio.zzcommon.utils.CommonUtils
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportViewPlayBinding
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class PlayItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    val binding: SportViewPlayBinding =
        SportViewPlayBinding.inflate(LayoutInflater.from(context), this, true)

    var useHomeFigmaStyle: Boolean = false
        set(value) {
            // Returning on an unchanged value avoids a redundant redraw.
            if (field == value) return
            field = value
            // Home style uses 12sp odds text, otherwise 11sp. The typeface is only set when
            // switching on.
            val oddTextSize = if (value) 12f else 11f
            binding.tvOdd1.textSize = oddTextSize
            binding.tvOdd2.textSize = oddTextSize
            if (value) {
                val medium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                binding.tvPlay1.typeface = medium
                binding.tvPlay2.typeface = medium
            }
            // Redraws only when data exists, because handlerView dereferences playBean with !!.
            if (playBean != null) {
                refreshView()
            }
        }


    /**
     * Receives the bean's oddKey, the slot index (0 or 1) and the clicked container.
     */
    private var clickItem: ((oddKey: String, index: Int, v: View) -> Unit)? = null
    private var playBean: PlayBean? = null
    /**
     * Slot keys: 0 is the first container and 1 the second. They serve as selection map keys,
     * positions and animationVersions indexes.
     */
    private val awayTeam = 1
    private var homeTeam = 0
    /**
     * One counter per slot. A new animation request increments it so that older delayed retries
     * can see they are stale.
     */
    private val animationVersions = IntArray(2)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The emitted value is ignored. Any invalidation redraws the current bean with fresh
     * multiple-bet and click state.
     */
    private val selectionInvalidationObserver = Observer<Int> {
        if (playBean != null) {
            refreshView()
        }
    }

    /**
     * In home style the locked flag makes no difference, and the same drawable is used either way.
     */
    private fun defaultBackground(locked: Boolean = false): Int = when {
        useHomeFigmaStyle -> R.drawable.sport_shape_home_odd_default
        locked -> R.drawable.shape_stroke_e4e4e4_424243_r4
        else -> R.drawable.shape_fill_stroke_f5fafc_121212_r4
    }

    /**
     * Whatever the outcome, onAnimationConsumed runs once the animation is played, given up on or
     * not needed; the exception is a request made stale by a newer one. Example: old "1.85" and
     * new "1.90" play the up animation, and hasMultiple picks the white variant.
     */
    private fun handlerAnimation(
        oldOdd: String?,
        newOdd: String?,
        animView: LottieAnimationView,
        hasMultiple: Boolean,
        position: Int,
        onAnimationConsumed: () -> Unit
    ) {
        // Incremented before any early return, so even a call that ends at once cancels a
        // still-pending retry for this slot.
        val animationVersion = nextAnimationVersion(position)
        animView.cancelAnimation()
        animView.progress = 0f
        if (TextUtils.isEmpty(oldOdd) || TextUtils.isEmpty(newOdd)) {
            animView.gone()
            onAnimationConsumed()
            return
        }
        val oldValue = oldOdd?.toDoubleOrNull()
        val newValue = newOdd?.toDoubleOrNull()
        if (oldValue == null || newValue == null) {
            animView.gone()
            onAnimationConsumed()
            return
        }

        if (newValue > oldValue) {
            playOddAnimationWhenReady(
                animView = animView,
                rawRes = if (hasMultiple) R.raw.odd_up_white else R.raw.odd_up,
                position = position,
                animationVersion = animationVersion,
                onAnimationConsumed = onAnimationConsumed
            )
        }
        if (newValue < oldValue) {
            playOddAnimationWhenReady(
                animView = animView,
                rawRes = if (hasMultiple) R.raw.odd_drop_white else R.raw.odd_drop,
                position = position,
                animationVersion = animationVersion,
                onAnimationConsumed = onAnimationConsumed
            )
        }
        // Equal odds need no animation but still consume, so the cache entry is rewritten.
        if (newValue == oldValue) {
            animView.gone()
            onAnimationConsumed()
        }
    }

    private fun nextAnimationVersion(position: Int): Int {
        // Out-of-range positions are not tracked and get 0. The stale check in
        // playOddAnimationWhenReady also skips such positions.
        if (position !in animationVersions.indices) return 0
        animationVersions[position] += 1
        return animationVersions[position]
    }

    // Retries every 50 ms (at most 20 times) until the animation view is attached, shown and laid out.
    private fun playOddAnimationWhenReady(
        animView: LottieAnimationView,
        rawRes: Int,
        position: Int,
        animationVersion: Int,
        onAnimationConsumed: () -> Unit,
        attempt: Int = 0
    ) {
        // A newer handlerAnimation call has run for this slot. The method returns without
        // consuming, so only the latest call writes the cache.
        if (position in animationVersions.indices && animationVersions[position] != animationVersion) {
            return
        }
        // The view is made visible and loaded before the size check, since a gone view measures 0
        // width.
        animView.visible()
        animView.setAnimation(rawRes)
        animView.progress = 0f
        val canPlayNow = isAttachedToWindow &&
            isShown &&
            animView.width > 0 &&
            animView.height > 0
        if (canPlayNow) {
            animView.playAnimation()
            onAnimationConsumed()
            return
        }
        // Attempts 0 through 20 span about one second. After that the animation is hidden, but the
        // odd is still consumed so the cache catches up.
        if (attempt >= 20) {
            animView.gone()
            onAnimationConsumed()
            return
        }
        mainHandler.postDelayed({
            playOddAnimationWhenReady(
                animView = animView,
                rawRes = rawRes,
                position = position,
                animationVersion = animationVersion,
                onAnimationConsumed = onAnimationConsumed,
                attempt = attempt + 1
            )
        }, 50L)
    }

    private fun handlerColor(oldOdd: String?, newOdd: String?, tvOdd: TextView) {
        val selectedColor = R.color.color_1F2022_FAFAFA
        var colorRes = selectedColor
        if (!oldOdd.isNullOrEmpty() && !newOdd.isNullOrEmpty()) {
            colorRes = when {
                newOdd.toDouble() > oldOdd.toDouble() -> R.color.color_E20B0B
                newOdd.toDouble() < oldOdd.toDouble() -> R.color.color_009915
                else -> selectedColor
            }
        }
        tvOdd.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private fun handlerView(
        tvOdd: TextView,
        tvPlayView: TextView,
        ivLock: ImageView,
        animView: LottieAnimationView,
        containerView: ViewGroup,
        selectedCorner: ImageView,
        position: Int,
        selection: Triple<String, String, String>
    ) {
        // The Triple holds an id (also the fallback cache key), the play label shown in
        // tvPlayView, and the odd text. Missing parts or an invalid odd lock only this slot.
        if (selection.first.isNullOrEmpty() ||
            selection.second.isNullOrEmpty() ||
            !CommonUtils.isOddValid(selection.third)
        ) {
            showLock(position)
            return
        }

        tvOdd.visible()
        tvPlayView.visible()
        ivLock.gone()
        tvOdd.text = selection.third
        tvPlayView.text = selection.second

        val oddCache = CommonRepository.getInstance().oddCache
        // With a prefix, the key is per slot, for example prefix "abc" and position 1 give
        // "abc:1"; without one, the selection id is used.
        val oddCacheKey = playBean?.oddCacheKeyPrefix?.let { "$it:$position" } ?: selection.first
        val oldOdd = oddCache[oddCacheKey]
        // playBean!! relies on callers reaching here only after a non-null selection was read from
        // the bean.
        val hasMultiple =
            MultipleRepository.instance.hasMultipleData(selection.first, playBean!!.sportBusiness)
        selectedCorner.gone()
        // A slot looks selected when its id has multiple-bet data, or when it is the last clicked
        // bet and the click state is on.
        if (hasMultiple) {
            if (useHomeFigmaStyle) {
                selectedCorner.gone()
                containerView.setBackgroundResource(R.drawable.sport_shape_home_odd_selected)
                tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
                tvPlayView.setTextColor(ContextCompat.getColor(context, R.color.color_222222_DDDDDD))
            } else {
                containerView.setBackgroundResource(R.drawable.shape_red_fill_r4)
                tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                tvPlayView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            }
        } else {
            val clickState = MultipleRepository.instance.playItemClickState()
            val clickBean = MultipleRepository.instance.playBetEventBean()
            val selected = clickBean?.id == selection.first
            if (clickBean != null && selected && clickState) {
                if (useHomeFigmaStyle) {
                    selectedCorner.gone()
                    containerView.setBackgroundResource(R.drawable.sport_shape_home_odd_selected)
                    tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_1F2022_FAFAFA))
                    tvPlayView.setTextColor(ContextCompat.getColor(context, R.color.color_222222_DDDDDD))
                } else {
                    containerView.setBackgroundResource(R.drawable.shape_red_fill_r4)
                    tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    tvPlayView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                }
            } else {
                // Default colors are set first, and handlerColor then replaces the odd color when
                // the odd moved.
                containerView.setBackgroundResource(defaultBackground())
                tvPlayView.setTextColor(ContextCompat.getColor(context, R.color.color_999999_666666))
                tvOdd.setTextColor(ContextCompat.getColor(context, R.color.color_222222_CCCCCC))
                handlerColor(oldOdd, selection.third, tvOdd)
            }
        }
        // White animations are used only on the red selected background, not in home style.
        // Deferring the cache write keeps oldOdd comparable until the animation is handled.
        handlerAnimation(oldOdd, selection.third, animView, hasMultiple && !useHomeFigmaStyle, position) {
            oddCache[oddCacheKey] = selection.third
        }
    }

    private fun refreshView() {
        if (playBean?.selection == null) {
            showLock()
            return
        }

        // Repeats the null check above, which smart-casting through the mutable property cannot
        // carry over.
        val selection = playBean?.selection ?: return
        if (selection.isEmpty()) {
            showLock()
            return
        }

        // Example: {1: triple} locks slot 0 and fills slot 1. With two entries, both keys 0 and 1
        // must exist or !! throws. Sizes above 2 leave the views as they were.
        if (selection.size == 1) {
            if (selection.containsKey(homeTeam)) {
                showLock(awayTeam)
                handlerView(binding.tvOdd1, binding.tvPlay1, binding.ivLock1, binding.animView1, binding.oddContainer1, binding.ivSelectedCorner1, homeTeam, selection[homeTeam]!!)
            }
            if (selection.containsKey(awayTeam)) {
                showLock(homeTeam)
                handlerView(binding.tvOdd2, binding.tvPlay2, binding.ivLock2, binding.animView2, binding.oddContainer2, binding.ivSelectedCorner2, awayTeam, selection[awayTeam]!!)
            }
        } else if (selection.size == 2) {
            handlerView(binding.tvOdd1, binding.tvPlay1, binding.ivLock1, binding.animView1, binding.oddContainer1, binding.ivSelectedCorner1, homeTeam, selection[homeTeam]!!)
            handlerView(binding.tvOdd2, binding.tvPlay2, binding.ivLock2, binding.animView2, binding.oddContainer2, binding.ivSelectedCorner2, awayTeam, selection[awayTeam]!!)
        }
    }

    init {
        // throttleFirst passes the first click and drops any others within 500 ms. A visible lock
        // icon means the slot has no playable odd.
        RxView.clicks(binding.oddContainer1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.ivLock1.isVisible) return@subscribe
                playBean?.let {
                    clickItem?.invoke(it.oddKey, 0, binding.oddContainer1)
                }
            }
        RxView.clicks(binding.oddContainer2)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.ivLock2.isVisible) return@subscribe
                playBean?.let {
                    clickItem?.invoke(it.oddKey, 1, binding.oddContainer2)
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not lifecycle-bound, so the observer is removed again in
        // onDetachedFromWindow.
        MultipleRepository.instance.observeSelectionInvalidation()
            .observeForever(selectionInvalidationObserver)
    }

    override fun onDetachedFromWindow() {
        MultipleRepository.instance.observeSelectionInvalidation()
            .removeObserver(selectionInvalidationObserver)
        super.onDetachedFromWindow()
    }

    /**
     * -1 locks both slots. Any position other than homeTeam locks the second slot.
     */
    private fun showLock(position: Int = -1) {
        if (position == -1) {
            binding.ivSelectedCorner2.gone()
            binding.ivLock2.visible()
            binding.animView2.gone()
            binding.tvPlay2.gone()
            binding.tvOdd2.gone()
            binding.oddContainer2.setBackgroundResource(defaultBackground(true))
            binding.ivSelectedCorner1.gone()
            binding.ivLock1.visible()
            binding.animView1.gone()
            binding.tvPlay1.gone()
            binding.tvOdd1.gone()
            binding.oddContainer1.setBackgroundResource(defaultBackground(true))
        } else {
            if (position == homeTeam) {
                binding.ivSelectedCorner1.gone()
                binding.ivLock1.visible()
                binding.animView1.gone()
                binding.tvPlay1.gone()
                binding.tvOdd1.gone()
                binding.oddContainer1.setBackgroundResource(defaultBackground(true))
            } else {
                binding.ivSelectedCorner2.gone()
                binding.ivLock2.visible()
                binding.animView2.gone()
                binding.tvPlay2.gone()
                binding.tvOdd2.gone()
                binding.oddContainer2.setBackgroundResource(defaultBackground(true))
            }
        }
    }

    fun updateData(playBean: PlayBean?, clickItem: (oddKey: String, index: Int, v: View) -> Unit) {
        // A null selection stores the new playBean and clickItem and locks both slots.
        if (playBean?.selection == null) {
            this.playBean = playBean
            this.clickItem = clickItem
            showLock()
            return
        }
        try {
            this.playBean = playBean
            this.clickItem = clickItem
            refreshView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
