/*
 * Shows a floating cart button that the user can drag vertically and that opens a bet screen for
 * the entries stored in MultipleRepository under `platform`. `bind` adds it to an activity, and
 * `refreshCount` shows the entry count, hiding the button at zero. When a drag ends, the button's
 * screen Y is stored in the shared `sharedScreenY` and in SPUtils preferences. On attach, or when
 * it first becomes visible, it converts that saved screen Y back to a parent-relative `y`. While
 * `keepScreenPositionOnParentOffset` is on, a pre-draw listener moves the button against shifts of
 * its parent, and every reposition refreshes the shared `endXy` coordinates.
 */
package com.galvivio.zzcommon.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lp.st.base.utils.blankj.SPUtils
import com.lp.st.base.utils.extention.invisible
import com.lp.st.base.utils.extention.toPX
import com.lp.st.base.utils.extention.visible
import com.lp.st.processor.router.STRouter
import com.lp.st.ui.utils.onClickDebounced
import com.galvivio.zzcommon.R
import com.galvivio.zzcommon.router.ISportBetRouter
import com.galvivio.zzcommon.source.sport.bet.MultipleRepository
import com.galvivio.zzcommon.source.sport.bet.response.BetEventBean

class ShopCartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) : FrameLayout(context, attributeSet, defaultValue) {

    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var isDrag: Boolean = false
    private var lastY: Int = 0
    /**
     * Int.MIN_VALUE means no baseline yet, so the next compensation pass only records the parent's
     * screen Y and does not move the button.
     */
    private var lastParentScreenY: Int = Int.MIN_VALUE
    /**
     * Reused on every pre-draw pass by compensateParentOffsetIfNeeded.
     */
    private val parentScreenLocation = IntArray(2)
    private var hasInitializedPosition = false
    /**
     * Runs before each frame while attached; returning true lets the frame draw.
     */
    private val keepScreenPositionListener = ViewTreeObserver.OnPreDrawListener {
        compensateParentOffsetIfNeeded()
        true
    }

    /**
     * The click handler ignores clicks within 1000 ms of the last click that opened a bet screen;
     * a click with an empty cart does not update this.
     */
    var lastClickTime = 0L

    var platform = 3

    init {
        initializeView()
    }


    /**
     * 购物车是否要跟随父容器的位置变化做补偿。
     */
    var keepScreenPositionOnParentOffset = false
        set(value) {
            field = value
            // Clearing the baseline means turning compensation on later does not apply a parent
            // movement that happened while it was off.
            lastParentScreenY = Int.MIN_VALUE
        }


