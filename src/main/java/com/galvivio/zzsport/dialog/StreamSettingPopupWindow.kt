/*
 * Shows a small popup menu of stream settings next to an anchor view: on/off switches for gift
 * effects, danmu and post order, plus cast-screen and PIP rows that run an action and close the
 * menu. Construction runs initView, which inflates the landscape or portrait layout depending on
 * Params.isLand and shows or hides each row and divider for the DisplayType that Params derives.
 * It then sets the starting switch states, measures the content, and wires every row to
 * Params.callback. The two show methods use the measured content height and the arrow geometry to
 * place the popup above or below the anchor, with its arrow centred on it.
 */
package com.galvivio.zzsport.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.lp.st.base.utils.extention.toPX
import com.galvivio.zzcommon.live.ChatInputManager
import com.galvivio.zzsport.R
import com.galvivio.zzsport.databinding.SportEventDetailSteamSettingLandscapeLayoutBinding
import com.galvivio.zzsport.databinding.SportEventDetailSteamSettingPortraitLayoutBinding
import com.galvivio.zzsport.databinding.SportItemSteamSettingLayoutBinding
import com.galvivio.zzsport.databinding.SportItemSteamSettingTextLayoutBinding

class StreamSettingPopupWindow(private val context: Context, private val params: Params) : PopupWindow(context) {

    /**
     * Sizes in dp, converted with toPX when used. The popup width sets the window width and is
     * also the fallback in the offset math. The row and divider heights are only used by the
     * height estimate in getPopContentHeight.
     */
    private val popupWidthDp = 99
    private val rowHeightDp = 28
    private val dividerHeightDp = 1
    private val arrowWidthDp = 10
    private val arrowHeightDp = 5
    private val arrowEndInsetDp = 8

    /**
     * Bindings and dividers are null until initCommonView fills them from whichever layout was
     * inflated, so every access below uses safe calls.
     */
    private var clGiftEffect:SportItemSteamSettingLayoutBinding? = null
    private var clDanmu: SportItemSteamSettingLayoutBinding? = null
    private var clPostOrder: SportItemSteamSettingLayoutBinding? = null
    private var clCastScreen: SportItemSteamSettingTextLayoutBinding? = null
    private var clPIP: SportItemSteamSettingTextLayoutBinding? = null

    private var divider1: View? = null
    private var divider2: View? = null
    private var divider3: View? = null
    private var divider4: View? = null

    /**
     * The arrow sits arrowEndInset from the popup's right edge, so its centre is popupWidth -
     * inset - arrowWidth/2 from the left edge. Example in px: width 99, inset 8, arrow 10 gives a
     * centre at 86. With an anchor 40 wide this returns 20 - 86 = -66, which shifts the popup left
     * until the arrow centre lies over the anchor centre.
     */
    private fun calculateArrowAlignedXOffset(anchorView: View): Int {
        val popupWidth = if (width > 0) width else toPX(popupWidthDp)
        val arrowWidth = when {
            // Elvis binds tighter than >, so this reads (measuredWidth ?: 0) > 0. The measured
            // width set by measure() in initView is preferred, then the laid-out width, then the
            // dp default.
            contentView?.findViewById<View>(R.id.arrowView)?.measuredWidth ?: 0 > 0 ->
                contentView?.findViewById<View>(R.id.arrowView)?.measuredWidth
            contentView?.findViewById<View>(R.id.arrowView)?.width ?: 0 > 0 ->
                contentView?.findViewById<View>(R.id.arrowView)?.width
            else -> toPX(arrowWidthDp)
        } ?: 0
        val arrowEndInsetPx = toPX(arrowEndInsetDp)
        // 箭头中心点离弹窗左边界的距离
        val arrowCenterInWindow = popupWidth - arrowEndInsetPx - (arrowWidth / 2)
        // 让 popup 的箭头中心对齐 anchor 中心
        return (anchorView.width / 2) - arrowCenterInWindow
    }