    @SuppressLint("ClickableViewAccessibility")
    private fun initializeView() {
        LayoutInflater.from(context).inflate(R.layout.sport_view_shopcart, this, true)
        invisible()
        onClickDebounced {
            if (System.currentTimeMillis() - lastClickTime > 1000) {
                var router = STRouter.service(ISportBetRouter::class.java)
                // With a count of 0 nothing opens. With exactly 1 the first list entry, cast to
                // BetEventBean, opens the single-bet screen. Any larger count opens the multi-bet
                // screen.
                if (MultipleRepository.getInstance().count(platform) > 0) {
                    if (MultipleRepository.getInstance().count(platform) == 1) {
                        router.launchSingleBet((MultipleRepository.getInstance().getMultipleList(platform)[0] as BetEventBean), platform)
                    } else {
                        STRouter.service(ISportBetRouter::class.java).launchMultiBet(platform)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing the flag lets each attach restore the saved position once. The listener is only
        // added when the observer is still alive.
        hasInitializedPosition = false
        viewTreeObserver.takeIf { it.isAlive }?.addOnPreDrawListener(keepScreenPositionListener)
        initializePositionIfNeeded()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.takeIf { it.isAlive }?.removeOnPreDrawListener(keepScreenPositionListener)
        hasInitializedPosition = false
        lastParentScreenY = Int.MIN_VALUE
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = rawY
                isDrag = false
                // 通知父容器，在down的时候，进行拦截事件的处理，保证子元素对事件的正常处理
                parent.requestDisallowInterceptTouchEvent(true)
                // Parent size is captured at DOWN. MOVE events leave the view in place until both
                // values are positive.
                initParent()
            }
            MotionEvent.ACTION_MOVE -> {
                if (parentWidth <= 0 || parentHeight <= 0) {
                    return super.onTouchEvent(event)
                }
                val dy: Int = rawY - lastY
                // The squared check accepts a move of at least 9 px either way, so dy = -9 gives
                // 81 and counts as a drag. `lastY` only advances when the view moves, so smaller
                // moves add up until they reach 9.
                if (dy * dy >= 9 * 9) {
                    //认为是滚动
                    isDrag = true
                    //先move
                    var move = y + dy.toFloat()
                    //上下需要进行判断，不让其越界
                    if (move < 0) {
                        move = 0F
                    } else if (move > parentHeight - this.height) {
                        move = parentHeight - this.height.toFloat()
                    }
                    //跟随移动
                    y = move
                    lastY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                // All three calls post their work, so they read positions after the view has been
                // placed.
                updateLocation()
                rememberScreenY()
                persistCurrentScreenY()
            }
        }
        //return true->把事件交由自己处理，不向父类传递
        return isDrag || super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // `measureWidth_` is shared by all instances and only filled while it is still 0, so the
        // first layout that sets it keeps its value.
        if (measureWidth_ == 0) {
            measureWidth_ = measuredWidth
        }
    }

    companion object {
        private const val SP_NAME = "ShopCartView"
        private const val KEY_SCREEN_Y = "shop_cart_screen_y"
        var measureWidth_ = 0

        /**
         * Shared by all instances, with -1 meaning nothing saved. It is filled from preferences on
         * first lookup.
         */
        private var sharedScreenY = -1

        @JvmStatic
        fun bind(appCompatActivity: AppCompatActivity, platform: Int = 3): ShopCartView {
            val viewRoot: ViewGroup = appCompatActivity.findViewById(android.R.id.content)
            // The button is added, sized 70.toPX() square at bottom-end with a 90.toPX() bottom
            // margin, only when this root view is a FrameLayout; otherwise it is returned without
            // a parent.
            val parent: View = viewRoot.getChildAt(0).rootView
            val shopCartView = ShopCartView(appCompatActivity)
            shopCartView.platform = platform
            if (parent is FrameLayout) {
                parent.addView(shopCartView)
                val params = shopCartView.layoutParams as FrameLayout.LayoutParams
                params.width = 70.toPX()
                params.height = 70.toPX()
                params.setMargins(0, 0, 0, 90.toPX())
                params.gravity = Gravity.BOTTOM or Gravity.END
                shopCartView.layoutParams = params
            }
            return shopCartView
        }

        @JvmStatic
        val endXy = IntArray(2)
    }

    /**
     * Leaves the stored size unchanged when there is no ViewGroup parent; it reads 0 if the parent
     * has not been laid out yet.
     */
    private fun initParent() {
        val parent = this.parent
        if (parent == null) {
            return
        }
        if (parent is ViewGroup) {
            val viewGroup = parent
            parentWidth = viewGroup.width
            parentHeight = viewGroup.height
        }
    }

    fun updateLocation() {
        post {
            var location = IntArray(2)
            getLocationOnScreen(location) //获取在屏幕上的绝对坐标
            var x = location[0]
            var y = location[1]
            // Leaves `endXy` unchanged when either coordinate is 0.
            if (x == 0 || y == 0) {
                return@post
            }
            endXy[0]=x
            endXy[1]=y
        }
    }

    private fun handlerShakeAnim(newCount: Int) {
    }

    fun refreshCount(multipleCount: Int) {
        handlerShakeAnim(multipleCount)
        (findViewById<TextView>(R.id.betCount)).text = multipleCount.toString()
        if (multipleCount > 0) {
            showFloatView()
        } else {
            hideFloatView()
        }
    }

    private fun showFloatView() {
        visible()
    }

    private fun hideFloatView() {
        invisible()
    }

    /**
     * Stores the screen Y only in memory, while persistCurrentScreenY also writes it to
     * preferences; values of 0 or less are ignored.
     */
    fun rememberScreenY() {
        post {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val screenY = location[1]
            if (screenY > 0) {
                sharedScreenY = screenY
            }
        }
    }

    /**
     * True only means a reposition was posted; applyScreenY may still skip it if sizes are not yet
     * known.
     */
    fun restoreScreenY(): Boolean {
        val screenY = resolveStoredScreenY()
        if (screenY <= 0) {
            return false
        }
        applyScreenY(screenY)
        return true
    }

    /**
     * Both attach and becoming visible call this, and the flag keeps the restore to one per
     * attach.
     */
    private fun initializePositionIfNeeded() {
        if (hasInitializedPosition) {
            return
        }
        hasInitializedPosition = true
        restoreScreenY()
    }

    private fun persistCurrentScreenY() {
        post {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val screenY = location[1]
            if (screenY > 0) {
                sharedScreenY = screenY
                SPUtils.getInstance(SP_NAME).put(KEY_SCREEN_Y, screenY)
            }
        }
    }

    /**
     * Memory is checked first and then preferences, and a positive stored value is cached. It
     * returns -1 when neither holds a value.
     */
    private fun resolveStoredScreenY(): Int {
        if (sharedScreenY > 0) {
            return sharedScreenY
        }
        val storedScreenY = SPUtils.getInstance(SP_NAME).getInt(KEY_SCREEN_Y, -1)
        if (storedScreenY > 0) {
            sharedScreenY = storedScreenY
        }
        return storedScreenY
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            initializePositionIfNeeded()
            updateLocation()
        }
    }

    /**
     * Example: saved 1500, parent top on screen 200, parentHeight 1600, height 210 gives 1300,
     * within 0..1390. Zero sizes skip the move without a retry.
     */
    private fun applyScreenY(screenY: Int) {
        post {
            initParent()
            val parentView = parent as? ViewGroup ?: return@post
            if (parentHeight <= 0 || height <= 0) {
                return@post
            }
            val parentScreenLocation = IntArray(2)
            parentView.getLocationOnScreen(parentScreenLocation)
            val parentScreenY = parentScreenLocation[1]
            val maxTranslationY = (parentHeight - height).toFloat().coerceAtLeast(0F)

            y = (screenY - parentScreenY).toFloat().coerceIn(0F, maxTranslationY)
            updateLocation()
        }
    }

    /**
     * Example: if the parent moved 50 px down on screen, `y` drops by 50 (clamped) so the button
     * stays in place on screen.
     */
    private fun compensateParentOffsetIfNeeded() {
        if (!keepScreenPositionOnParentOffset) {
            lastParentScreenY = Int.MIN_VALUE
            return
        }

        val parentView = parent as? ViewGroup ?: return
        if (height <= 0) {
            return
        }

        initParent()
        if (parentHeight <= 0) {
            return
        }

        parentView.getLocationOnScreen(parentScreenLocation)
        val currentParentScreenY = parentScreenLocation[1]
        // The first pass after a reset only records the baseline.
        if (lastParentScreenY == Int.MIN_VALUE) {
            lastParentScreenY = currentParentScreenY
            return
        }

        val parentScreenDeltaY = currentParentScreenY - lastParentScreenY
        if (parentScreenDeltaY == 0) {
            return
        }

        val maxTranslationY = (parentHeight - height).toFloat().coerceAtLeast(0F)
        val compensatedY = (y - parentScreenDeltaY).coerceIn(0F, maxTranslationY)
        y = compensatedY
        // The baseline only advances here; the early returns above keep the old value.
        lastParentScreenY = currentParentScreenY
        updateLocation()
    }
}