    private fun getArrowHeight(): Int {
        return toPX(arrowHeightDp)
    }

    /**
     * After initView has run, measuredHeight is normally positive and is returned directly. The
     * row count is only a fallback.
     */
    private fun getPopContentHeight(): Int {
        val popupContentHeight = contentView?.measuredHeight ?: 0
        if (popupContentHeight > 0) return popupContentHeight

        val visibleRows = getVisibleRows()
        // With no visible rows, only the arrow height remains.
        if (visibleRows <= 0) return getArrowHeight()

        // 容错：contentView 还没测量时，用行数估算高度
        val rowsHeight = toPX(rowHeightDp * visibleRows + dividerHeightDp * (visibleRows - 1))
        return rowsHeight + getArrowHeight()
    }

    /**
     * Only the five rows are counted; dividers are not. A null binding counts as not visible.
     */
    private fun getVisibleRows(): Int {
        val rows = listOf(
            clGiftEffect?.root,
            clDanmu?.root,
            clPostOrder?.root,
            clCastScreen?.root,
            clPIP?.root
        )
        return rows.count { it?.visibility == View.VISIBLE }
    }

    /**
     * Both layouts expose the same row and divider ids, so the rest of the class works the same
     * for either orientation. Orientation is fixed once, at construction.
     */
    private fun initCommonView() {
        if (params.isLand) {
            val binding = SportEventDetailSteamSettingLandscapeLayoutBinding.inflate(LayoutInflater.from(context))
            clGiftEffect = binding.clGiftEffect
            clDanmu = binding.clDanmu
            clPostOrder = binding.clPostOrder
            clCastScreen = binding.clCastScreen
            clPIP = binding.clPip

            divider1 = binding.divider1
            divider2 = binding.divider2
            divider3 = binding.divider3
            divider4 = binding.divider4
            setContentView(binding.root)
        } else {
            val binding = SportEventDetailSteamSettingPortraitLayoutBinding.inflate(LayoutInflater.from(context))
            clGiftEffect = binding.clGiftEffect
            clDanmu = binding.clDanmu
            clPostOrder = binding.clPostOrder
            clCastScreen = binding.clCastScreen
            clPIP = binding.clPip

            divider1 = binding.divider1
            divider2 = binding.divider2
            divider3 = binding.divider3
            divider4 = binding.divider4
            setContentView(binding.root)
        }
    }

    /**
     * The fixed pixel width is also what makeDropDownMeasureSpec later turns into an EXACTLY spec.
     * The height stays WRAP_CONTENT.
     */
    private fun initView() {
        this.width = toPX(popupWidthDp)
        this.height = WindowManager.LayoutParams.WRAP_CONTENT

        initCommonView()

        setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.transparent))

        isOutsideTouchable = true
        elevation = 0f
        // Visibility has to be applied before the measure call below, because GONE rows take no
        // height.
        setVisibleWith()

        clGiftEffect?.title?.text = ContextCompat.getString(context, R.string.sport_gift_effect)
        // The switch starts checked only when the LiveData value is exactly false. A null or true
        // value leaves it unchecked.
        clGiftEffect?.switchButton?.isChecked = ChatInputManager.getInstance().giftSwitchLiveData.value == false

        clDanmu?.title?.text = ContextCompat.getString(context, R.string.sport_danmu_setting_title)
        clDanmu?.switchButton?.isChecked = ChatInputManager.getInstance().danmuSwitchLiveData.value == false

        clPostOrder?.title?.text = ContextCompat.getString(context, R.string.sport_post_order_setting_title)
        // Checked when post order is not displayed, matching the inverted sense of the two
        // switches above.
        clPostOrder?.switchButton?.isChecked = !params.isDisplayPostOrder

        clCastScreen?.title?.text = ContextCompat.getString(context, R.string.sport_castscreen_setting_title)

        clPIP?.title?.text = ContextCompat.getString(context, R.string.sport_pip_setting_title)

        // Measured here, once the rows' visibilities and titles are set, so getPopContentHeight can
        // read measuredHeight instead of the row estimate. WRAP_CONTENT height becomes UNSPECIFIED,
        // and the fixed width becomes EXACTLY.
        contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height));

        // Listeners are attached only after the initial isChecked values are set, so seeding the
        // switches does not call back into Params.callback.
        clGiftEffect?.switchButton?.setOnCheckedChangeListener { _, isChecked ->
            params.callback.onGiftEffectClick(isChecked)
        }

        // The popup is dismissed before the callback runs, so the callback sees it already closed.
        clCastScreen?.root?.setOnClickListener {
            dismiss()
            params.callback.onCastScreenClick()
        }

        clDanmu?.switchButton?.setOnCheckedChangeListener { _, isChecked ->
            params.callback.onDanmuClick(isChecked)
        }

        clPostOrder?.switchButton?.setOnCheckedChangeListener { _, isChecked ->
            params.callback.onPostOrderClick(isChecked)
        }

        clPIP?.root?.setOnClickListener {
            dismiss()
            params.callback.onPIPClick()
        }
    }

    /**
     * A WRAP_CONTENT height becomes UNSPECIFIED, and then its size bits don't matter. Any other
     * value is taken as an exact pixel size.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == WindowManager.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Each divider sits between two rows, and every branch sets all nine views so none rely on
     * layout defaults. Example: FunAnchorPortrait with isCastScreenVisible false shows gift, danmu
     * and PIP. The cast row and divider2 are hidden, and divider4 still separates danmu from PIP.
     */
    private fun setVisibleWith() {
        when (params.getDisplayType()) {
            DisplayType.Cover, DisplayType.Anime -> {
                clGiftEffect?.root?.visibility = View.GONE
                divider1?.visibility = View.GONE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE

                clPostOrder?.root?.visibility = View.VISIBLE
                divider3?.visibility = View.GONE

                clCastScreen?.root?.visibility = View.GONE
                divider4?.visibility = View.GONE

                clPIP?.root?.visibility = View.GONE
            }

            DisplayType.FunAnchorLandscape -> {
                clGiftEffect?.root?.visibility = View.VISIBLE
                divider1?.visibility = View.VISIBLE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.GONE

                clPostOrder?.root?.visibility = View.GONE
                divider3?.visibility = View.GONE

                clCastScreen?.root?.visibility = View.GONE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }

            DisplayType.FunAnchorPortrait -> {
                clGiftEffect?.root?.visibility = View.VISIBLE
                divider1?.visibility = View.VISIBLE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = if (params.isCastScreenVisible) View.VISIBLE else View.GONE

                clPostOrder?.root?.visibility = View.GONE
                divider3?.visibility = View.GONE

                clCastScreen?.root?.visibility = if (params.isCastScreenVisible) View.VISIBLE else View.GONE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }

            DisplayType.LiveLandscape -> {
                clGiftEffect?.root?.visibility = View.VISIBLE
                divider1?.visibility = View.VISIBLE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE

                clPostOrder?.root?.visibility = View.GONE
                divider3?.visibility = View.GONE

                clCastScreen?.root?.visibility = View.VISIBLE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }

            DisplayType.LivePortrait -> {
                clGiftEffect?.root?.visibility = View.VISIBLE
                divider1?.visibility = View.VISIBLE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE

                clPostOrder?.root?.visibility = View.VISIBLE
                divider3?.visibility = View.VISIBLE

                clCastScreen?.root?.visibility = View.VISIBLE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }

            DisplayType.VideoLandscape -> {
                clGiftEffect?.root?.visibility = View.GONE
                divider1?.visibility = View.GONE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE

                clPostOrder?.root?.visibility = View.GONE
                divider3?.visibility = View.GONE

                clCastScreen?.root?.visibility = View.VISIBLE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }

            DisplayType.VideoPortrait -> {
                clGiftEffect?.root?.visibility = View.GONE
                divider1?.visibility = View.GONE

                clDanmu?.root?.visibility = View.VISIBLE
                divider2?.visibility = View.VISIBLE

                clPostOrder?.root?.visibility = View.VISIBLE
                divider3?.visibility = View.VISIBLE

                clCastScreen?.root?.visibility = View.VISIBLE
                divider4?.visibility = View.VISIBLE

                clPIP?.root?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This block comes after the property declarations, so the dp constants and null-initialised
     * bindings are set before initView runs. Moved above them, the bindings filled by initView
     * would be reset to null afterwards.
     */
    init {
        initView()
    }

    /**
     * clickType chooses the content kind. isLand picks the layout and, for types 2 and 3, the
     * DisplayType. isFunAnchor only matters when clickType is 3.
     */
    data class Params(
        val clickType: Int,
        val isLand: Boolean,
        val isFunAnchor: Boolean,
        val isCastScreenVisible: Boolean = false,
        val isDisplayPostOrder: Boolean,
        val callback: Callback,
    ) {
        /**
         * Order matters. For clickType 3 the non-fun-anchor cases are tested first, so the last
         * two branches only catch isFunAnchor true. Example: clickType 3, isLand true, isFunAnchor
         * true fails the Live checks and the portrait check, and ends at FunAnchorLandscape. Types
         * 0 and 1 ignore isLand, and any unknown clickType falls back to Cover.
         */
        fun getDisplayType(): DisplayType {
            return when {
                clickType == 0 -> DisplayType.Cover
                clickType == 1 -> DisplayType.Anime
                clickType == 2 && !isLand -> DisplayType.VideoPortrait
                clickType == 2 && isLand -> DisplayType.VideoLandscape
                clickType == 3 && !isLand && !isFunAnchor -> DisplayType.LivePortrait
                clickType == 3 && isLand && !isFunAnchor -> DisplayType.LiveLandscape
                clickType == 3 && !isLand -> DisplayType.FunAnchorPortrait
                clickType == 3 && isLand -> DisplayType.FunAnchorLandscape
                else -> DisplayType.Cover
            }
        }
    }

    //事件回调
    interface Callback {

        fun onGiftEffectClick(isChecked: Boolean)
        fun onDanmuClick(isChecked: Boolean)
        fun onCastScreenClick()
        /**
         * This is the only method with a default empty body, so implementers may skip handling
         * PIP.
         */
        fun onPIPClick() {
        }
        fun onPostOrderClick(isChecked: Boolean)
    }

    /**
     * Used as a closed set of cases, which keeps the when in setVisibleWith exhaustive without an
     * else branch.
     */
    sealed class DisplayType {
        object Cover : DisplayType()
        object Anime : DisplayType()
        object VideoLandscape : DisplayType()
        object VideoPortrait : DisplayType()
        object LiveLandscape : DisplayType()
        object LivePortrait : DisplayType()
        object FunAnchorLandscape : DisplayType()
        object FunAnchorPortrait : DisplayType()
    }

    /**
     * showAsDropDown places the popup under the anchor by default. This y offset moves it up by
     * its content height plus the anchor height, so it sits above the anchor. Example: content 100
     * px and anchor 40 px give -140, which puts the popup's bottom at the anchor's top.
     */
    fun showAsLandscape(anchorView: View) {
        val xOffset = calculateArrowAlignedXOffset(anchorView)
        val yOffset = -(getPopContentHeight() + anchorView.height)
        PopupWindowCompat.showAsDropDown(this, anchorView, xOffset, yOffset,
                Gravity.START)
    }

    /**
     * Drops straight below the anchor with no vertical offset. Only the horizontal arrow alignment
     * is applied.
     */
    fun showAsPortrait(anchorView: View) {
        val xOffset = calculateArrowAlignedXOffset(anchorView)
        PopupWindowCompat.showAsDropDown(this, anchorView, xOffset, 0, Gravity.START)
    }
}
